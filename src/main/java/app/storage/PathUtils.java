package app.storage;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Util class for paths.
 */
public class PathUtils {

    /**
     * Removes leading, trailing and repeated slashes.
     */
    @NonNull
    public static String normalizePath(@NonNull String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        // Paths with no leading, trailing or doubled slash are returned unchanged.
        if (path.startsWith("/") || path.endsWith("/") || path.contains("//")) {
            StringBuilder fullPath = new StringBuilder();
            // Limit -1 keeps trailing empty parts, but empty parts are skipped anyway. For example
            // "//a//b/" gives "a/b" and "/" gives "".
            String[] split = path.split("/", -1);
            for (String part : split) {
                if(!TextUtils.isEmpty(part)) {
                    if(fullPath.length() > 0){
                        fullPath.append("/");
                        fullPath.append(part);
                    } else {
                        fullPath.append(part);
                    }
                }
            }

            return  fullPath.toString();
        } else {
            return path;
        }
    }

    /**
     * Replaces encoded slashes ('%2F') with '/'.
     *
     * @param path a url-encoded string that may contain %2F.
     * @return the string with every %2F replaced by '/'.
     */
    @NonNull
    public static String decodeSlashes(@NonNull String path) {
        Preconditions.checkNotNull(path);
        return path.replace("%2F", "/");
    }

    /**
     * Encodes the path, keeping its slashes.
     */
    @NonNull
    public static String encodePath(@Nullable String path) {
        if(TextUtils.isEmpty(path)) {
            return "";
        }
        // Uri.encode turns '/' into %2F, and this puts the slashes back. For example "a b/c" gives
        // "a%20b/c".
        return decodeSlashes(Uri.encode(path));
    }
}
