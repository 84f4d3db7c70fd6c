/*
 * Parses hand-built parcels with the pair creator: one well-formed but with its fields out of
 * order plus an unknown id, and one whose declared size is too small.
 */
package auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.firebase.auth.internal.zzah;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthPairCreatorTest {
  @Test
  public void readsFieldsOneAndTwoSkippingUnknownOnes() {
    Parcel parcel = Parcel.obtain();
    int header = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeString(parcel, 7, "unknown", false);
    SafeParcelWriter.writeLong(parcel, 2, 1_700_000_000_000L);
    // Field 1 lands in the last sign-in time and field 2 in the creation time, whatever their
    // order; id 7 is skipped.
    SafeParcelWriter.writeLong(parcel, 1, 1_800_000_000_000L);
    SafeParcelWriter.finishObjectHeader(parcel, header);
    // Rewinds so the creator starts at the object header.
    parcel.setDataPosition(0);

    zzah pair = (zzah) new AuthPairCreator().createFromParcel(parcel);

    assertEquals(1_800_000_000_000L, pair.getLastSignInTimestamp());
    assertEquals(1_700_000_000_000L, pair.getCreationTimestamp());
  }

  @Test
  public void readingPastTheDeclaredEndThrows() {
    Parcel parcel = Parcel.obtain();
    parcel.writeInt(0xFFFF0000 | 20293);
    parcel.writeInt(4); // the object declares room for one field header only
    parcel.writeInt((8 << 16) | 1);
    parcel.writeLong(42L);
    parcel.setDataPosition(0);

    // The long lies past the declared end, so the creator must fail rather than return a pair.
    assertThrows(SafeParcelReader.ParseException.class, () -> new AuthPairCreator().createFromParcel(parcel));
  }
}
