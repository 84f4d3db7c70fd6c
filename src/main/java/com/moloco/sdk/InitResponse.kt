package com.moloco.sdk

/**
 * The init service's response.
 */
internal class InitResponse
