/*
 * Sends install-referrer requests from the generated client proxy to an in-memory store. Keyed
 * bundles go one way and replies come back the other. The test also covers a binder with the wrong
 * descriptor, a null binder and a binder that already holds a local interface.
 */
package installreferrer;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Bundle;

import com.google.android.finsky.externalreferrer.GetInstallReferrerService;

import oblanex.BinderStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstallReferrerServiceTest {
    @Test
    public void proxyAsksTheServiceForThePackagesReferrer() throws Exception {
        GetInstallReferrerService store = new GetInstallReferrerService();
        store.recordInstall("com.example.game", "utm_source=news", 100L, 160L);
        // The store is reached through a Proxy, so request and reply cross the binder transaction
        // path rather than a direct call.
        IInstallReferrerService client = IInstallReferrerService.Stub.asInterface(store);
        assertTrue(client instanceof IInstallReferrerService.Stub.Proxy);
        Bundle request = new Bundle();
        request.putString("package_name", "com.example.game");
        Bundle reply = client.getInstallReferrer(request);
        assertEquals("utm_source=news", reply.getString("install_referrer"));
        assertEquals(160L, reply.getLong("install_begin_timestamp_seconds"));
        request.putString("package_name", "other");
        // A package with no recorded install gets an empty bundle, not an error.
        assertTrue(client.getInstallReferrer(request).isEmpty());
        // This binder declares a different interface descriptor, and the call is rejected with
        // SecurityException.
        IInstallReferrerService other = IInstallReferrerService.Stub.asInterface(new BinderStub("other.IService") {});
        assertThrows(SecurityException.class, () -> other.getInstallReferrer(request));

        assertNull(IInstallReferrerService.Stub.asInterface(null));
        Binder local = new Binder();
        local.attachInterface(store, GetInstallReferrerService.DESCRIPTOR);
        // When the local interface is attached under the matching descriptor, asInterface returns
        // that object itself and no proxy is involved.
        assertSame(store, IInstallReferrerService.Stub.asInterface(local));
    }
}
