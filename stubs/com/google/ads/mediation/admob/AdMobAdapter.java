// Stand-in for the Google Mobile Ads SDK's AdMob mediation adapter, whose class keys the network extras bundle.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
