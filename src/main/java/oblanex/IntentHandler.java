/*
 * A callback interface given both the receiving Context and the received Intent.
 */
package oblanex;

import android.content.Context;
import android.content.Intent;

/** Receives the intents a ServiceBroadcastReceiver gets. */
interface IntentHandler {
    void handleIntent(Context context, Intent intent);
}
