/*
 * Failure listener that fails the wrapped task with the exception it receives and then clears
 * stored auth state for the given context.
 */
package auth;

import android.content.Context;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;

final class ErrorCleanupListener implements OnFailureListener {
  private final TaskCompletionSource taskSource;

  private final Context appContext;

  ErrorCleanupListener(AuthStateHelper authStateHelper, TaskCompletionSource taskSource, Context appContext) {
    this.taskSource = taskSource;
    this.appContext = appContext;
  }

  @Override
  public final void onFailure(Exception e) {
    // The task is completed before the state is cleared.
    taskSource.setException(e);
    AuthStateHelper.clearState(appContext);
  }
}
