package auth;

import androidx.annotation.Nullable;

public abstract class Builder {
  /** The credential provider ID. */
  public abstract Builder setProviderId(@Nullable String providerId);

  /** The credential's access token. */
  public abstract Builder setAccessToken(@Nullable String accessToken);

  /** The credential's secret. */
  public abstract Builder setSecret(@Nullable String secret);

  public abstract Credentials getCredentials();
}
