/*
 * Takes a loaded Google unified native ad, inflates the native ad layout into a new view, lets the
 * music list activity fill it via populateNativeAdView, then places it in the given container.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import photo.corner.hdmaxvideoplayer.com.R;

class MusicListNativeAdLoader implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final MusicListActivity activity;
    final LinearLayout layout;

    MusicListNativeAdLoader(MusicListActivity musicListActivity, LinearLayout linearLayout) {
        this.activity = musicListActivity;
        this.layout = linearLayout;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.native_ad_layout, null);
        this.activity.populateNativeAdView(nativeAd, unifiedNativeAdView);
        // Clearing first makes each newly loaded ad replace the previous one instead of stacking
        // beside it.
        this.layout.removeAllViews();
        this.layout.addView(unifiedNativeAdView);
    }
}
