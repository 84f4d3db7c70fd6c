/*
 * Builds AdMob ad requests from stored settings, which are read again on every createBuilder call;
 * both request methods start from that builder, so each request carries the settings' request
 * agent and AdMob network extras.
 */
package app.ads;

import adconfig.AdRequestSettings;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

public class AdRequestFactory
{
	private AdRequestSettings settings;

	public AdRequestFactory(AdRequestSettings settings)
	{
		this.settings = settings;
	}
	
	public AdRequest createRequest()
	{
		return createBuilder().build();
	}

    public AdRequest.Builder createBuilder()
    {
        return new AdRequest.Builder()
                .setRequestAgent(settings.getRequestAgent())
                .addNetworkExtrasBundle(AdMobAdapter.class, settings.getNetworkExtras());
    }

	public AdRequest createRequestWithAdString(String adString)
	{
		// An empty ad string falls back to a plain request, so setAdString is never called with an
		// empty string.
		if(adString.isEmpty())
			return createRequest();
        return createBuilder().setAdString(adString).build();
	}
}
