package com.moloco.sdk.internal.services.usertracker

import com.moloco.sdk.internal.services.DataStoreService

/**
 * Provide read and write access to MREF, which is stored in [DataStoreService].
 */
internal class MrefStorage(private val dataStoreService: DataStoreService) : MrefStore {
    /**
     * Store the given MREF into the [dataStoreService].
     *
     * @param value MREF value to store.
     */
    override suspend fun store(value: String) {
        dataStoreService.store(MREF_STORAGE_KEY, value)
    }

    /**
     * Load and return MREF from the [dataStoreService].
     *
     * @return loaded MREF value.
     */
    override suspend fun load(): String? {
        return dataStoreService.load(MREF_STORAGE_KEY)
    }

    private companion object {
        /**
         * Changing this key leaves MREF values stored under the old key unreachable by load.
         */
        const val MREF_STORAGE_KEY = "com.moloco.sdk.mref"
    }
}
