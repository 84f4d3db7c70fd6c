/*
 * Always returns the caller's default and ignores the type.
 */
package com.moloco.sdk.internal.services.config

/**
 * [ConfigBase] holding no config received yet, so each lookup gives its default.
 */
internal class ConfigImpl : ConfigBase {
    override fun <T> get(type: Class<T>, default: T): T = default
}
