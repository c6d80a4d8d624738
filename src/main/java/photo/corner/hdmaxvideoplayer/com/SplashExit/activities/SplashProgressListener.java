/*
 * Mirrors an integer ValueAnimator onto the splash progress bar and a percent label. For an
 * animated value of 42, the bar is set to 42 and the label reads "42%".
 */
package photo.corner.hdmaxvideoplayer.com.SplashExit.activities;

import android.animation.ValueAnimator;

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
        // The cast requires an int-valued animator, such as one built with ofInt.
        int progress = (Integer)valueanimator.getAnimatedValue();
        activity.progressBar.setProgress(progress);
        activity.progressText.setText(progress + "%");
    }
}
