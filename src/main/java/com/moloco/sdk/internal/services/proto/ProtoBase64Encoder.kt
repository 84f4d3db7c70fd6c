package com.moloco.sdk.internal.services.proto

import android.util.Base64
import androidx.compose.runtime.internal.StabilityInferred
import com.moloco.sdk.EventsProto

/**
 * Protocol Buffer message encoder using Base64 encoding scheme.
 */
@StabilityInferred(parameters = 0)
internal class ProtoBase64Encoder : ProtoEncoder {
    /**
     * Encodes Protocol Buffer message using Base64 encoding with the given flags.
     */
    override fun encode(input: EventsProto, flags: Int): String {
        // The message is first serialized to protobuf bytes; flags go unchanged to
        // android.util.Base64.
        return Base64.encodeToString(input.toByteArray(), flags)
    }
}
