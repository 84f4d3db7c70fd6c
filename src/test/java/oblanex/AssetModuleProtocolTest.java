/*
 * Checks that the asset-module binder classes deliver every call intact. For each service and
 * callback method, a call is made with generated arguments and recorded just before it is sent.
 * The receiving side records it again when it arrives, so the log must hold identical
 * sent-received pairs. The second test writes raw extraction transactions into the stub and checks
 * the request and cancel handlers and the callback transactions they send back.
 */
package oblanex;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.finsky.assetmoduleservice.AssetModuleCallbackProxy;
import com.google.android.finsky.assetmoduleservice.AssetModuleServiceBinder;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssetModuleProtocolTest {
    /**
     * The prefix used to build the extraction callback's interface descriptor.
     */
    private static final String PROTOCOL = "com.google.android.play.core.assetpacks.protocol.";
    private final List<String> calls = new ArrayList<>();

    private static Bundle bundle(String v) {
        Bundle b = new Bundle();
        b.putString("k", v);
        return b;
    }

    /**
     * Renders an argument as text so the sending and receiving sides can be compared as strings. A
     * bundle shows its "k" value and a list shows its first two items. A callback shows its
     * binder's hash, which matches on both sides only if the same binder arrived.
     */
    private static String show(Object a) {
        if (a instanceof Bundle) return ((Bundle) a).getString("k");
        if (a instanceof List) return show(((List<?>) a).get(0)) + "," + show(((List<?>) a).get(1));
        if (a instanceof IInterface) return "cb" + ((IInterface) a).asBinder().hashCode();
        return String.valueOf(a);
    }

    /**
     * Each log entry is the method name followed by every argument's text, separated by spaces.
     */
    private void record(String name, Object... args) {
        StringBuilder s = new StringBuilder(name);
        for (Object a : args) s.append(' ').append(show(a));
        calls.add(s.toString());
    }

    /** Calls each method type declares on target, recording each call as sent before it is received. */
    private void callAll(Class<?> type, Object target, Object callback) throws Exception {
        for (Method m : type.getDeclaredMethods()) {
            Object[] args = new Object[m.getParameterCount()];
            for (int i = 0; i < args.length; i++) {
                Class<?> t = m.getParameterTypes()[i];
                // Each parameter type gets a fixed value, and bundles are named by position ("b0",
                // "b1"), so a swapped argument gives a different entry. A list holds two bundles,
                // and any other type is taken to be a callback and receives callback.
                args[i] = t == String.class ? "pkg" : t == int.class ? 7 : t == Bundle.class ? bundle("b" + i)
                        : t == List.class ? List.of(bundle("l0"), bundle("l1")) : callback;
            }
            // The entry is logged before invoke, so the receiver's own entry always comes directly
            // after it.
            record(m.getName(), args);
            m.invoke(target, args);
        }
    }

    @Test
    public void everyServiceCallAndCallbackArrivesAsSent() throws Exception {
        AssetModuleCallbackStub callback = new AssetModuleCallbackStub() {
            public void onCancelDownloads(Bundle a) { record("onCancelDownloads", a); }
            public void onGetSessionStates(Bundle a) { record("onGetSessionStates", a); }
            public void onRequestDownloadInfo(Bundle a, Bundle b) { record("onRequestDownloadInfo", a, b); }
            public void onCompleteInstallation(int a, Bundle b) { record("onCompleteInstallation", a, b); }
            public void onGetPackageStates(List a) { record("onGetPackageStates", a); }
            public void onGetSizes(Bundle a, Bundle b) { record("onGetSizes", a, b); }
            public void onStartDownload(Bundle a, Bundle b) { record("onStartDownload", a, b); }
            public void onStatusUpdate(int a, Bundle b) { record("onStatusUpdate", a, b); }
            public void onError(int a, Bundle b) { record("onError", a, b); }
            public void onCancelRequest(Bundle a, Bundle b) { record("onCancelRequest", a, b); }
            public void onRemoveDownloads(Bundle a, Bundle b) { record("onRemoveDownloads", a, b); }
            public void onTransferProgress(Bundle a, Bundle b) { record("onTransferProgress", a, b); }
            public void onDownloadComplete(Bundle a, Bundle b) { record("onDownloadComplete", a, b); }
        };
        // The service end is a dynamic proxy that logs each call's name and arguments as they
        // arrive.
        AssetModuleService service = (AssetModuleService) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AssetModuleService.class}, (p, m, a) -> { record(m.getName(), a); return null; });
        // The proxy check proves the calls go through parcel marshalling and not straight to
        // service.
        AssetModuleService client = AssetModuleStub.asInterface(new AssetModuleServiceBinder(service));
        assertTrue(client instanceof AssetModuleProxy);
        callAll(AssetModuleService.class, client, callback);
        // Callback methods go out through the callback proxy and land in the anonymous stub above,
        // which logs them on arrival.
        callAll(AssetModuleCallback.class, new AssetModuleCallbackProxy(callback), callback);
        // 46 entries are 23 calls, each logged once when sent and once when received.
        assertEquals(46, calls.size());
        // Each sent entry at an even index must equal the received one after it, so names, order
        // and argument values all survive the transaction.
        for (int i = 0; i < calls.size(); i += 2) assertEquals(calls.get(i), calls.get(i + 1));
    }

    @Test
    public void extractionRequestsReachTheHandlerAndItsCallback() throws Exception {
        // The callback binder logs every bundle left in each incoming transaction under that
        // transaction's code.
        BinderStub callback = new BinderStub(PROTOCOL + "IAssetPackExtractionServiceCallback") {
            protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
                while (data.dataAvail() > 0) record(code + "", ParcelUtils.readParcelable(data, Bundle.CREATOR));
                return true;
            }
        };
        // The request handler answers with progress (two bundles), an error and done, in that
        // order; the cancel handler only logs.
        AssetPackExtractionServiceStub service = new AssetPackExtractionServiceStub() {
            public void onRequestExtraction(Bundle extra, ExtractionServiceCallbackProxy cb) throws android.os.RemoteException {
                record("request", extra);
                cb.onExtractionProgress(bundle("p"), bundle("q"));
                cb.onExtractionError(bundle("e"));
                cb.onExtractionDone(bundle("d"));
            }
            public void onCancelExtraction(Bundle extra, ExtractionServiceCallbackProxy cb) {
                record("cancel", extra, cb);
            }
        };
        // Code 2 reaches the cancel handler and code 3 the request handler, as the expected log
        // shows.
        for (int code = 2; code <= 3; code++) {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken("com.google.android.play.core.oblanex.protocol.IAssetPackExtractionService");
            ParcelUtils.writeParcelable(data, bundle("x" + code));
            // Only the request gets a callback binder; the cancel receives null, which shows as
            // "null".
            data.writeStrongBinder(code == 3 ? callback : null);
            // Flag 1 is a one-way call, so no reply parcel is needed.
            assertTrue(service.transact(code, data, null, 1));
        }
        // Progress, error and done reach the callback as codes 2, 3 and 4, with the progress
        // bundles arriving in the order they were passed.
        assertEquals(List.of("cancel x2 null", "request x3", "2 p", "2 q", "3 e", "4 d"), calls);
    }
}
