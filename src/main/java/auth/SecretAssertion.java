package auth;

import com.google.android.gms.common.internal.Preconditions;

public final class SecretAssertion extends com.google.firebase.auth.if__2 {
  /**
   * A null or empty secret throws at construction.
   */
  public SecretAssertion(String secret) {
    do__5 = Preconditions.checkNotEmpty(secret);
  }
}
