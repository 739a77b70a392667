/*
 * Loads a Google Mobile Ads banner for the mediation layer in two stages. A request is first
 * passed to AdsAdapter with the network class, and init later builds, places and loads the view.
 * Load results go back to AdsAdapter through the listener callbacks.
 */
package com.veltatro.ads;

import android.app.Activity;

import com.google.ads.AdSize;
import com.google.ads.mediation.MediationAdRequest;
import com.google.ads.mediation.customevent.CustomEventBannerListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AdmobAdapter extends AdListener implements
		MediationEventBanner {

	private AdView mAdView;

	// Hands the request over to AdsAdapter, which later calls init().
	@Override
	public void requestBannerAd(final CustomEventBannerListener listener,
			final Activity activity, String label, String serverParameter,
			AdSize adSize, MediationAdRequest mediationAdRequest,
			Object customEvent) {
		AdsAdapter.adsProcessing(AdsAdapter.MediationBannerNetwork.ADMOB.getNetworkClass(),
				serverParameter);
	}		
	
	@Override
	public void init(Activity activity, String pServerParameter) {
		
		// The view is kept in a field because onAdLoaded reports this same instance, so init must
		// run before any callback.
		mAdView = new AdView(activity);
		mAdView.setAdUnitId(pServerParameter);
		mAdView.setAdSize(AdsAdapter.AD_SIZE);
		// Registering this adapter as the listener routes load success and failure to the
		// callbacks below.
		mAdView.setAdListener(this);
		
		AdsAdapter.makeAd(mAdView, activity);
        
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	}

	@Override
	public void destroy() {
	}	
	
  @Override
  public void onAdFailedToLoad(int error) {
    // A failed load only clears AdsAdapter's banner processing state; no retry is made here.
    AdsAdapter.resetBannerProcessing();
  }

  @Override
  public void onAdLoaded() {
    AdsAdapter.adReceived(mAdView);
  }	
}
