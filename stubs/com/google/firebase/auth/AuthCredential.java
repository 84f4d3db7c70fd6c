// Stands in for Firebase Auth's AuthCredential (a provider's token and secret), which no registry serves.
package com.google.firebase.auth;

import com.google.android.gms.common.internal.Preconditions;

public class AuthCredential {
  private final String provider;

  private final String accessToken;

  private final String secret;

  public AuthCredential(String provider, String accessToken, String secret) {
    this.provider = Preconditions.checkNotEmpty(provider);
    this.accessToken = accessToken;
    this.secret = secret;
  }

  public String getProvider() {
    return provider;
  }

  public String getAccessToken() {
    return accessToken;
  }

  public String getSecret() {
    return secret;
  }
}
