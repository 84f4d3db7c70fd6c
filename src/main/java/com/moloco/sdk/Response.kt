package com.moloco.sdk

/**
 * A server's answer to an SDK request.
 */
class Response
