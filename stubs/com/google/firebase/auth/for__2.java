// Stands in for Firebase Auth's MultiFactorAssertion base (renamed), holding the factor id in do__5.
package com.google.firebase.auth;

public abstract class for__2 {
  public String do__5;
}
