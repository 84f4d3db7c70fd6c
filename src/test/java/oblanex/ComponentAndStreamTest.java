/*
 * Checks three helpers under Robolectric, each test on its own. ComponentEnabler is expected to
 * turn on only components that are not already enabled, and SliceInputStream to read a range
 * clamped to its source. The null checks must throw NullPointerException, and
 * ServiceBroadcastReceiver must hand the intent it receives to its callback.
 */
package oblanex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComponentAndStreamTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void componentsAreEnabledOnlyWhenNotAlreadyEnabled() {
        PackageManager pm = context.getPackageManager();
        ServiceInfo declared = new ServiceInfo();
        declared.packageName = context.getPackageName();
        declared.name = "a.Declared";
        declared.applicationInfo = context.getApplicationInfo();
        shadowOf(pm).addOrUpdateService(declared);
        ComponentName disabled = new ComponentName(context, "a.Disabled");
        pm.setComponentEnabledSetting(disabled, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);
        // 0 is COMPONENT_ENABLED_STATE_DEFAULT and 1 is COMPONENT_ENABLED_STATE_ENABLED: the
        // declared service is expected to be left untouched, while the undeclared and the disabled
        // ones are switched on.
        int[] expected = {0, 1, 1};
        String[] names = {"a.Declared", "a.Undeclared", "a.Disabled"};
        for (int i = 0; i < 3; i++) {
            ComponentName c = new ComponentName(context, names[i]);
            ComponentEnabler.enableComponentIfNeeded(pm, c, 0);
            assertEquals(names[i], expected[i], pm.getComponentEnabledSetting(c));
        }
    }

    @Test
    public void sliceReadsItsClampedRange() throws Exception {
        byte[] bytes = new byte[100];
        // Each byte holds its own index, so any slice can be compared with copyOfRange over the
        // same bounds.
        for (int i = 0; i < 100; i++) bytes[i] = (byte) i;
        SizedInputStream source = new SizedInputStream() {
            protected InputStream openRange(long offset, long length) {
                return new ByteArrayInputStream(bytes, (int) offset, (int) length);
            }
            public long length() { return bytes.length; }
            public void close() {}
        };
        // Offset 80 plus length 50 runs 30 bytes past the end, so the slice is expected to stop at
        // 100 and give the 20 bytes 80 to 99.
        byte[] read = new SliceInputStream(source, 80, 50).openStream().readAllBytes();
        assertArrayEquals(java.util.Arrays.copyOfRange(bytes, 80, 100), read);
        assertEquals(3, new SliceInputStream(source, -5, 3).openStream().readAllBytes().length);
    }

    @Test
    public void nullChecksThrowAndReceiverForwards() {
        assertEquals("v", NullChecks.checkNotNull("v", "m"));
        // The first m is only the assertion's failure text; the exception's own message is not
        // checked.
        assertThrows("m", NullPointerException.class, () -> NullChecks.checkNotNull(null, "m"));
        assertThrows(NullPointerException.class, () -> NonNullCheck.checkNotNull(null));
        List<Intent> got = new ArrayList<>();
        Intent intent = new Intent("x");
        // assertSame expects the receiver to pass on the very Intent object it got, not a copy.
        new ServiceBroadcastReceiver((c, i) -> got.add(i), null).onReceive(context, intent);
        assertSame(intent, got.get(0));
    }
}
