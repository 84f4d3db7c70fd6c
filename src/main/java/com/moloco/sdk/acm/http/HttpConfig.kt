package com.moloco.sdk.acm.http

import com.moloco.sdk.acm.http.HttpClient

object HttpConfig {
    private lateinit var httpClient: HttpClient
    private lateinit var apiUrl: String

    /**
     * Built on the first getApiClient() call, which throws if initialize has not run, since the
     * lateinit fields are unset.
     */
    private val apiClient: Lazy<ApiClient> = lazy { ApiClientImpl(httpClient, apiUrl) }

    fun getApiClient(): ApiClient = apiClient.value

    // Only the first call takes effect.
    fun initialize(httpClient: HttpClient, apiUrl: String) {
        if (!this::httpClient.isInitialized) {
            this.httpClient = httpClient
            this.apiUrl = apiUrl
        }
    }
}
