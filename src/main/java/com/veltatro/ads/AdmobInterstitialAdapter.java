/*
 * Loads a Google Mobile Ads interstitial when mediation asks for one, and offers it to AdsAdapter
 * once it has loaded. requestInterstitialAd stores the activity and the ad that showInterstitial
 * later uses, so it must be called first.
 */
package com.veltatro.ads;

import android.app.Activity;

import com.google.ads.mediation.MediationAdRequest;
import com.google.ads.mediation.customevent.CustomEventInterstitial;
import com.google.ads.mediation.customevent.CustomEventInterstitialListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdmobInterstitialAdapter extends AdListener implements
		CustomEventInterstitial {

	private InterstitialAd interstitial;

	private Activity mActivity;

	@Override
	public void requestInterstitialAd(CustomEventInterstitialListener listener,
			final Activity activity, String label, String serverParameter,
			MediationAdRequest mediationAdRequest, Object customEvent) {
		
		// Create a new interstitial ad
		mActivity = activity;		
		interstitial = new InterstitialAd(mActivity);
		interstitial.setAdUnitId(serverParameter);

		interstitial.setAdListener(this);
		AdRequest adRequest = new AdRequest.Builder().build();
		 
		// Begin loading your interstitial
		interstitial.loadAd(adRequest);
	}

	@Override
	public void showInterstitial() {
		// show is posted to the activity's UI thread because the calling thread is not known here.
		mActivity.runOnUiThread(new Runnable() {
		
			@Override
			public void run() {
				interstitial.show();
			}
		});
	}

	@Override
	public void destroy() {
	}

	@Override
	public void onAdLoaded() {
		// The adapter is registered with AdsAdapter only when the ad itself reports that it has
		// loaded.
		if (interstitial.isLoaded()) {
			AdsAdapter.setInterstitialAd(this);
		}
	}
}
