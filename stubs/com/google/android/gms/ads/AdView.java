// Stand-in for the Google Mobile Ads SDK (no registry here serves it): only what com.veltatro.ads calls.
// A banner's view: it draws nothing, loading reports to its listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

	private String adUnitId;
	private AdListener adListener;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	// the stand-in draws nothing, so any size will do
	public void setAdSize(AdSize adSize) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		AdRequest.load(adUnitId, adListener);
	}
}
