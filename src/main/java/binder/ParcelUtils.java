/*
 * Writes bundles and reads parcelables that may be null, with a leading int flag telling the
 * reader whether a value follows.
 */
package binder;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** Nullable parcelables on a binder parcel: an int flag (0 for null, 1 otherwise), then the value. */
public final class ParcelUtils {

    private ParcelUtils() {
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // Any nonzero flag counts as present, and the creator then reads from the current
        // position.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static void writeBundle(Parcel parcel, Bundle bundle) {
        if (bundle == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            bundle.writeToParcel(parcel, 0);
        }
    }
}
