package auth;

import com.google.firebase.auth.SignInMethodQueryResult;

import java.util.List;

/**
 * Holds the sign-in methods returned by a sign-in method query.
 */
public final class SignInMethodsResult implements SignInMethodQueryResult {
  private final List<String> signInMethods;

  public SignInMethodsResult(List<String> signInMethods) {
    this.signInMethods = signInMethods;
  }

  @Override
  public final List<String> getSignInMethods() {
    // Returns the list it was given, not a copy, so later changes to it show through here.
    return signInMethods;
  }
}
