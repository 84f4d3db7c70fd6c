/*
 * Exposes the resource ids of the muted and unmuted icon drawables as constants.
 */
package com.moloco.sdk;

import com.unity3d.player.R;

/**
 * The drawables of the native video mute button.
 */
public final class DrawableIds {
    public static final int mutedIcon = R.drawable.moloco_muted_icon;
    public static final int unmutedIcon = R.drawable.moloco_unmuted_icon;
}
