package com.moloco.sdk.internal

/**
 * Reports the SDK's internal errors.
 */
internal interface ErrorReporterBase
