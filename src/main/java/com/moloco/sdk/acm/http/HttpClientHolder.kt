package com.moloco.sdk.acm.http

import com.moloco.sdk.acm.http.HttpClient
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation

// Shared client, created on first use with both plugins installed.
private val client: HttpClient by lazy {
    HttpClient {
        install(HttpTimeout)
        install(ContentNegotiation)
    }
}

/**
 * Every call returns the same instance; the first call builds it.
 */
fun httpClient(): HttpClient = client
