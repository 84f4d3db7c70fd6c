// Stand-in for Play Core's AssetPackManagerFactory (gives the app's asset pack manager).
package com.google.android.play.core.assetpacks;

import android.content.Context;

import oblanex.ProviderFactory;

public final class AssetPackManagerFactory {

    private AssetPackManagerFactory() {
    }

    public static AssetPackManager getInstance(Context context) {
        return (AssetPackManager) new ProviderFactory(new t2_2(context.getApplicationContext())).getValue();
    }
}
