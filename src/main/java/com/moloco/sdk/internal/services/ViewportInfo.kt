package com.moloco.sdk.internal.services

/**
 * The screen's size in dp.
 */
data class ViewportInfo(val widthDp: Int, val heightDp: Int)
