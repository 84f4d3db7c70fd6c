/*
 * Renders a tag as its key and value joined by a colon.
 */
package com.moloco.sdk.events

fun EventTag.format():String {
    return "${this.key}:${this.value}"
}
