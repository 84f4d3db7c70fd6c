// Stands in for Firebase Auth's FirebaseAuth (the sign-in service's entry point), which no registry serves.
package com.google.firebase.auth;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;
import com.google.firebase.appcheck.interop.InteropAppCheckTokenProvider;
import com.google.firebase.inject.Provider;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import heartbeat.HeartBeatInfo;

public class FirebaseAuth {
  private final FirebaseApp app;

  private final Executor lightweightExecutor;

  public FirebaseAuth(FirebaseApp app, Provider<InteropAppCheckTokenProvider> appCheckProvider, Provider<HeartBeatInfo> heartBeatProvider, Executor blockingExecutor, Executor lightweightExecutor, Executor backgroundExecutor, ScheduledExecutorService scheduledExecutorService, Executor uiExecutor) {
    this.app = Preconditions.checkNotNull(app);
    this.lightweightExecutor = Preconditions.checkNotNull(lightweightExecutor);
  }

  public FirebaseApp getApp() {
    return app;
  }

  /** Signs in on the lightweight executor; a credential without an access token is refused. */
  public Task<AuthResult> signInWithCredential(AuthCredential credential) {
    Preconditions.checkNotNull(credential);
    // Checks only for an access token and hands the credential back; Firebase Auth instead
    // verifies it with its backend and signs a user in.
    return Tasks.call(lightweightExecutor, () -> {
      if (credential.getAccessToken() == null || credential.getAccessToken().isEmpty()) {
        throw new FirebaseException("The " + credential.getProvider() + " credential has no access token.");
      }
      return () -> credential;
    });
  }
}
