package oblanex;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.finsky.assetmoduleservice.AssetModuleCallbackProxy;
import com.google.android.finsky.assetmoduleservice.AssetModuleServiceBinder;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssetModuleProtocolTest {
    private final List<String> calls = new ArrayList<>();

    private static Bundle bundle(String v) {
        Bundle b = new Bundle();
        b.putString("k", v);
        return b;
    }

    /** Arguments for m's parameters, each shown as text; the callback by its binder. */
    private static Object[] args(Method m, Object callback, List<String> shown) {
        Class<?>[] types = m.getParameterTypes();
        Object[] args = new Object[types.length];
        int bundles = 0;
        for (int i = 0; i < types.length; i++) {
            if (types[i] == String.class) args[i] = "pkg";
            else if (types[i] == int.class) args[i] = 7;
            else if (types[i] == Bundle.class) args[i] = bundle("b" + bundles++);
            else if (types[i] == List.class) args[i] = Arrays.asList(bundle("l0"), bundle("l1"));
            else args[i] = callback;
        }
        shown.add(m.getName() + show(args));
        return args;
    }

    private static String show(Object[] args) {
        StringBuilder s = new StringBuilder();
        for (Object a : args) {
            if (a instanceof Bundle) s.append(' ').append(((Bundle) a).getString("k"));
            else if (a instanceof List) for (Object b : (List<?>) a) s.append(" [").append(((Bundle) b).getString("k"));
            else if (a instanceof IInterface) s.append(" cb").append(((IInterface) a).asBinder().hashCode());
            else s.append(' ').append(a);
        }
        return s.toString();
    }

    private void record(String name, Object... args) {
        calls.add(name + show(args));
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
        AssetModuleService service = (AssetModuleService) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {AssetModuleService.class},
                (p, m, a) -> { record(m.getName(), a); return null; });
        AssetModuleService client = AssetModuleStub.asInterface(new AssetModuleServiceBinder(service));
        assertTrue(client instanceof AssetModuleProxy);
        List<String> sent = new ArrayList<>();
        for (Method m : AssetModuleService.class.getMethods()) {
            if (m.getDeclaringClass() == AssetModuleService.class) m.invoke(client, args(m, callback, sent));
        }
        AssetModuleCallback back = new AssetModuleCallbackProxy(callback);
        for (Method m : AssetModuleCallback.class.getMethods()) {
            if (m.getDeclaringClass() == AssetModuleCallback.class) m.invoke(back, args(m, callback, sent));
        }
        assertEquals(23, sent.size());
        assertEquals(sent, calls);
    }

    @Test
    public void extractionRequestsReachTheHandlerAndItsCallback() throws Exception {
        List<Integer> codes = new ArrayList<>();
        BinderStub callback = new BinderStub("com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionServiceCallback") {
            protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
                codes.add(code);
                while (data.dataAvail() > 0) calls.add(ParcelUtils.createParcelable(data, Bundle.CREATOR).getString("k"));
                return true;
            }
        };
        AssetPackExtractionServiceStub service = new AssetPackExtractionServiceStub() {
            public void onRequestExtraction(Bundle extra, ExtractionServiceCallbackProxy cb) throws android.os.RemoteException {
                record("request", extra);
                cb.onExtractionProgress(bundle("p"), bundle("q"));
                cb.onExtractionError(bundle("e"));
                cb.onExtractionDone(bundle("d"));
            }
            public void onCancelExtraction(Bundle extra, ExtractionServiceCallbackProxy cb) {
                record("cancel", extra, String.valueOf(cb));
            }
        };
        for (int code = 2; code <= 3; code++) {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken("com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionService");
            ParcelUtils.writeBundle(data, bundle("x" + code));
            data.writeStrongBinder(code == 3 ? callback : null);
            assertTrue(service.transact(code, data, null, 1));
        }
        assertEquals(Arrays.asList("cancel x2 null", "request x3", "p", "q", "e", "d"), calls);
        assertEquals(Arrays.asList(2, 3, 4), codes);
    }
}
