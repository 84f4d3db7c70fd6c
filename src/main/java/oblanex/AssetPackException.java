/*
 * An IOException that carries only a message and no cause.
 */
package oblanex;

import java.io.IOException;

public final class AssetPackException extends IOException {
    public AssetPackException(String message) {
        super(message);
    }
}
