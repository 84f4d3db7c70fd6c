/*
 * Reads the platform API level once, when the class loads.
 */
package util;

import android.os.Build;

/**
 * The SDK version of the device the program runs on.
 */
public final class SdkInfo {

    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private SdkInfo() {}
}
