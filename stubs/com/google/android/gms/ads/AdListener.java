// Stand-in for the Google Mobile Ads SDK (no registry here serves it): only what com.veltatro.ads calls.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
