package com.moloco.sdk

/**
 * A server's answer to an SDK request: its body.
 */
class Response(val body: ByteArray)
