// Stands in for Firebase Auth's MultiFactorAssertion, the base of the multi-factor assertions, holding the factor id.
package com.google.firebase.auth;

public abstract class MultiFactorAssertion {
  public String factorId;
}
