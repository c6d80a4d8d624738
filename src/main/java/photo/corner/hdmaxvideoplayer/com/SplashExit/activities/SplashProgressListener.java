package photo.corner.hdmaxvideoplayer.com.SplashExit.activities;

import android.animation.ValueAnimator;

/**
 * Mirrors the animator's value into the progress bar and a percent label, for example 42 shows
 * "42%".
 */
class SplashProgressListener
    implements android.animation.ValueAnimator.AnimatorUpdateListener
{

    final SplashScreen activity;

    SplashProgressListener(SplashScreen splashscreen)
    {
        activity = splashscreen;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueanimator)
    {
        // The animator must produce Integer values, or this cast fails.
        int i = ((Integer)valueanimator.getAnimatedValue()).intValue();
        activity.progressBar.setProgress(i);
        activity.progressText.setText((new StringBuilder()).append(i).append("%").toString());
    }
}
