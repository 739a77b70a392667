/*
 * Starts ads for an activity: it registers the activity with AdsAdapter, then requests one banner
 * and one interstitial with ad unit ids read from string resources.
 */
package com.veltatro.ads;

import android.app.Activity;

import com.google.ads.mediation.customevent.CustomEventInterstitial;
import com.veltatro.defendcastle.R;

public class AdsUtility {

	public static void init(Activity activity) {
		AdsAdapter.init(activity);
		new AdmobAdapter().requestBannerAd(null, activity, null,
				activity.getString(R.string.admob_banner_id), null, null, null);
		new AdmobInterstitialAdapter().requestInterstitialAd(null, activity, null,
				activity.getString(R.string.admob_interstitial_id), null, null);
	}

	public static void showInterstitial() {
		CustomEventInterstitial interstitialAd = AdsAdapter.getInterstitialAd();
		if (interstitialAd != null) {
			// The stored ad is cleared before it is shown, so each interstitial plays at most once
			// and a repeat call does nothing.
			AdsAdapter.setInterstitialAd(null);
			interstitialAd.showInterstitial();
		}
	}
}
