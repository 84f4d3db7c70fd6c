package com.moloco.sdk.acm.http

import com.moloco.sdk.acm.http.HttpClient
import app.state.default__2
import app.state.volatile__2

// Shared client, created on first use with both plugins installed.
private val client: HttpClient by lazy {
    HttpClient {
        install(volatile__2.if__4)
        install(default__2.new__4)
    }
}

/**
 * Every call returns the same instance; the first call builds it.
 */
fun httpClient(): HttpClient = client
