/*
 * Receives a Google Mobile Ads unified native ad, inflates the ad layout, lets the share activity
 * bind the ad's assets to it, then makes it the container's only child.
 */
package photo.corner.hdmaxvideoplayer.com.SplashExit.activities;

import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import photo.corner.hdmaxvideoplayer.com.R;

class ShareNativeAdLoadedListener
    implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener
{

    final ShareActivity activity;
    final LinearLayout container;

    ShareNativeAdLoadedListener(ShareActivity shareactivity, LinearLayout linearlayout)
    {
        activity = shareactivity;
        container = linearlayout;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd)
    {
        // It is inflated with a null parent, so the root's XML layout params are not applied and
        // the container gives it its defaults on addView.
        UnifiedNativeAdView unifiednativeadview = (UnifiedNativeAdView)activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        activity.populateNativeAdView(nativeAd, unifiednativeadview);
        // Clearing first means each newly loaded ad replaces the previous one.
        container.removeAllViews();
        container.addView(unifiednativeadview);
    }
}
