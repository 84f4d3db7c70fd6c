/*
 * Runs ServiceConnectionManager against an AssetPackStore's binder, which Robolectric hands to
 * every bind as component store/Service. Each task is posted with its own TaskCompletionSource and
 * only records its name, so a call stays pending until it is cancelled or failed. The first test
 * expects the manager to bind on demand, run queued tasks in order and unbind only once the last
 * pending call is cancelled. The second expects a failed bind and the binder's death to fail the
 * calls. await drives the main looper while polling, since the results arrive asynchronously.
 */
package oblanex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.google.android.finsky.assetmoduleservice.AssetPackStore;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceConnectionManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> ran = new CopyOnWriteArrayList<>();
    private final AssetPackStore store = new AssetPackStore(app.getFilesDir(), 0);

    /**
     * Runs at most 1000 rounds of idling the main looper and sleeping 10 ms, about 10 seconds,
     * before the final assert fails.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private TaskCompletionSource<Void> post(ServiceConnectionManager manager, String name) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        manager.postTask(new CompletableTask(source) {
            // The body never sets the source, so a call that has run stays pending until the test
            // cancels it or the manager fails it.
            protected void execute() { ran.add(name); }
        }, source);
        return source;
    }

    private ServiceConnectionManager manager(String action, BinderDeathCallback callback) {
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName("store", "Service"), store.asBinder());
        // The action also names the manager (Test plus the action), a name that shows up in its
        // error messages, and it is the key that declareActionUnbindable uses.
        return new ServiceConnectionManager(app, new Logger("test"), "Test" + action, new Intent(action).setPackage("store"), null, callback);
    }

    @Test
    public void bindsOnDemandRunsQueuedTasksAndUnbindsAfterTheLastCall() throws Exception {
        ServiceConnectionManager manager = manager("a", null);
        TaskCompletionSource<Void> first = post(manager, "first");
        TaskCompletionSource<Void> second = post(manager, "second");
        await(() -> ran.size() == 2);
        assertEquals(List.of("first", "second"), ran);
        assertTrue(manager.getService() instanceof AssetModuleProxy);
        TaskCompletionSource<Void> third = post(manager, "third");
        await(() -> ran.size() == 3);
        manager.cancelTask(first);
        manager.cancelTask(second);
        // Waiting for a marker posted to the manager's handler lets anything the cancellations
        // queued on that handler run before the check.
        manager.getHandler().post(() -> ran.add("handled"));
        await(() -> ran.contains("handled"));
        assertNotNull(manager.getService());
        manager.cancelTask(third);
        // Cancelling the last pending call is expected to unbind, which Robolectric records as one
        // unbound connection.
        await(() -> manager.getService() == null);
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }

    @Test
    public void failedBindAndBinderDeathFailTheCalls() throws Exception {
        shadowOf(app).declareActionUnbindable("b");
        TaskCompletionSource<Void> unbound = post(manager("b", null), "never");
        await(() -> unbound.getTask().isComplete());
        assertTrue(unbound.getTask().getException() instanceof ServiceBindException);

        TaskCompletionSource<Void> open = post(manager("c", null), "open");
        BinderDeathCallback callback = () -> ran.add("died");
        post(manager("d", callback), "watched");
        await(() -> ran.contains("open") && ran.contains("watched"));
        // Managers c and d bound to the same store, so its death must fail c's still-pending call,
        // whose message starts with the manager's name, and must reach d's callback.
        store.asBinder().die();
        await(() -> open.getTask().isComplete());
        assertEquals("Testc : Binder has died.", open.getTask().getException().getMessage());
        assertTrue(ran.contains("died"));
        assertFalse(ran.contains("never"));
    }
}
