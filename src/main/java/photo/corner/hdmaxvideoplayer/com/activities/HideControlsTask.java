package photo.corner.hdmaxvideoplayer.com.activities;

import android.view.View;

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
        // One window flag is cleared before the other is added, in the same order as the play
        // handler.
        this.activity.getWindow().clearFlags(2048);
        this.activity.getWindow().addFlags(1024);
        // Removes any queued copy of this task, so it does not hide the controls again.
        this.activity.handler.removeCallbacks(this.activity.hideControlsRunnable);
    }
}
