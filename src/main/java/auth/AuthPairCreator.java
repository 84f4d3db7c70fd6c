/*
 * Rebuilds a zzah value from a safe parcel by reading two long fields with ids 1 and 2 and
 * skipping any other field. A field that is absent keeps its default of 0, so a parcel holding
 * only field 2 with value 7 yields zzah(0, 7).
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.internal.zzah;

public final class AuthPairCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    long firstValue = 0;
    long secondValue = 0;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(header);
      if (fieldId != 1) {
        if (fieldId != 2) {
          SafeParcelReader.skipUnknownField(parcel, header);
        } else {
          secondValue = SafeParcelReader.readLong(parcel, header);
        }
      } else {
        firstValue = SafeParcelReader.readLong(parcel, header);
      }
    }
    // Checks that reading stopped exactly at the object's end offset.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new zzah(firstValue, secondValue);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zzah[size];
  }
}
