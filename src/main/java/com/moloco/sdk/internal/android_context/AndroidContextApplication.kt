/*
 * On process start, records this application as the shared context, after the superclass onCreate
 * runs.
 */
package com.moloco.sdk.internal.android_context

import android.app.Application

/**
 * The app's Application, named in the manifest, so Android creates it on app start: it hands its
 * context to [AndroidContext].
 */
internal class AndroidContextApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        AndroidContext.setContext(this)
    }
}
