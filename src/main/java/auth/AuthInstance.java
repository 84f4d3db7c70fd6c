/*
 * Subclass of FirebaseAuth that adds no behaviour of its own and forwards every dependency it is
 * given to the parent constructor. Instances are built from the app, the App Check and heartbeat
 * providers, and five executors, each chosen by its qualifier annotation.
 */
package auth;

import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.interop.InteropAppCheckTokenProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.inject.Provider;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import concurrent.BackgroundExecutor;
import concurrent.BlockingExecutor;
import concurrent.LightweightExecutor;
import concurrent.UiExecutor;
import heartbeat.HeartBeatInfo;

public final class AuthInstance extends FirebaseAuth {

  /**
   * Argument order must match the parent constructor exactly, and the two background-qualified
   * parameters differ only in type.
   */
  public AuthInstance(FirebaseApp firebaseApp, Provider<InteropAppCheckTokenProvider> appCheckProvider, Provider<HeartBeatInfo> heartBeatProvider, @BlockingExecutor Executor blockingExecutor, @LightweightExecutor Executor lightweightExecutor, @BackgroundExecutor Executor backgroundExecutor, @BackgroundExecutor ScheduledExecutorService scheduledExecutorService, @UiExecutor Executor uiExecutor) {
    super(firebaseApp, appCheckProvider, heartBeatProvider, blockingExecutor, lightweightExecutor, backgroundExecutor, scheduledExecutorService, uiExecutor);
  }
}
