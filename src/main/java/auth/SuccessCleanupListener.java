/*
 * Success listener that completes the wrapped task with the AuthResult it receives, then clears
 * stored auth state for the context.
 */
package auth;

import android.content.Context;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.AuthResult;

final class SuccessCleanupListener implements OnSuccessListener {
  private final TaskCompletionSource taskSource;

  private final Context appContext;

  SuccessCleanupListener(AuthStateHelper authStateHelper, TaskCompletionSource taskSource, Context appContext) {
    this.taskSource = taskSource;
    this.appContext = appContext;
  }

  @Override
  public final void onSuccess(Object obj) {
    // Any success value that is not an AuthResult throws ClassCastException here, before the task
    // is completed.
    AuthResult authResult = (AuthResult) obj;
    taskSource.setResult(authResult);
    AuthStateHelper.clearState(appContext);
  }
}
