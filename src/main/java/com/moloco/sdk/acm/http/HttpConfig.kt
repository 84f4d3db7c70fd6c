package com.moloco.sdk.acm.http

import com.moloco.sdk.acm.http.HttpClient

object HttpConfig {
    private lateinit var httpClient: HttpClient
    private lateinit var apiUrl: String

    /**
     * Built on the first getConfig() call, which throws if initialize has not run, since the
     * lateinit fields are unset.
     */
    private val config: Lazy<ApiClient> = lazy { ApiClientImpl(httpClient, apiUrl) }

    fun getConfig(): ApiClient = config.value

    // Only the first call takes effect.
    fun initialize(httpClient: HttpClient, apiUrl: String) {
        if (!this::httpClient.isInitialized) {
            this.httpClient = httpClient
            this.apiUrl = apiUrl
        }
    }
}
