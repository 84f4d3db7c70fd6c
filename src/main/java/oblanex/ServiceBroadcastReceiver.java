/*
 * Forwards every broadcast it receives, with its context and intent, directly to the IntentHandler
 * given at construction; no filtering happens here.
 */
package oblanex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ServiceBroadcastReceiver extends BroadcastReceiver {

    final IntentHandler receiver;

    ServiceBroadcastReceiver(IntentHandler handler, AssetPackPlaceholder placeholder) {
        this.receiver = handler;
    }


    @Override
    public final void onReceive(Context context, Intent intent) {
        receiver.handleIntent(context, intent);
    }
}
