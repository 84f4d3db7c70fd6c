// Stands in for Firebase Auth's secret-holding assertion base (renamed), holding the secret in do__5.
package com.google.firebase.auth;

public abstract class if__2 {
  public String do__5;
}
