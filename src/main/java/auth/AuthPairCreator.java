package auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.internal.zzah;

public final class AuthPairCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // End position of this object's data; fields are read until it is reached.
    int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
    // Fields 1 and 2 stay 0 when absent from the parcel.
    long firstValue = 0;
    long secondValue = 0;
    while (parcel.dataPosition() < validateObjectHeader) {
      int readHeader = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(readHeader);
      if (fieldId != 1) {
        if (fieldId != 2) {
          // Unknown fields are skipped rather than rejected.
          SafeParcelReader.skipUnknownField(parcel, readHeader);
        } else {
          secondValue = SafeParcelReader.readLong(parcel, readHeader);
        }
      } else {
        firstValue = SafeParcelReader.readLong(parcel, readHeader);
      }
    }
    // Throws if reading went past the declared end.
    SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
    return new zzah(firstValue, secondValue);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zzah[size];
  }
}
