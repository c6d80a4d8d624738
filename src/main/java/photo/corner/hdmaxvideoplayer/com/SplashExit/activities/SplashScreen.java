/*
 * Launcher screen. A ValueAnimator counts from 0 to 100 over three seconds, and each step goes to
 * SplashProgressListener along with the progress bar and label fields. When the animation ends,
 * SplashLaunchTask is posted to the main thread.
 */
package photo.corner.hdmaxvideoplayer.com.SplashExit.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.TextView;

import photo.corner.hdmaxvideoplayer.com.R;

/**
 * Launcher screen: counts from 0 to 100 percent, then moves on to the first start screen.
 */
public class SplashScreen extends Activity {
    ProgressBar progressBar;
    TextView progressText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        progressBar = findViewById(R.id.splash_progress);
        progressText = findViewById(R.id.splash_progress_text);
        // Integer values, so the listener receives whole percentages from 0 to 100.
        ValueAnimator animator = ValueAnimator.ofInt(0, 100);
        animator.setDuration(3000);
        animator.addUpdateListener(new SplashProgressListener(this));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Posted from the end callback rather than run inline, so it runs after the
                // animator has finished dispatching its end events.
                new Handler().post(new SplashLaunchTask(SplashScreen.this));
            }
        });
        animator.start();
    }
}
