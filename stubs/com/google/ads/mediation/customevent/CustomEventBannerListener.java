// Stand-in for the Google Mobile Ads SDK's mediation API (no registry here serves it): a parameter type only.
package com.google.ads.mediation.customevent;

public interface CustomEventBannerListener {
}
