package com.moloco.sdk.events

class EventRecord(val eventName:String) {
    val tags = mutableListOf<EventTag>()
    var version: Int = 1; private set

    companion object

    // At most 10 tags are kept; keys and values longer than 50 characters are dropped
    fun addTag(key: String, value: String): EventRecord {
        // Rejected tags are skipped silently; the record is still returned so calls can chain.
        if (tags.size < 10 && key.length <= 50 && value.length <= 50) {
            this.tags.add(EventTag(key, value))
        }
        return this
    }
}
