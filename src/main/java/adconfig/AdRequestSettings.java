/*
 * Holds the request agent string and the extras bundle passed to the constructor, unchanged for
 * the object's life, and returns them as given on each get.
 */
package adconfig;

import android.os.Bundle;

/**
 * What every ad request carries: the request agent and the network extras for the AdMob adapter.
 */
public class AdRequestSettings {

    private final String requestAgent;
    private final Bundle networkExtras;

    public AdRequestSettings(String requestAgent, Bundle networkExtras) {
        this.requestAgent = requestAgent;
        this.networkExtras = networkExtras;
    }

    public String getRequestAgent() {
        return requestAgent;
    }

    public Bundle getNetworkExtras() {
        return networkExtras;
    }
}
