/*
 * Only Failure exposes takeError; both cases keep their payload in a property named value.
 */
package com.moloco.sdk.internal

/**
 * The outcome of an SDK operation: a value of type T, or an error of type E.
 */
sealed class SdkResult<out T, out E> {
    data class Success<out T, out E>(val value: T) : SdkResult<T, E>()

    data class Failure<out T, out E>(val value: E) : SdkResult<T, E>() {
        fun takeError(): E = value
    }
}
