/*
 * Builds an auth instance whose sign-in may only use the lightweight executor. Checks that a
 * credential sign-in runs there exactly once and yields a result carrying the credential's access
 * token.
 */
package auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AuthInstanceTest {
  /**
   * Callers pass distinct names, since initializeApp rejects a name that is already initialized in
   * the process.
   */
  static FirebaseApp app(String name) {
    FirebaseOptions options = new FirebaseOptions.Builder()
        .setApplicationId("1:1234567890:android:0123456789abcdef")
        .setApiKey("test-api-key")
        .setProjectId("test-project")
        .build();
    return FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), options, name);
  }

  static AuthInstance authInstance(FirebaseApp app, Executor lightweight) {
    // Every other executor slot fails the test if any work reaches it, and the scheduled service
    // is shut down so it accepts no tasks.
    Executor unused = command -> {
      throw new AssertionError("sign-in ran on the wrong executor");
    };
    ScheduledExecutorService scheduled = Executors.newSingleThreadScheduledExecutor();
    scheduled.shutdown();
    return new AuthInstance(app, () -> null, () -> null, unused, lightweight, unused, scheduled, unused);
  }

  @Test
  public void signsInOverItsAppOnTheLightweightExecutor() {
    FirebaseApp app = app("auth-instance");
    List<Runnable> ran = new ArrayList<>();
    // Records each command and runs it inline, so the count shows how many times sign-in used this
    // executor.
    Executor lightweight = command -> {
      ran.add(command);
      command.run();
    };
    AuthInstance auth = authInstance(app, lightweight);

    Task<AuthResult> task = auth.signInWithCredential(new AuthCredential("twitter.com", "token", "secret"));
    // Runs the callbacks queued on the main looper, so the task is complete before getResult.
    shadowOf(Looper.getMainLooper()).idle();

    assertSame(app, auth.getApp());
    assertEquals(1, ran.size());
    assertEquals("token", task.getResult().getCredential().getAccessToken());
  }
}
