/*
 * Adds an init step, taking an activity and mediation data, to custom banners.
 */
package com.veltatro.ads;

import android.app.Activity;

import com.google.ads.mediation.customevent.CustomEventBanner;

public interface MediationEventBanner extends CustomEventBanner {

	void init(Activity activity, String mediationData);
	
}
