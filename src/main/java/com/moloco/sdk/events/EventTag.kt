/*
 * Holds one key-value tag whose equality and hash come from both strings together.
 */
package com.moloco.sdk.events

data class EventTag(val key: String, val value: String) {
    override fun equals(other: Any?): Boolean {
        return  this === other ||
                other is EventTag &&
                this.key == other.key &&
                this.value == other.value

    }

    override fun hashCode(): Int {
        // Equal tags give equal hashes, as equals requires.
        return this.key.hashCode() * 31 + this.value.hashCode()
    }
}
