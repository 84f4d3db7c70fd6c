/*
 * Checks that the assertion constructors reject an empty factor id, or an empty or null secret,
 * with IllegalArgumentException, and a null factor info with NullPointerException.
 */
package auth;

import static org.junit.Assert.assertThrows;

import com.google.firebase.auth.MultiFactorInfo;

import org.junit.Test;

public class AuthAssertionsTest {
  private final MultiFactorInfo info = new MultiFactorInfo() {};

  @Test
  public void emptyIdOrSecretAndNullInfoAreRejected() {
    assertThrows(IllegalArgumentException.class, () -> new MultiFactorAssertion("", info));
    assertThrows(NullPointerException.class, () -> new MultiFactorAssertion("phone", null));
    assertThrows(IllegalArgumentException.class, () -> new SecretAssertion(""));
    assertThrows(IllegalArgumentException.class, () -> new SecretAssertion(null));
  }
}
