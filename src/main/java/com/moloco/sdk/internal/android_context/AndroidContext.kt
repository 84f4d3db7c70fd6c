/*
 * Keeps one process-wide context. getContext before setContext throws, because the field is
 * lateinit.
 */
package com.moloco.sdk.internal.android_context

import android.content.Context

/**
 * Holds the application context, set once the app starts (by [AndroidContextApplication]).
 */
internal object AndroidContext {
    @Volatile
    private lateinit var appContext: Context

    fun getContext(): Context = appContext

    fun setContext(context: Context) {
        // Falls back to the given context when it has no application context.
        appContext = context.applicationContext ?: context
    }
}
