// Stand-in for Play Core's context module, under the library's internal short name: the source of the Context the asset pack manager is made from.
package com.google.android.play.core.assetpacks;

import android.content.Context;

import oblanex.ResultSupplier;

public final class t2_2 implements ResultSupplier {
    private final Context context;

    public t2_2(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public Object getValue() {
        return getContext();
    }
}
