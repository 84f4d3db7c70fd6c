/*
 * Single-method callback that is invoked with a Status result.
 */
package auth;

import com.google.android.gms.common.api.Status;

public interface StatusCallback {
  void onStatus(Status status);
}
