/*
 * Hides the player's top and bottom controls, marks them hidden and switches the window to
 * fullscreen.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.view.View;
import android.view.WindowManager;

class HideControlsTask implements Runnable {
    final VideoViewActivity activity;

    HideControlsTask(VideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.controlsShown = false;
        this.activity.topControls.setVisibility(View.GONE);
        this.activity.bottomControls.setVisibility(View.GONE);
        // The force-not-fullscreen flag is cleared first because it overrides FLAG_FULLSCREEN and
        // would keep the status bar shown.
        this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        this.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Drops any still-pending post of hideControlsRunnable so a queued hide does not run again
        // later.
        this.activity.handler.removeCallbacks(this.activity.hideControlsRunnable);
    }
}
