package oblanex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComponentAndStreamTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void componentsAreEnabledOnlyWhenNotAlreadyEnabled() {
        PackageManager pm = context.getPackageManager();
        ComponentName declared = new ComponentName(context, "a.Declared");
        ServiceInfo info = new ServiceInfo();
        info.packageName = context.getPackageName();
        info.name = declared.getClassName();
        info.applicationInfo = context.getApplicationInfo();
        shadowOf(pm).addOrUpdateService(info);
        ComponentName undeclared = new ComponentName(context, "a.Undeclared");
        ComponentName disabled = new ComponentName(context, "a.Disabled");
        pm.setComponentEnabledSetting(disabled, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);
        for (ComponentName c : new ComponentName[] {declared, undeclared, disabled}) {
            ComponentEnabler.enableComponentIfNeeded(pm, c, 0);
        }
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, pm.getComponentEnabledSetting(declared));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(undeclared));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(disabled));
    }

    @Test
    public void sliceReadsItsClampedRange() throws Exception {
        byte[] bytes = new byte[100];
        for (int i = 0; i < 100; i++) bytes[i] = (byte) i;
        SizedInputStream source = new SizedInputStream() {
            protected InputStream openRange(long offset, long length) {
                return new ByteArrayInputStream(bytes, (int) offset, (int) length);
            }
            public long length() { return bytes.length; }
            public void close() {}
        };
        SliceInputStream slice = new SliceInputStream(source, 80, 50);
        assertEquals(20, slice.length());
        byte[] read = slice.openStream().readAllBytes();
        assertEquals(20, read.length);
        assertEquals(80, read[0]);
        assertEquals(99, read[19]);
        assertEquals(0, new SliceInputStream(source, -5, 3).openStream().read());
    }

    @Test
    public void nullChecksThrowAndReceiverForwards() {
        assertEquals("v", NullChecks.checkNotNull("v", "m"));
        assertEquals("v", NonNullCheck.checkNotNull("v"));
        assertThrows("m", NullPointerException.class, () -> NullChecks.checkNotNull(null, "m"));
        assertThrows(NullPointerException.class, () -> NonNullCheck.checkNotNull(null));
        List<Intent> got = new ArrayList<>();
        Intent intent = new Intent("x");
        new ServiceBroadcastReceiver((c, i) -> got.add(i), null).onReceive(context, intent);
        assertSame(intent, got.get(0));
        assertNull(BinderHolder.getInstance());
    }
}
