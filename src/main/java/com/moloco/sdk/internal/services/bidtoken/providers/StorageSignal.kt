/*
 * Adds up the sizes of every file under the parent of the files directory, recursively. The sum is
 * computed once and kept until invalidate.
 */
package com.moloco.sdk.internal.services.bidtoken.providers

import android.content.Context

/**
 * The size in bytes of the files in the app's data directory.
 */
internal class StorageSignal(private val appContext: Context) : CachedSignalProvider<AppDirInfo>("storage") {
    /**
     * Directories add nothing themselves. A null parent throws here.
     */
    override fun read(): AppDirInfo =
        AppDirInfo(appContext.filesDir.parentFile!!.walkTopDown().filter { it.isFile }.sumOf { it.length() })
}
