/*
 * Makes a group of signal providers usable as a single provider of SignalValue. Its Factory builds
 * the default group from the device, connection, screen, storage, network, locale, package,
 * display, audio and keyboard signals.
 */
package com.moloco.sdk.internal.services.bidtoken.providers;

import com.moloco.sdk.internal.services.bidtoken.ConnectionInfo;
import com.moloco.sdk.service_locator.ServiceLocator;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public interface SignalProviderSet extends SignalProvider<SignalValue> {

    /**
     * Gives interface-level access to the single Factory instance.
     */
    @NotNull
    static final Factory Companion = Factory.instance;

    public static final class Factory {

        public static final Factory instance = new Factory();

        /**
         * Creates the default set of signal providers.
         */
        @NotNull
        public final SignalProviderSet create() {
            // Each call builds ten new providers and pulls their dependencies from ServiceLocator
            // at that moment, so the locator must be ready before create runs.
            return new DefaultSignalProviderSet(CollectionsKt.listOf(new SignalProvider<?>[]{
                    new DeviceSignal(), new ConnectionSignal(new ConnectionInfo()), new ScreenSignal(ServiceLocator.AndroidServicesModule.INSTANCE.getScreenManager()), new StorageSignal(ServiceLocator.INSTANCE.getAppContext()), new NetworkSignal(ServiceLocator.TransportModule.INSTANCE.getConnectivityManager()), new LocaleSignal(ServiceLocator.CoreServicesModule.INSTANCE.getLocale()), new PackageSignal(ServiceLocator.AndroidServicesModule.INSTANCE.getPackageManager()), new DisplaySignal(ServiceLocator.CoreServicesModule.INSTANCE.getDisplay(), ServiceLocator.CoreServicesModule.INSTANCE.getConfiguration()), new AudioSignalProvider(ServiceLocator.CoreServicesModule.INSTANCE.getAudio()), new KeyboardSignal(ServiceLocator.CoreServicesModule.INSTANCE.getKeyboard())}));
        }
    }
}
