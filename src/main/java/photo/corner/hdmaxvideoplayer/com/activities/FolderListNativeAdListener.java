/*
 * Shows a native ad once it has loaded. It inflates the ad_unified layout into a
 * UnifiedNativeAdView and lets the activity fill it from the loaded ad. The view then becomes the
 * only child of the given container, so a newly loaded ad replaces the one shown before.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import photo.corner.hdmaxvideoplayer.com.R;

class FolderListNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    final FolderListActivity activity;
    final LinearLayout layout;

    FolderListNativeAdListener(FolderListActivity activity, LinearLayout layout){
        this.activity = activity;
        this.layout = layout;
    }


    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_unified, null);
        activity.populateNativeAdView(unifiedNativeAd, adView);
        layout.removeAllViews();
        layout.addView(adView);
    }
}
