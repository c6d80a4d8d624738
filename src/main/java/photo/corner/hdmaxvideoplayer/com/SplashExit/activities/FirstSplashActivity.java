/*
 * Shows the first start screen. Start opens SecondSplashActivity and Share opens ShareActivity.
 */
package photo.corner.hdmaxvideoplayer.com.SplashExit.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import photo.corner.hdmaxvideoplayer.com.R;

/**
 * The screen after the splash: Start goes on to the second start screen, Share to the share screen.
 */
public class FirstSplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_splash);
        // Neither tap finishes this screen, so Back from the started screen returns here.
        findViewById(R.id.start_button).setOnClickListener(view -> startActivity(new Intent(this, SecondSplashActivity.class)));
        findViewById(R.id.share_button).setOnClickListener(view -> startActivity(new Intent(this, ShareActivity.class)));
    }
}
