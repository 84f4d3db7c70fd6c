/*
 * Passes MREF reads and writes straight through to the store.
 */
package com.moloco.sdk.internal.services.usertracker

/**
 * [UserTracker] whose id comes from [uuidGenerator] on first read and whose MREF lives in [mrefStore].
 */
internal class UserTrackerImpl(
    val uuidGenerator: UuidGenerator,
    val mrefStore: MrefStore,
) : UserTracker {
    /**
     * Generated on first access and then kept for the life of this instance. The default lazy lock
     * makes concurrent first reads get the same id.
     */
    override val id: String by lazy { uuidGenerator.generate() }

    override suspend fun getMref(): String? = mrefStore.load()

    override suspend fun setMref(value: String) {
        mrefStore.store(value)
    }
}
