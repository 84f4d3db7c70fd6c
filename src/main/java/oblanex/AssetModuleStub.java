/*
 * Turns a raw IBinder into an AssetModuleService. A binder whose local interface is already an
 * AssetModuleService is used directly, any other binder gets an AssetModuleProxy, and null gives
 * null.
 */
package oblanex;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AssetModuleStub extends BinderStub implements AssetModuleService {
    public static AssetModuleService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.play.core.oblanex.protocol.IAssetModuleService");
            return localInterface instanceof AssetModuleService ? (AssetModuleService) localInterface : new AssetModuleProxy(binder);
        }
    }

    protected AssetModuleStub() {
        super(null);
    }


}
