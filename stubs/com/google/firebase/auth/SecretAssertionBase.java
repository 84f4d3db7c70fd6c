// Stands in for Firebase Auth's secret-holding assertion base, holding the secret.
package com.google.firebase.auth;

public abstract class SecretAssertionBase {
  public String secret;
}
