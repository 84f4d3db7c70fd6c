/*
 * Saves pending sign-in details or an error, then lets the helper complete a task source from
 * them. Checks the task's outcome and that the kept state is removed afterwards.
 */
package auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AuthStateHelperTest {
  private final Context context = RuntimeEnvironment.getApplication();

  private TaskCompletionSource<AuthResult> complete(String appName) {
    // Each call makes a fresh app from its own name, with an inline lightweight executor.
    AuthInstance auth = AuthInstanceTest.authInstance(AuthInstanceTest.app(appName), Runnable::run);
    TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
    // True means kept state was found and the source will be completed from it.
    assertTrue(new AuthStateHelper().completePendingSignIn(context, auth, source));
    // Idling the main looper lets the completion posted there run.
    shadowOf(Looper.getMainLooper()).idle();
    // The kept state is gone once the task has its outcome.
    assertFalse(new AuthStateHelper().completePendingSignIn(context, auth, new TaskCompletionSource<>()));
    return source;
  }

  @Test
  public void pendingSignInHandsItsResultAndClearsState() {
    AuthStateHelper.savePendingSignIn(context, new TokenDetails("twitter.com", "token", "refresh", "secret", "3600"));

    AuthResult result = complete("state-success").getTask().getResult();

    assertEquals("twitter.com", result.getCredential().getProvider());
    assertEquals("secret", result.getCredential().getSecret());
  }

  @Test
  public void failedSignInAndKeptErrorFailTheTaskAndClearState() {
    // Details with no access token end in a FirebaseException rather than a result.
    AuthStateHelper.savePendingSignIn(context, new TokenDetails("twitter.com", null, null, null, null));
    assertTrue(complete("state-failure").getTask().getException() instanceof FirebaseException);

    AuthStateHelper.savePendingError(context, "web sign-in canceled");
    // A kept error message is carried into an AuthFailureException unchanged.
    Exception kept = complete("state-error").getTask().getException();
    assertTrue(kept instanceof AuthFailureException);
    assertEquals("web sign-in canceled", kept.getMessage());

    // An empty provider id is refused with IllegalArgumentException, even though a token is
    // present.
    AuthStateHelper.savePendingSignIn(context, new TokenDetails("", "token", null, null, null));
    assertTrue(complete("state-no-provider").getTask().getException() instanceof IllegalArgumentException);
  }
}
