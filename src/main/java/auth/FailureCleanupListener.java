/*
 * Failure listener that sets the received exception on the wrapped task and then clears stored
 * auth state through the application context.
 */
package auth;

import android.content.Context;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;

final class FailureCleanupListener implements OnFailureListener {
  private final TaskCompletionSource taskSource;

  private final Context appContext;

  FailureCleanupListener(AuthStateHelper authStateHelper, TaskCompletionSource taskSource, Context appContext) {
    this.taskSource = taskSource;
    this.appContext = appContext;
  }

  @Override
  public final void onFailure(Exception e) {
    // The exception is set first, and the cleanup follows.
    taskSource.setException(e);
    AuthStateHelper.clearState(appContext);
  }
}
