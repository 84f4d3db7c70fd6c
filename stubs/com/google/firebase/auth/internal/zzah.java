// Stands in for Firebase Auth's internal zzah (a user's pair of timestamps), which no registry serves.
package com.google.firebase.auth.internal;

public class zzah {
  private final long lastSignInTimestamp;

  private final long creationTimestamp;

  public zzah(long lastSignInTimestamp, long creationTimestamp) {
    this.lastSignInTimestamp = lastSignInTimestamp;
    this.creationTimestamp = creationTimestamp;
  }

  public long getLastSignInTimestamp() {
    return lastSignInTimestamp;
  }

  public long getCreationTimestamp() {
    return creationTimestamp;
  }
}
