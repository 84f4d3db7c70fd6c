/*
 * Runs the asset pack manager against an in-process asset pack store that Robolectric returns when
 * the manager binds its service. The first test fetches one pack and follows the states reported
 * to a listener. It then checks the copied file and the failure for an unknown pack name. The
 * second test makes the first bind fail and checks that the next call succeeds and unbinds exactly
 * one connection.
 */
package oblanex;

import static oblanex.ServiceConnectionManagerTest.await;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;

import com.google.android.finsky.assetmoduleservice.AssetPackStore;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.assetpacks.AssetPackException;
import com.google.android.play.core.assetpacks.AssetPackManagerFactory;
import com.google.android.play.core.assetpacks.AssetPackStates;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;

@RunWith(RobolectricTestRunner.class)
public class AssetPackManagerTest {
    @Test
    public void fetchDownloadsThePackThroughTheServiceAndReportsItsStates() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // 10,000 bytes shows progress in 4096-byte steps, and the last step is short: 4096, 8192,
        // then 10000.
        byte[] bytes = new byte[10000];
        File pack = Files.write(new File(app.getCacheDir(), "alpha.bin").toPath(), bytes).toFile();
        AssetPackStore store = new AssetPackStore(new File(app.getFilesDir(), "assetpacks"), Long.MAX_VALUE);
        store.addPack("alpha", pack);
        // Binding to this component yields the store's binder, so the manager talks to the
        // in-process store instead of a real service.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName("com.android.vending", "S"), store.asBinder());

        com.google.android.play.core.assetpacks.AssetPackManager manager = AssetPackManagerFactory.getInstance(app);
        assertTrue(manager instanceof AssetPackManager);
        // A copy-on-write list lets the listener add states while the test thread reads the list
        // in await.
        List<String> updates = new CopyOnWriteArrayList<>();
        manager.registerListener(s -> updates.add(s.name() + " " + s.status() + " " + s.bytesDownloaded()));
        Task<AssetPackStates> fetch = manager.fetch(List.of("alpha"));
        // Waiting for the final state with all 10,000 bytes means the download is finished before
        // the full sequence is compared.
        await(() -> updates.contains("alpha 4 10000"));
        assertEquals(List.of("alpha 1 0", "alpha 2 4096", "alpha 2 8192", "alpha 2 10000", "alpha 4 10000"), updates);
        // The fetch result holds the state reported when the request was answered, not the final
        // one.
        assertEquals(1, fetch.getResult().packStates().get("alpha").status());
        // The pack file is copied under its own name into the pack's assets path, byte for byte.
        assertArrayEquals(bytes, Files.readAllBytes(new File(manager.getPackLocation("alpha").assetsPath(), "alpha.bin").toPath()));

        // One unknown name fails the whole request, with error code -2.
        Task<AssetPackStates> unknown = manager.getPackStates(List.of("alpha", "nope"));
        await(unknown::isComplete);
        assertEquals(-2, ((AssetPackException) unknown.getException()).getErrorCode());
    }

    @Test
    public void aCallAfterAFailedBindUnbindsTheService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName("com.android.vending", "S"), new AssetPackStore(app.getFilesDir(), 0).asBinder());
        // Declaring the bind action unbindable makes the manager's first bind fail.
        shadowOf(app).declareActionUnbindable("com.google.android.play.core.assetmoduleservice.BIND_ASSET_MODULE_SERVICE");
        com.google.android.play.core.assetpacks.AssetPackManager manager = AssetPackManagerFactory.getInstance(app);
        Task<AssetPackStates> failed = manager.getPackStates(List.of());
        await(failed::isComplete);
        // The failed bind reaches the caller as ServiceBindException on the task.
        assertTrue(failed.getException() instanceof ServiceBindException);

        // With binding allowed again, the next call can connect.
        shadowOf(ShadowInstrumentation.getInstrumentation()).getUnbindableActions().clear();
        Task<AssetPackStates> answered = manager.getPackStates(List.of());
        // The second call succeeds, and exactly one connection ends up unbound, as the test's name
        // says should follow the failed bind.
        await(() -> answered.isSuccessful() && shadowOf(app).getUnboundServiceConnections().size() == 1);
    }
}
