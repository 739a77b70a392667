/*
 * Connects a mediation custom-event interstitial request to the Vungle SDK. A request stores the
 * activity and initializes Vungle with the server parameter if needed. It then loads the first
 * valid placement and passes this adapter to AdsAdapter.setInterstitialAd once that placement can
 * play; if Vungle is already initialized, it passes the adapter at once without loading. Showing
 * runs on the stored activity's UI thread and plays the same first placement only if it is
 * playable, and SDK errors are only logged.
 */
package com.veltatro.ads;

import android.app.Activity;
import android.util.Log;

import com.google.ads.mediation.MediationAdRequest;
import com.google.ads.mediation.customevent.CustomEventInterstitial;
import com.google.ads.mediation.customevent.CustomEventInterstitialListener;
import com.vungle.warren.InitCallback;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import java.util.ArrayList;

public class VungleInterstitialAdapter implements CustomEventInterstitial {

	private static final String TAG = "VungleAdapter";

	/**
	 * Set by requestInterstitialAd, and showInterstitial dereferences it, so a request must come
	 * first.
	 */
	private Activity mActivity;

	@Override
	public void requestInterstitialAd(CustomEventInterstitialListener listener,
			final Activity activity, String label, String serverParameter,
			MediationAdRequest mediationAdRequest, Object customEvent) {

		mActivity = activity;
		
		if (!Vungle.isInitialized()) {
			
			Vungle.init(serverParameter, mActivity.getApplicationContext(),
					new InitCallback() {

						@Override
						public void onSuccess() {
							// The same lookup runs again at show time, so load and play both use
							// the first valid placement.
							final String placementId = getPlacementId();
							Vungle.loadAd(placementId,
									new LoadAdCallback() {
										@Override
										public void onAdLoad(
												String pPlacementReferenceId) {
											if (Vungle
													.canPlayAd(pPlacementReferenceId)) {
												AdsAdapter
														.setInterstitialAd(VungleInterstitialAdapter.this);
											}
										}

										@Override
										public void onError(
												String placementId,
												VungleException throwable) {
											logMessage(throwable);
										}
									});
						}

						@Override
						public void onError(VungleException throwable) {
							logMessage(throwable);
						}

						@Override
						public void onAutoCacheAdAvailable(
								String pPlacementReferenceId) {

						}
					});
		} else {
			// On this branch no load is started and canPlayAd is not checked before registering.
			AdsAdapter.setInterstitialAd(this);
		}
	}

	@Override
	public void showInterstitial() {
		mActivity.runOnUiThread(new Runnable() {
			public void run() {
				final String placementId = getPlacementId();
				if (Vungle
						.canPlayAd(placementId)) {
					Vungle.playAd(placementId, null, null);
				}
			}
		});
	}

	@Override
	public void destroy() {

	}

	/**
	 * Copies Vungle's valid placements and returns the first, or an empty string if there are
	 * none; for example, [A, B] gives A.
	 */
	private String getPlacementId() {
		String result = "";
		ArrayList<String> placements = new ArrayList<String>(
				Vungle.getValidPlacements());
		if (placements.size() > 0) {
			result = placements.get(0);
		}
		return result;
	}

	/**
	 * Logs only when both the throwable and its localized message are non-null.
	 */
	private void logMessage(Throwable throwable) {
		if (throwable != null) {
			String message = throwable.getLocalizedMessage();
			if (message != null) {
				Log.e(TAG, message);
			}
		}
	}
}
