/*
 * Builds a Google native ad with fixed text for the tests, which hand it to a screen's loaded-ad
 * listener.
 */
package photo.corner.hdmaxvideoplayer.com;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** A filled Google native ad, as the real service would hand one to the screens. */
public final class TestAds {
    public static UnifiedNativeAd nativeAd(VideoController videoController) {
        // Only headline, body, call to action and video controller are overridden; the controller
        // is returned as given, so the test holds the same instance the screen sees.
        return new UnifiedNativeAd() {
            public String getHeadline() { return "Headline"; }
            public String getBody() { return "Body"; }
            public String getCallToAction() { return "Install"; }
            public VideoController getVideoController() { return videoController; }
        };
    }
}
