/*
 * Makes sure a component is enabled at runtime. If the component is already enabled, nothing
 * happens. If it is explicitly disabled, it is enabled. In any other state it is left alone when
 * the package's manifest info shows it enabled, and enabled otherwise.
 */
package oblanex;

import android.content.ComponentName;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class ComponentEnabler {
    public static void enableComponentIfNeeded(PackageManager packageManager, ComponentName componentName, int flags) {
        int settingEnabled = packageManager.getComponentEnabledSetting(componentName);
        // This covers only the explicitly enabled state; every other state continues below.
        if (settingEnabled != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
            // In the default state, only enable the component when the manifest does not already enable it
            if (settingEnabled != PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
                // The component is looked up again by class name inside its own package.
                String packageName = componentName.getPackageName();
                String className = componentName.getClassName();
                try {
                    // PackageInfo.activities and providers stay null unless their own flags are
                    // requested, so only services are filled in here, which is why each group is
                    // null-checked. GET_DISABLED_COMPONENTS keeps disabled entries in the list so
                    // their state can be read.
                    PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SERVICES | PackageManager.GET_DISABLED_COMPONENTS);
                    ComponentInfo[][] componentInfoArr = new ComponentInfo[3][];
                    componentInfoArr[0] = packageInfo.activities;
                    componentInfoArr[1] = packageInfo.services;
                    componentInfoArr[2] = packageInfo.providers;
                    ComponentInfo match = null;
                    // The labelled break stops at the first match by name, checking activities,
                    // then services, then providers.
                    loop0: for (int i = 0; i < 3; i++) {
                        ComponentInfo[] group = componentInfoArr[i];
                        if (group != null) {
                            for (ComponentInfo candidate : group) {
                                if (candidate.name.equals(className)) {
                                    match = candidate;
                                    break loop0;
                                }
                            }
                        }
                    }
                    // isEnabled also reflects whether the enclosing application is enabled. When
                    // the package is not found or nothing matches, control falls through to the
                    // enable call.
                    if (match != null && match.isEnabled()) {
                        return;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                }
            }
            // DONT_KILL_APP changes the setting without stopping the app's process.
            packageManager.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        }
    }
}
