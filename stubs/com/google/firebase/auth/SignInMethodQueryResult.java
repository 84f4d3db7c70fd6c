// Stands in for Firebase Auth's SignInMethodQueryResult, which no registry serves.
package com.google.firebase.auth;

import java.util.List;

public interface SignInMethodQueryResult {
  List<String> getSignInMethods();
}
