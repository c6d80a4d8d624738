/*
 * Shows a loaded native ad in a given container: it inflates the ad layout, lets MainActivity fill
 * it with the ad's assets and puts it in place of whatever the container held.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import photo.corner.hdmaxvideoplayer.com.R;

class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final MainActivity activity;
    final LinearLayout layout;

    NativeAdLoadedListener(MainActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        UnifiedNativeAdView adView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.native_ad_layout, null);
        this.activity.populateNativeAdView(unifiedNativeAd, adView);
        // Clearing first keeps a single ad in the container when ads load more than once.
        this.layout.removeAllViews();
        this.layout.addView(adView);
    }
}
