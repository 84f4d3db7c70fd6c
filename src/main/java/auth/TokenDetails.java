/*
 * Immutable holder for a provider's token data: the provider id, access and refresh tokens, an
 * expiration string and an optional secret, exposed only through getters.
 */
package auth;

import androidx.annotation.Nullable;

public final class TokenDetails {

  private final String providerId;

  private final String accessToken;

  private final String refreshToken;

  private final String expiration;

  @Nullable
  private final String secret;

  /**
   * The secret parameter comes before expiration, unlike the field order, so positional callers
   * must pass the arguments in this sequence.
   */
  public TokenDetails(String providerId, String accessToken, String refreshToken, @Nullable String secret, String expiration) {
    this.providerId = providerId;
    this.accessToken = accessToken;
    this.refreshToken = refreshToken;
    this.secret = secret;
    this.expiration = expiration;
  }

  public final String getExpiration() {
    return this.expiration;
  }

  public final String getRefreshToken() {
    return this.refreshToken;
  }

  public final String getAccessToken() {
    return this.accessToken;
  }

  public final String getProviderId() {
    return this.providerId;
  }

  @Nullable
  public final String getSecret() {
    return this.secret;
  }
}
