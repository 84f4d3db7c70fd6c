// Stand-in for the VAST renderer's mute button: its content adds, when shown, an icon of the muted or
// unmuted painter tinted in the colour at the alignment, reports it rendered, and a tap passes on the
// opposite mute state.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.UserEvents;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function7;

public final class MuteButtonKt {
    public static Function7<BoxScope, Boolean, Boolean, Function2<? super UserEvents.Interaction.Button, ? super UserEvents.Interaction.Button.Type, Unit>, Function1<? super Boolean, Unit>, Composer, Integer, Unit> muteButton(
            long option0, long option1, Object option2, long option3, Alignment alignment, Object option5, long color,
            Painter mutedIcon, Painter unmutedIcon, Object option9, Composer composer, int changed, int defaults) {
        return (scope, muted, shown, onButtonRendered, onClick, $composer, $changed) -> {
            if (shown) {
                ImageView icon = new ImageView($composer.getParent().getContext());
                icon.setImageDrawable((muted ? mutedIcon : unmutedIcon).getDrawable());
                icon.setImageTintList(ColorStateList.valueOf((int) (color >>> 32)));
                icon.setOnClickListener(v -> onClick.invoke(!muted));
                $composer.add(icon, scope.align(Modifier.Companion, alignment));
                UserEvents.Interaction.Button.Type type = muted ? UserEvents.Interaction.Button.Type.MUTE : UserEvents.Interaction.Button.Type.UNMUTE;
                onButtonRendered.invoke(new UserEvents.Interaction.Button(type), type);
            }
            return Unit.INSTANCE;
        };
    }
}
