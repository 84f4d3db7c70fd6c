/*
 * Wires the SDK's services into one process-wide object, grouped as nested modules that expose
 * each dependency as a property. Many properties delegate to Kotlin `lazy`, which builds the
 * instance on the first read and returns the same one afterwards. The `get()` properties build or
 * fetch a new value on every read. Modules read each other's properties, so one read can construct
 * a whole chain: reading initService, for example, also builds the app and device info services,
 * the user tracker with its mref store and preferences store, and the shared HTTP client. Nearly
 * everything ends at the Context returned by AndroidContext, so that context must be available
 * before any context-dependent property is first read.
 */
package com.moloco.sdk.service_locator

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.hardware.display.DisplayManager
import android.media.AudioManager
import android.net.ConnectivityManager
import android.view.Display
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ProcessLifecycleOwner
import com.moloco.sdk.InitResponse
import com.moloco.sdk.internal.ErrorReporterBase
import com.moloco.sdk.internal.Initializer
import com.moloco.sdk.internal.InitializerImpl
import com.moloco.sdk.internal.InternalErrorReporter
import com.moloco.sdk.internal.android_context.AndroidContext
import com.moloco.sdk.internal.error.ErrorReporter
import com.moloco.sdk.internal.error.ErrorReporterImpl
import com.moloco.sdk.internal.error.api.ErrorApiClient
import com.moloco.sdk.internal.error.crash.CrashHandler
import com.moloco.sdk.internal.error.crash.CrashReporter
import com.moloco.sdk.internal.error.crash.CrashReporterImpl
import com.moloco.sdk.internal.error.crash.filters.DefaultCrashFilter
import com.moloco.sdk.internal.http.HttpClientFactory
import com.moloco.sdk.internal.services.AppExecutor
import com.moloco.sdk.internal.services.AppExecutorBase
import com.moloco.sdk.internal.services.AppInfoService
import com.moloco.sdk.internal.services.AppInfoServiceImpl
import com.moloco.sdk.internal.services.AppLifecycleListener
import com.moloco.sdk.internal.services.AppLifecycleObserver
import com.moloco.sdk.internal.services.AudioService
import com.moloco.sdk.internal.services.AudioServiceImpl
import com.moloco.sdk.internal.services.DataStoreService
import com.moloco.sdk.internal.services.DeviceInfoService
import com.moloco.sdk.internal.services.DeviceInfoServiceImpl
import com.moloco.sdk.internal.services.NetworkInfoService
import com.moloco.sdk.internal.services.NetworkInfoServiceImpl
import com.moloco.sdk.internal.services.PermissionService
import com.moloco.sdk.internal.services.PermissionServiceImpl
import com.moloco.sdk.internal.services.PreferencesStore
import com.moloco.sdk.internal.services.ScreenInfoService
import com.moloco.sdk.internal.services.ScreenInfoServiceImpl
import com.moloco.sdk.internal.services.Services
import com.moloco.sdk.internal.services.ServicesBase
import com.moloco.sdk.internal.services.SingleObserverBackgroundThenForegroundAnalyticsListener
import com.moloco.sdk.internal.services.StorageService
import com.moloco.sdk.internal.services.StorageServiceImpl
import com.moloco.sdk.internal.services.ThreadScheduler
import com.moloco.sdk.internal.services.ThreadSchedulerBase
import com.moloco.sdk.internal.services.analytics.AnalyticsSink
import com.moloco.sdk.internal.services.analytics.AnalyticsSinkImpl
import com.moloco.sdk.internal.services.config.ConfigBase
import com.moloco.sdk.internal.services.config.ConfigImpl
import com.moloco.sdk.internal.services.events.EventTracker
import com.moloco.sdk.internal.services.events.EventsStore
import com.moloco.sdk.internal.services.init.InitRequest
import com.moloco.sdk.internal.services.init.InitRequestImpl
import com.moloco.sdk.internal.services.init.InitServiceBase
import com.moloco.sdk.internal.services.init.InitServiceImpl
import com.moloco.sdk.internal.services.init.InitTransportBase
import com.moloco.sdk.internal.services.init.InitTransportImpl
import com.moloco.sdk.internal.services.proto.ProtoBase64Encoder
import com.moloco.sdk.internal.services.proto.ProtoEncoder
import com.moloco.sdk.internal.services.usertracker.MrefStorage
import com.moloco.sdk.internal.services.usertracker.MrefStore
import com.moloco.sdk.internal.services.usertracker.RandomUuidGenerator
import com.moloco.sdk.internal.services.usertracker.UserTracker
import com.moloco.sdk.internal.services.usertracker.UserTrackerImpl
import com.moloco.sdk.internal.services.usertracker.UuidGenerator
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdRendererBase
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdRendererImpl
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.NetworkClient
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.NetworkClientFactory
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ThreadExecutor
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ThreadExecutorImpl
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.DiskCache
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaCache
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaCacheImpl
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaConfig
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaConfigDefaults
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaDownloader
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaLoader
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaOperation
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.EventService
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.EventStore
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransportBase
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransportStore
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.persistentHttpRequest
import io.ktor.client.HttpClient
import java.util.Locale

/**
 * Android Lint's StaticFieldLeak check flags Context references held from static scope; this
 * singleton keeps context-built services alive for the life of the process.
 */
@SuppressLint("StaticFieldLeak")
internal object ServiceLocator {
    /**
     * Read through AndroidContext on every access instead of being stored, so each lazy below
     * captures whatever context is current at its own first read.
     */
    val context: Context get() = AndroidContext.getContext()

    /**
     * The application-level context of the current context, looked up again on each access just
     * like context.
     */
    val appContext: Context get() = context.applicationContext

    // A new network client on every access
    internal object NetworkClientProvider {
        /**
         * The factory runs on each read, but the media operation and error reporter it receives
         * are shared lazy instances, so every client uses the same media cache and error reporter.
         */
        val networkClient: NetworkClient
            get() = NetworkClientFactory.create(
                mediaOperation = MediaCacheModule.mediaOperation,
                errorReporter = AnalyticsModule.errorReporter,
            )
    }

    // Preferences (service locator pattern)
    internal object PreferencesModule {
        private val preferencesStoreLazy = lazy {
            // Private mode keeps the file to this app; the lazy opens it once, and every later
            // read reuses the same PreferencesStore.
            val prefs = context.getSharedPreferences("moloco_sdk_preferences", Context.MODE_PRIVATE)
            PreferencesStore(prefs)
        }

        /**
         * Exposed as a DataStoreService; MrefStorage in TrackingModule reads it, so building the
         * user tracker can be what first opens the preferences file.
         */
        val dataStoreService: DataStoreService get() = preferencesStoreLazy.value
    }

    // Init (service locator pattern)
    internal object InitModule {
        /**
         * Calls persistentHttpRequest() for its own transport, separate from
         * TransportModule.persistentTransport.
         */
        private val initTransportLazy = lazy {
            InitTransportImpl(
                endpointUrl = "https://sdk-metrics.example/v1/tracking/init",
                transport = persistentHttpRequest(),
            )
        }
        /**
         * Exposed as InitTransportBase; the lazy runs the constructor only on the first read.
         */
        val initTransport: InitTransportBase by initTransportLazy

        /**
         * The first read also builds the user tracker, the app and device info services and the
         * shared HTTP client if they don't exist yet.
         */
        private val initServiceLazy = lazy {
            InitServiceImpl(
                deviceInfoService = CoreServicesModule.deviceInfoService,
                appInfoService = CoreServicesModule.appInfoService,
                userTracker = TrackingModule.userTracker,
                sdkVersion = "3.7.0",
                initServiceUrl = "https://sdk-api.example/v2/init",
                timeout = 3000L, // msec
                httpTransport = TransportModule.httpClient,
            )
        }
        val initService: InitServiceBase by initServiceLazy

        /**
         * Reads the initService property rather than its lazy, so touching initRequest first also
         * constructs the init service.
         */
        private val initRequestLazy = lazy { InitRequestImpl(initService = initService) }
        val initRequest: InitRequest by initRequestLazy

        /**
         * Volatile, so a thread that takes the unlocked fast path still sees an instance fully
         * published by another thread.
         */
        @Volatile
        private var initializerInstance: Initializer? = null

        // Created once, with the init response of the first call
        fun initializer(initResponse: InitResponse): Initializer {
            // Double-checked locking on the InitModule object: once the field is set, calls return
            // without locking, and the second check inside the lock stops two racing first callers
            // from both constructing one. For example, calls with response A and then B both
            // return the initializer built from A.
            return initializerInstance ?: synchronized(this) {
                // eventTracker is a getter that builds a new EventTracker, so the initializer
                // holds its own tracker instance, fixed at construction.
                initializerInstance ?: InitializerImpl(
                    initResponse = initResponse,
                    eventTracker = TrackingModule.eventTracker,
                ).also { initializerInstance = it }
            }
        }
    }

    // Config (service locator pattern)
    internal object ConfigModule {
        private val configLazy = lazy { ConfigImpl() }
        /**
         * Read by errorReporter and mediaConfig, so ConfigImpl is created the first time either of
         * those is needed.
         */
        val config: ConfigBase by configLazy
    }

    // Analytics (service locator pattern)
    internal object AnalyticsModule {
        /**
         * The sink captures the one EventTracker the eventTracker getter builds at this moment,
         * plus the shared event store and persistent transport.
         */
        private val analyticsSinkLazy = lazy {
            AnalyticsSinkImpl(
                persistentTransport = TransportModule.persistentTransport,
                trackingPropertiesProvider = TrackingModule.eventTracker,
                eventStore = TrackingModule.eventStore,
            )
        }
        val analyticsSink: AnalyticsSink by analyticsSinkLazy

        /**
         * Builds its own ErrorApiClient with a fresh persistentHttpRequest(). CrashModule builds
         * another one, so error and crash reports go through separate clients that share only the
         * app executor.
         */
        private val errorReporterLazy = lazy {
            ErrorReporterImpl(
                config = ConfigModule.config,
                errorApiClient = ErrorApiClient(
                    appExecutor = AndroidServicesModule.appExecutor,
                    persistentTransport = persistentHttpRequest(),
                ),
            )
        }
        val errorReporter: ErrorReporter by errorReporterLazy

        /**
         * Hands events to analyticsSink through the shared app executor; because it is lazy, every
         * reader shares this one listener.
         */
        private val singleObserverLazy = lazy {
            SingleObserverBackgroundThenForegroundAnalyticsListener(
                eventSink = analyticsSink,
                executor = AndroidServicesModule.appExecutor,
            )
        }
        val singleObserver: SingleObserverBackgroundThenForegroundAnalyticsListener by singleObserverLazy

        /**
         * ProcessLifecycleOwner.get() returns the owner for the whole process; its Lifecycle and
         * singleObserver are passed in on the first read of appLifecycleListener.
         */
        private val appLifecycleObserverLazy = lazy {
            AppLifecycleObserver(
                processLifecycleOwner = ProcessLifecycleOwner.get().lifecycle,
                analyticsListener = singleObserver,
            )
        }
        /**
         * Exposed as AppLifecycleListener; reading it is what creates the observer and, through
         * singleObserver, the analytics sink.
         */
        val appLifecycleListener: AppLifecycleListener by appLifecycleObserverLazy
    }

    // Core services (service locator pattern)
    internal object CoreServicesModule {
        /**
         * Each info service below is built once from context on first read and then shared;
         * appInfoService and deviceInfoService in particular feed the init service, the HTTP
         * client, every EventTracker and Services.
         */
        private val appInfoServiceLazy = lazy { AppInfoServiceImpl(context) }
        val appInfoService: AppInfoService by appInfoServiceLazy

        private val deviceInfoServiceLazy = lazy { DeviceInfoServiceImpl(context) }
        val deviceInfoService: DeviceInfoService by deviceInfoServiceLazy

        private val screenInfoServiceLazy = lazy { ScreenInfoServiceImpl(context) }
        val screenInfoService: ScreenInfoService by screenInfoServiceLazy

        private val networkInfoServiceLazy = lazy { NetworkInfoServiceImpl(context) }
        val networkInfoService: NetworkInfoService by networkInfoServiceLazy

        private val storageServiceLazy = lazy { StorageServiceImpl(context) }
        val storageService: StorageService by storageServiceLazy

        private val audioServiceLazy = lazy { AudioServiceImpl(context) }
        val audioService: AudioService by audioServiceLazy

        private val permissionServiceLazy = lazy { PermissionServiceImpl(context) }
        val permissionService: PermissionService by permissionServiceLazy

        // Read on every access, like context
        val locale: Locale get() = configuration.locales[0]
        /**
         * The resources configuration is fetched fresh on each read, so locale follows runtime
         * configuration changes such as a language switch.
         */
        val configuration: Configuration get() = context.resources.configuration
        /**
         * DEFAULT_DISPLAY selects the primary built-in display through DisplayManager, looked up
         * on each read.
         */
        val display: Display get() = (context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager).getDisplay(Display.DEFAULT_DISPLAY)
        val audio: AudioManager get() = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val keyboard: InputMethodManager get() = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    // Transport (service locator pattern)
    internal object TransportModule {
        /**
         * A single Ktor client, configured from the app and device info services, shared by the
         * init service, the media downloader and the media loader.
         */
        private val httpClientLazy = lazy { HttpClientFactory.create(CoreServicesModule.appInfoService, CoreServicesModule.deviceInfoService) }
        val httpClient: HttpClient by httpClientLazy

        /**
         * Every new EventTracker receives this same Services instance as its servicesBase.
         */
        private val servicesLazy = lazy { Services(context, CoreServicesModule.deviceInfoService) }
        val servicesBase: ServicesBase by servicesLazy

        /**
         * The backing store for persistent requests; persistentTransport wraps it, so reading
         * persistentTransport first also creates the store.
         */
        private val persistentTransportBaseLazy = lazy { PersistentTransportStore(context) }
        val persistentTransportBase: PersistentTransportBase by persistentTransportBaseLazy

        private val persistentTransportLazy = lazy { PersistentTransport.create(persistentTransportBase) }
        val persistentTransport: PersistentTransport by persistentTransportLazy

        /**
         * Looked up through getSystemService on each access, unlike the cached transports above.
         */
        val connectivityManager: ConnectivityManager
            get() = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    // Tracking (service locator pattern)
    internal object TrackingModule {
        /**
         * Returns a new RandomUuidGenerator on every read; userTracker keeps whichever one exists
         * when it is constructed.
         */
        val uuidGenerator: UuidGenerator get() = RandomUuidGenerator()

        /**
         * Backed by PreferencesModule.dataStoreService, so the mref store and the other preference
         * users share one preferences file.
         */
        private val mrefStorageLazy = lazy { MrefStorage(PreferencesModule.dataStoreService) }
        val mrefStore: MrefStore by mrefStorageLazy

        private val userTrackerLazy = lazy {
            UserTrackerImpl(
                uuidGenerator = uuidGenerator,
                mrefStore = mrefStore,
            )
        }
        val userTracker: UserTracker by userTrackerLazy

        /**
         * One EventsStore shared by every EventTracker and by the analytics sink, so all of them
         * work against the same store.
         */
        private val eventsStoreLazy = lazy { EventsStore() }
        val eventStore: EventStore by eventsStoreLazy

        /**
         * Unlike the lazies, this getter builds a new tracker on every read. All its collaborators
         * are shared lazies, so trackers differ only in identity and in whatever state
         * EventTracker keeps itself.
         */
        val eventTracker: EventService get() = EventTracker(
            appInfoService = CoreServicesModule.appInfoService,
            servicesBase = TransportModule.servicesBase,
            deviceInfoService = CoreServicesModule.deviceInfoService,
            networkInfoService = CoreServicesModule.networkInfoService,
            userTracker = userTracker,
            threadScheduler = AndroidServicesModule.threadScheduler,
            protoEncoder = AndroidServicesModule.protoEncoder,
            eventStore = eventStore,
            sdkVersion = "3.7.0",
        )
    }

    // MediaCache (service locator pattern)
    internal object MediaCacheModule {
        /**
         * Evaluated once: whatever the config returns on first access is kept, with
         * MediaConfigDefaults.defaultConfig passed as the fallback, and later reads don't query
         * ConfigModule again.
         */
        private val mediaConfigLazy = lazy {
            ConfigModule.config.get(MediaConfig::class.java, MediaConfigDefaults.defaultConfig)
        }
        val mediaConfig: MediaConfig by mediaConfigLazy

        private val mediaOperationLazy = lazy {
            // The downloader and the loader get the same storage service, error reporter and HTTP
            // client instances; only the loader also receives mediaConfig.
            MediaCacheImpl(
                mediaConfig = mediaConfig,
                mediaDownloader = MediaDownloader(
                    storageService = CoreServicesModule.storageService,
                    errorReporter = AnalyticsModule.errorReporter,
                    httpClient = TransportModule.httpClient,
                ),
                mediaLoader = MediaLoader(
                    mediaConfig = mediaConfig,
                    storageService = CoreServicesModule.storageService,
                    errorReporter = AnalyticsModule.errorReporter,
                    httpClient = TransportModule.httpClient,
                ),
                diskCache = DiskCache(
                    appContext = context,
                    authorityPrefix = "com.moloco.sdk.xenoss.sdkdevkit.android.cache",
                ),
            )
        }
        /**
         * Exposed as MediaOperation; NetworkClientProvider passes it to every network client it
         * creates.
         */
        val mediaOperation: MediaOperation by mediaOperationLazy
    }

    // Android (service locator pattern)
    internal object AndroidServicesModule {
        /**
         * This executor is shared by both ErrorApiClients and the lifecycle analytics listener.
         */
        private val appExecutorLazy = lazy {
            AppExecutor()
        }
        val appExecutor: AppExecutorBase by appExecutorLazy
        private val protoEncoderLazy = lazy {
            ProtoBase64Encoder()
        }
        val protoEncoder: ProtoEncoder by protoEncoderLazy
        /**
         * Built from context and passed to every new EventTracker.
         */
        private val threadSchedulerLazy = lazy {
            ThreadScheduler(context)
        }
        val threadScheduler: ThreadSchedulerBase by threadSchedulerLazy
        private val internalErrorReporterLazy = lazy {
            InternalErrorReporter()
        }
        val errorReporterBase: ErrorReporterBase by internalErrorReporterLazy

        /**
         * Cached after the first lookup, while screenManager and packageManager below are fetched
         * on every read.
         */
        private val activityManagerLazy = lazy {
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        }
        val activityManager: ActivityManager by activityManagerLazy

        val screenManager: WindowManager get() = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val packageManager: PackageManager get() = context.packageManager

        /**
         * Both getters return a new instance on each read, so a caller that needs a single
         * instance must keep its own reference.
         */
        val threadExecutor: ThreadExecutor
            get() = ThreadExecutorImpl()

        val adRenderer: AdRendererBase
            get() = AdRendererImpl(context)
    }

    // CrashReporter (service locator pattern)
    internal object CrashModule {
        /**
         * Only DefaultCrashFilter is installed; the handler reports through its own ErrorApiClient
         * on the shared app executor.
         */
        private val crashReporterLazy = lazy {
            CrashReporterImpl(
                crashHandler = CrashHandler(
                    filters = listOf(DefaultCrashFilter()),
                    errorApiClient = ErrorApiClient(
                        appExecutor = AndroidServicesModule.appExecutor,
                        persistentTransport = persistentHttpRequest(),
                    ),
                ),
            )
        }
        /**
         * Exposed as CrashReporter and built only when this property is first read.
         */
        val crashReporter: CrashReporter by crashReporterLazy
    }
}
