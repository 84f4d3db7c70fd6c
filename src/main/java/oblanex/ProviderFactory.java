/*
 * Supplies a new AssetPackManager on each getValue call, built from the Context of the wrapped
 * provider.
 */
package oblanex;

import android.content.Context;

import com.google.android.play.core.assetpacks.t2_2;

public final class ProviderFactory implements ResultSupplier {
    private final ResultSupplier provider;

    public ProviderFactory(ResultSupplier provider) {
        this.provider = provider;
    }

    @Override
    public final Object getValue() {
        // The cast requires the wrapped provider to be a t2_2; any other ResultSupplier throws
        // ClassCastException.
        Context context = ((t2_2) this.provider).getContext();
        return new AssetPackManager(context);
    }
}
