package auth;

import androidx.annotation.Nullable;

/**
 * Every token is nullable, so callers must handle any one being absent.
 */
public abstract class Credentials {

  /** The credential's ID token. */
  @Nullable
  public abstract String getIdToken();

  /** The credential's access token. */
  @Nullable
  public abstract String getAccessToken();

  /** The credential's refresh token. */
  @Nullable
  public abstract String getRefreshToken();
}
