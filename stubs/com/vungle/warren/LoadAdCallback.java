// Stand-in for the Vungle SDK (no registry here serves it): only what com.veltatro.ads calls.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface LoadAdCallback {

	void onAdLoad(String placementId);

	void onError(String placementId, VungleException exception);
}
