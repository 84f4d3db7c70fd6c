/*
 * Secret-based assertion whose constructor rejects a null or empty secret.
 */
package auth;

import com.google.android.gms.common.internal.Preconditions;

public final class SecretAssertion extends com.google.firebase.auth.SecretAssertionBase {
  public SecretAssertion(String secret) {
    this.secret = Preconditions.checkNotEmpty(secret);
  }
}
