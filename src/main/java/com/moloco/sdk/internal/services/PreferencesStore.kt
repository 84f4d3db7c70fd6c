/*
 * Stores and loads strings by key in the given shared preferences.
 */
package com.moloco.sdk.internal.services

import android.content.SharedPreferences

/**
 * [DataStoreService] over shared preferences.
 */
internal class PreferencesStore(private val preferences: SharedPreferences) : DataStoreService {
    override fun store(key: String, value: String) {
        // apply writes to disk in the background, but a load right after already sees the new
        // value.
        preferences.edit().putString(key, value).apply()
    }

    override fun load(key: String): String? = preferences.getString(key, null)
}
