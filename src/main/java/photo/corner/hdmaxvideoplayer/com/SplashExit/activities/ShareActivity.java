/*
 * On creation, shows a loading dialog and starts loading a Facebook interstitial. It schedules
 * ShareDismissTask for five seconds later and posts a task that loads a Google native ad through
 * refresh. When the "settings" preferences do not yet hold isRated as true, it also shows a rate
 * dialog whose two buttons get their own listeners. Loaded native ads are bound through
 * MainActivity.bindNativeAd, the same helper the other screens use.
 */
package photo.corner.hdmaxvideoplayer.com.SplashExit.activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import photo.corner.hdmaxvideoplayer.com.R;
import photo.corner.hdmaxvideoplayer.com.activities.MainActivity;

/**
 * Asks for a rating until the user rated, and shows the interstitial and native ads.
 */
public class ShareActivity extends Activity {
    SharedPreferences preferences;
    Dialog rateDialog;
    Dialog loadingDialog;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        // Private preferences file. Its isRated flag decides, on every creation, whether the rate
        // dialog appears.
        preferences = getSharedPreferences("settings", MODE_PRIVATE);
        loadingDialog = ProgressDialog.show(this, null, "Loading Ad...");
        interstitialAd = new InterstitialAd(this, "interstitial-placement");
        interstitialAd.setAdListener(new ShareInterstitialListener(this));
        interstitialAd.loadAd();
        // Runs once, 5000 ms after creation, whatever the interstitial's load state is by then.
        new Handler().postDelayed(new ShareDismissTask(this), 5000);
        // Posted rather than called, so the native ad request starts only after onCreate has
        // returned.
        new Handler().post(new ShareRefreshTask(this));
        // A missing key counts as not rated, so a first launch always shows the dialog.
        if (!preferences.getBoolean("isRated", false)) {
            rateDialog = new Dialog(this);
            rateDialog.setContentView(R.layout.dialog_rate);
            rateDialog.findViewById(R.id.rate_button).setOnClickListener(new RateAppClickListener(this));
            rateDialog.findViewById(R.id.later_button).setOnClickListener(new ShareDialogDismissListener(this));
            rateDialog.show();
        }
    }

    /**
     * Builds a new AdLoader for each call. Each call therefore sends a fresh native ad request
     * into the same container.
     */
    void refresh() {
        LinearLayout container = findViewById(R.id.native_ad_container);
        new AdLoader.Builder(this, "native-ad-unit").forUnifiedNativeAd(new ShareNativeAdLoadedListener(this, container))
                .withAdListener(new ShareAdFailureLogger(this)).build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Passes the share screen's own video callbacks into the shared binding helper.
     */
    void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        MainActivity.bindNativeAd(nativeAd, adView, new ShareAdListenerAdapter(this));
    }
}
