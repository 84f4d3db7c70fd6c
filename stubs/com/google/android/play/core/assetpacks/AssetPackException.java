// Stand-in for Play Core's AssetPackException (a failed asset pack request and its AssetPackErrorCode).
package com.google.android.play.core.assetpacks;

public final class AssetPackException extends Exception {
    private final int errorCode;

    public AssetPackException(int errorCode, String detail) {
        super("Asset Pack Download Error(" + errorCode + "): " + detail);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
