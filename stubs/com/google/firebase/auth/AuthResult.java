// Stands in for Firebase Auth's AuthResult (result of a sign-in), which no registry serves.
package com.google.firebase.auth;

public interface AuthResult {
  AuthCredential getCredential();
}
