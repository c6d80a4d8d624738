/*
 * Entry screen. The Video and Audio buttons go to their click listeners, and a Google native ad
 * loads into the bottom container. showInterstitialAd shows a loading dialog while a Facebook
 * interstitial loads, and schedules a dismiss task five seconds later. bindNativeAd is the static
 * helper every screen uses to fill its native ad view.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import photo.corner.hdmaxvideoplayer.com.R;

/**
 * The main screen: Video and Audio open the folder list of that media type.
 */
public class MainActivity extends Activity {
    /**
     * Set only by showInterstitialAd. It is null until that has run once.
     */
    Dialog adLoadingDialog;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.video_button).setOnClickListener(new OpenVideoFoldersClickListener(this));
        findViewById(R.id.audio_button).setOnClickListener(new OpenAudioFoldersClickListener(this));
        LinearLayout container = findViewById(R.id.native_ad_container);
        new AdLoader.Builder(this, "native-ad-unit").forUnifiedNativeAd(new NativeAdLoadedListener(this, container))
                .withAdListener(new MainAdListener(this)).build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Each call creates a new dialog and ad, replacing the earlier references. DismissDialogTask
     * always runs 5000 ms later, whether or not the ad has loaded.
     */
    void showInterstitialAd() {
        adLoadingDialog = ProgressDialog.show(this, null, "Loading Ad...");
        interstitialAd = new InterstitialAd(this, "interstitial-placement");
        interstitialAd.setAdListener(new InterstitialAdWatcher(this));
        interstitialAd.loadAd();
        new Handler().postDelayed(new DismissDialogTask(this), 5000);
    }

    void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        bindNativeAd(nativeAd, adView, new MainAdCallback(this));
    }

    /** Shows a loaded native ad's texts in its view and hands its video controller the screen's callbacks. */
    public static void bindNativeAd(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView, VideoController.VideoLifecycleCallbacks callbacks) {
        ((TextView) adView.findViewById(R.id.ad_headline)).setText(nativeAd.getHeadline());
        ((TextView) adView.findViewById(R.id.ad_body)).setText(nativeAd.getBody());
        ((Button) adView.findViewById(R.id.ad_call_to_action)).setText(nativeAd.getCallToAction());
        // The view is registered with the ad only after the headline, body and button texts have
        // been set.
        adView.setNativeAd(nativeAd);
        // Lets each screen react to the ad's video playback events through the callbacks it passes
        // in.
        nativeAd.getVideoController().setVideoLifecycleCallbacks(callbacks);
    }
}
