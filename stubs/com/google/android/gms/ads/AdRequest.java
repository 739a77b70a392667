// Stand-in for the Google Mobile Ads SDK (no registry here serves it): only what com.veltatro.ads calls.
package com.google.android.gms.ads;

public class AdRequest {

	public static final int ERROR_CODE_INVALID_REQUEST = 1;

	private AdRequest() {
	}

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}

	/**
	 * Loads an ad for the given unit: a non-empty unit loads, an empty one fails.
	 */
	static boolean load(String adUnitId, AdListener listener) {
		// Answered synchronously, unlike the real SDK.
		boolean loaded = adUnitId != null && !adUnitId.isEmpty();
		if (listener != null) {
			if (loaded) {
				listener.onAdLoaded();
			} else {
				listener.onAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
			}
		}
		return loaded;
	}
}
