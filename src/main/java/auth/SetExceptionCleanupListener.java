/*
 * Failure listener that propagates the exception to its task source and then clears stored auth
 * state for the held context.
 */
package auth;

import android.content.Context;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;

final class SetExceptionCleanupListener implements OnFailureListener {
  private final TaskCompletionSource taskSource;

  private final Context appContext;

  SetExceptionCleanupListener(AuthStateHelper authStateHelper, TaskCompletionSource taskSource, Context appContext) {
    this.taskSource = taskSource;
    this.appContext = appContext;
  }

  @Override
  public final void onFailure(Exception e) {
    // The task fails before cleanup, in the same order as the other failure listeners.
    taskSource.setException(e);
    AuthStateHelper.clearState(appContext);
  }
}
