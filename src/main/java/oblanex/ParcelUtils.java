/*
 * Reads and writes nullable Parcelables with a leading presence flag, and checks that a parcel was
 * read to its end.
 */
package oblanex;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Nullable parcelables on the asset module protocol's parcels: an int flag (0 for null, 1
 * otherwise), then the value.
 */
public final class ParcelUtils {

    private ParcelUtils() {
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // Any flag other than 0 counts as present. For 0 nothing more is read, so the next field
        // starts right after the flag.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The value is written with flags 0, and the write order must match the order in which
            // readParcelable reads.
            value.writeToParcel(parcel, 0);
        }
    }

    /** Throws when the sender wrote more than the receiver read. */
    public static void enforceNoDataAvail(Parcel parcel) {
        // dataAvail is the number of bytes between the read position and the data size, so this
        // check belongs after every field has been read.
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }
}
