/*
 * Turns an events message into a string. How flags shape the text is left to the implementation.
 */
package com.moloco.sdk.internal.services.proto

import com.moloco.sdk.EventsProto

/**
 * Encodes a Protocol Buffer message as text.
 */
internal interface ProtoEncoder {
    fun encode(input: EventsProto, flags: Int): String
}
