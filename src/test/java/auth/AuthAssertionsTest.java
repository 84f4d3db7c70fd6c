package auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.google.firebase.auth.MultiFactorInfo;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class AuthAssertionsTest {
  private final MultiFactorInfo info = new MultiFactorInfo() {};

  @Test
  public void assertionsKeepTheirValues() {
    assertEquals("phone", new MultiFactorAssertion("phone", info).do__5);
    assertEquals("s3cret", new SecretAssertion("s3cret").do__5);
    List<String> methods = Arrays.asList("password", "emailLink");
    assertSame(methods, new SignInMethodsResult(methods).getSignInMethods());
  }

  @Test
  public void emptyIdOrSecretAndNullInfoAreRejected() {
    assertThrows(IllegalArgumentException.class, () -> new MultiFactorAssertion("", info));
    assertThrows(NullPointerException.class, () -> new MultiFactorAssertion("phone", null));
    assertThrows(IllegalArgumentException.class, () -> new SecretAssertion(""));
    assertThrows(IllegalArgumentException.class, () -> new SecretAssertion(null));
  }
}
