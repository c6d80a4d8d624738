package photo.corner.hdmaxvideoplayer.com;

import com.google.android.gms.ads.formats.j_2;
import com.google.android.gms.ads.l_2;

/** A filled Google native ad, as the real service would hand one to the screens. */
public final class TestAds {
    public static j_2 nativeAd(l_2 videoController) {
        return new j_2() {
            public String getHeadline() { return "Headline"; }
            public String getBody() { return "Body"; }
            public String getCallToAction() { return "Install"; }
            public l_2 getVideoController() { return videoController; }
        };
    }
}
