/*
 * Stores one pending sign-in outcome in private shared preferences and replays it later; the
 * outcome is either a provider id with its token and secret, or an error message. Each saver wipes
 * the file first, so only the latest outcome survives. completePendingSignIn reports a kept error
 * first; otherwise it rebuilds the credential and signs in with it. It hands the caller's task
 * source and the application context to the listeners that finish the task.
 */
package auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Keeps the app's pending sign-in (the tokens a sign-in flow returned, or the error it ended with)
 * until it is completed, then hands the outcome to the caller's task and clears the kept state.
 */
public final class AuthStateHelper {
  private static final String PREFS_NAME = "auth.AuthStateHelper";

  private static final String KEY_PROVIDER_ID = "providerId";

  private static final String KEY_ACCESS_TOKEN = "accessToken";

  private static final String KEY_SECRET = "secret";

  private static final String KEY_ERROR = "error";

  /** Keeps a sign-in that still has to be completed. */
  public static void savePendingSignIn(Context context, TokenDetails tokenDetails) {
    // clear() runs in the same edit, so an earlier kept error is dropped and cannot win over these
    // tokens. commit() writes to disk before returning, so the state survives if the process ends
    // right after.
    prefs(context).edit()
        .clear()
        .putString(KEY_PROVIDER_ID, tokenDetails.getProviderId())
        .putString(KEY_ACCESS_TOKEN, tokenDetails.getAccessToken())
        .putString(KEY_SECRET, tokenDetails.getSecret())
        .commit();
  }

  /** Keeps the error a sign-in flow ended with. */
  public static void savePendingError(Context context, String message) {
    prefs(context).edit().clear().putString(KEY_ERROR, message).commit();
  }

  /**
   * Completes the kept sign-in through firebaseAuth and hands its result or failure to
   * taskSource; false when nothing is pending.
   */
  public boolean completePendingSignIn(Context context, FirebaseAuth firebaseAuth, TaskCompletionSource<AuthResult> taskSource) {
    Context appContext = context.getApplicationContext();
    SharedPreferences prefs = prefs(appContext);
    // The error is checked before the provider id, so if both were ever present only the error
    // would be reported.
    String error = prefs.getString(KEY_ERROR, null);
    if (error != null) {
      new ErrorCleanupListener(this, taskSource, appContext).onFailure(new AuthFailureException(error));
      return true;
    }
    // false means neither an error nor a provider id is kept, so there was nothing to complete.
    if (!prefs.contains(KEY_PROVIDER_ID)) {
      return false;
    }
    AuthCredential credential;
    try {
      credential = new AuthCredential(prefs.getString(KEY_PROVIDER_ID, null), prefs.getString(KEY_ACCESS_TOKEN, null), prefs.getString(KEY_SECRET, null));
    } catch (IllegalArgumentException e) {
      // The kept provider id is empty: no credential, so no sign-in task to wait for.
      new SetExceptionCleanupListener(this, taskSource, appContext).onFailure(e);
      return true;
    }
    firebaseAuth.signInWithCredential(credential)
        .addOnSuccessListener(new SuccessCleanupListener(this, taskSource, appContext))
        .addOnFailureListener(new FailureCleanupListener(this, taskSource, appContext));
    return true;
  }

  static void clearState(Context context) {
    prefs(context).edit().clear().commit();
  }

  private static SharedPreferences prefs(Context context) {
    return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
  }
}
