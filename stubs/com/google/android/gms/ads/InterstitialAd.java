// Stand-in for the Google Mobile Ads SDK (no registry here serves it): only what com.veltatro.ads calls.
// Showing logs that the ad showed and uses it up.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

	private static final String TAG = "InterstitialAd";

	private String adUnitId;
	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		loaded = adUnitId != null && !adUnitId.isEmpty();
		AdRequest.load(adUnitId, adListener);
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (loaded) {
			loaded = false;
			Log.i(TAG, "Interstitial " + adUnitId + " showed");
		}
	}
}
