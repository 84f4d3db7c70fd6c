/*
 * Reports a crash only when every filter accepts it.
 */
package com.moloco.sdk.internal.error.crash

import com.moloco.sdk.internal.error.api.ErrorApiClient
import com.moloco.sdk.internal.error.crash.filters.CrashFilter

/**
 * [CrashListener] reporting, through [errorApiClient], each crash that every filter accepts.
 */
internal class CrashHandler(val filters: List<CrashFilter>, val errorApiClient: ErrorApiClient) : CrashListener {
    override fun onCrash(throwable: Throwable) {
        // all is true for an empty list, so with no filters every crash is reported.
        if (filters.all { it.accept(throwable) }) {
            errorApiClient.report(throwable)
        }
    }
}
