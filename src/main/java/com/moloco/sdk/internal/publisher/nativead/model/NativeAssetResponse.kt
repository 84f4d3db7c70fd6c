/*
 * Declares an empty native asset response with a nested empty asset type.
 */
package com.moloco.sdk.internal.publisher.nativead.model

/**
 * The assets of a native ad response.
 */
internal class NativeAssetResponse {
    class Asset
}
