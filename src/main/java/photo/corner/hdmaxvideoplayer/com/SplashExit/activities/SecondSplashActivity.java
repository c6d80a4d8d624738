/*
 * Starts loading a Facebook native ad into the screen's container as soon as the screen is
 * created. Start opens MainActivity whether or not the ad has loaded.
 */
package photo.corner.hdmaxvideoplayer.com.SplashExit.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAd;

import photo.corner.hdmaxvideoplayer.com.R;
import photo.corner.hdmaxvideoplayer.com.activities.MainActivity;

/**
 * Shows a Facebook native ad while it waits for Start, which opens the main screen.
 */
public class SecondSplashActivity extends Activity {
    NativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_splash);
        nativeAd = new NativeAd(this, "native-placement");
        // The listener gets both the ad container and this activity. It is attached before loadAd
        // so that no load callback can be missed.
        nativeAd.setAdListener(new FbNativeAdListener(this, findViewById(R.id.native_ad_container), this));
        nativeAd.loadAd();
        findViewById(R.id.start_button).setOnClickListener(view -> startActivity(new Intent(this, MainActivity.class)));
    }
}
