// Stand-in for Play Core's renamed context module: the source of the Context the asset pack manager is made from.
package com.google.android.play.core.assetpacks;

import android.content.Context;

import oblanex.ResultSupplier;

public final class t2_2 implements ResultSupplier {
    private final Context context;

    public t2_2(Context context) {
        this.context = context;
    }

    /** The context. */
    public Context do__5() {
        return context;
    }

    @Override
    public Object getValue() {
        return do__5();
    }
}
