package com.moloco.sdk.internal.error.crash

import r6.transient_

/**
 * [CrashReporter] over [crashHandler], which reports each crash as it comes, so a flush finds none pending.
 */
internal class CrashReporterImpl(val crashHandler: CrashHandler) : CrashReporter {
    override fun flush(completion: v6.new__2<in transient_>): Any = transient_.INSTANCE
}
