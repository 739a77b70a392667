// Stand-in for the Vungle SDK (no registry here serves it): only what com.veltatro.ads calls.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface InitCallback {

	void onSuccess();

	void onError(VungleException exception);

	void onAutoCacheAdAvailable(String placementId);
}
