package com.moloco.sdk.internal

/**
 * The SDK's internal [ErrorReporterBase].
 */
internal class InternalErrorReporter : ErrorReporterBase
