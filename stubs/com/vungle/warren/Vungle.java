// Stand-in for the Vungle SDK (no registry here serves it): only what com.veltatro.ads calls.
// A non-empty app id initialises it with one valid placement, that app's default one; a loaded
// placement can be played once, which logs that the ad showed.
package com.vungle.warren;

import android.content.Context;
import android.util.Log;

import com.vungle.warren.error.VungleException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Vungle {

	private static final String TAG = "Vungle";

	private static final List<String> validPlacements = new ArrayList<String>();
	private static final Set<String> loadedPlacements = new HashSet<String>();

	public static boolean isInitialized() {
		return !validPlacements.isEmpty();
	}

	public static void init(String appId, Context context, InitCallback callback) {
		if (appId == null || appId.isEmpty()) {
			callback.onError(new VungleException("No app id"));
			return;
		}
		validPlacements.clear();
		validPlacements.add(appId + "-DEFAULT");
		callback.onSuccess();
	}

	public static Collection<String> getValidPlacements() {
		return validPlacements;
	}

	public static void loadAd(String placementId, LoadAdCallback callback) {
		if (!validPlacements.contains(placementId)) {
			callback.onError(placementId, new VungleException("Invalid placement " + placementId));
			return;
		}
		loadedPlacements.add(placementId);
		callback.onAdLoad(placementId);
	}

	public static boolean canPlayAd(String placementId) {
		return loadedPlacements.contains(placementId);
	}

	public static void playAd(String placementId, Object adConfig, Object playAdCallback) {
		if (loadedPlacements.remove(placementId)) {
			Log.i(TAG, "Ad " + placementId + " showed");
		}
	}
}
