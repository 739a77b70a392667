// Stand-in for the Vungle SDK (no registry here serves it): only what com.veltatro.ads calls.
package com.vungle.warren.error;

public class VungleException extends Exception {

	public VungleException(String message) {
		super(message);
	}
}
