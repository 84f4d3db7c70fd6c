package com.moloco.sdk.internal.services.events

import com.moloco.sdk.internal.services.AppInfoService
import com.moloco.sdk.internal.services.DeviceInfoService
import com.moloco.sdk.internal.services.NetworkInfoService
import com.moloco.sdk.internal.services.ServicesBase
import com.moloco.sdk.internal.services.ThreadSchedulerBase
import com.moloco.sdk.internal.services.proto.ProtoEncoder
import com.moloco.sdk.internal.services.usertracker.UserTracker
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.EventService
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.EventStore

/**
 * [EventService] over the services, user tracker and event store it is given.
 */
internal class EventTracker(
    val appInfoService: AppInfoService,
    val servicesBase: ServicesBase,
    val deviceInfoService: DeviceInfoService,
    val networkInfoService: NetworkInfoService,
    val userTracker: UserTracker,
    val threadScheduler: ThreadSchedulerBase,
    val protoEncoder: ProtoEncoder,
    val eventStore: EventStore,
    val sdkVersion: String,
) : EventService
