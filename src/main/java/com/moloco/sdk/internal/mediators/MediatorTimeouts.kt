/*
 * Maps a mediator name, matched exactly and case-sensitively, to fixed timeout durations, and
 * reports whether it is one of three recognized names.
 */
package com.moloco.sdk.internal.mediators

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * LevelPlay, null and other names share the 8-second default, so only AdMob differs.
 */
internal fun getMediatorTimeout(mediator: String?): Duration = when(mediator) {
    "MAX" -> 8.seconds
    "AdMob" -> 58.seconds
    else -> 8.seconds
}

internal fun getShortTimeout(mediator: String?): Duration = when(mediator) {
    "MAX", "LevelPlay", "AdMob" -> 8.seconds
    else -> 9.seconds
}

internal fun getLongTimeout(mediator: String?): Duration = when(mediator) {
    "MAX", "LevelPlay", "AdMob" -> 26.seconds
    else -> 14.seconds
}

internal fun isKnownMediator(mediator: String?): Boolean {
    return mediator == "MAX" || mediator == "LevelPlay" || mediator == "AdMob"
}
