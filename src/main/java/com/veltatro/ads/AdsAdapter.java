/*
 * Keeps static ad state for one activity: the activity that banners attach to, a flag that lets
 * only one banner be set up at a time, and the interstitial waiting to be shown. init must run
 * first, because adsProcessing hands the stored activity to each new banner, and init also clears
 * the flag. makeAd adds a banner hidden at the bottom centre of an activity, and adReceived makes
 * it visible once it has loaded.
 */
package com.veltatro.ads;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.ads.mediation.customevent.CustomEventInterstitial;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Mediation of the ads: the adapters report their banners and interstitials here.
 */
public class AdsAdapter {

	private static final String TAG = "AdsAdapter";

	public static final AdSize AD_SIZE = AdSize.BANNER;

	/**
	 * Links each network to the banner class that adsProcessing creates for it.
	 */
	public enum MediationBannerNetwork {
		ADMOB(AdmobAdapter.class);

		private Class<? extends MediationEventBanner> networkClass;

		MediationBannerNetwork(Class<? extends MediationEventBanner> networkClass) {
			this.networkClass = networkClass;
		}

		public Class<? extends MediationEventBanner> getNetworkClass() {
			return networkClass;
		}
	}

	/**
	 * Set by init and null until then, so a banner created before init gets a null activity.
	 */
	private static Activity activity;

	/**
	 * True from the start of a banner setup until resetBannerProcessing runs. While it is true,
	 * adsProcessing returns at once, so a second call cannot start another banner.
	 */
	private static boolean bannerProcessing = false;

	private static CustomEventInterstitial interstitialAd;

	public static void init(Activity pActivity) {
		activity = pActivity;
		// the banner of an earlier activity went with it
		resetBannerProcessing();
	}

	public static void adsProcessing(Class<? extends MediationEventBanner> networkClass, String serverParameter) {
		if (bannerProcessing) {
			return;
		}
		bannerProcessing = true;
		try {
			MediationEventBanner banner = networkClass.newInstance();
			banner.init(activity, serverParameter);
		} catch (InstantiationException | IllegalAccessException e) {
			Log.e(TAG, e.getMessage());
			resetBannerProcessing();
		}
	}

	public static void makeAd(AdView adView, Activity activity) {
		// GONE takes no layout space, so the empty banner leaves no gap until adReceived shows it.
		adView.setVisibility(View.GONE);
		activity.addContentView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
	}

	public static void adReceived(AdView adView) {
		adView.setVisibility(View.VISIBLE);
	}

	public static void resetBannerProcessing() {
		bannerProcessing = false;
	}

	public static CustomEventInterstitial getInterstitialAd() {
		return interstitialAd;
	}

	public static void setInterstitialAd(CustomEventInterstitial ad) {
		interstitialAd = ad;
	}
}
