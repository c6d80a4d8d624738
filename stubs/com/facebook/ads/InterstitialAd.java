/* Stand-in for the Facebook Audience Network SDK (com.facebook.ads): ad services are not rebuilt.
 * Only the members the app calls; a load never fills and reports "no fill" to its listener. */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends NoFillAd {
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        setListener(listener);
    }

    /**
     * Always false, unlike the SDK, which returns true after a successful load.
     */
    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }
}
