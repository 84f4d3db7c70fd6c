/*
 * Makes flush a no-op that completes at once without suspending.
 */
package com.moloco.sdk.internal.error.crash

/**
 * [CrashReporter] over [crashHandler], which reports each crash as it comes, so a flush finds none pending.
 */
internal class CrashReporterImpl(val crashHandler: CrashHandler) : CrashReporter {
    override suspend fun flush() = Unit
}
