/*
 * Pauses the video and leaves the controls on screen with the play button shown.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.view.View;

class PausePlayClickListener implements View.OnClickListener {
    final VideoViewActivity activity;
    PausePlayClickListener(VideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.bottomControls.setVisibility(View.VISIBLE);
        this.activity.playButton.setVisibility(View.VISIBLE);
        this.activity.pauseButton.setVisibility(View.GONE);
        // Cancels the pending auto-hide so the bottom controls stay visible while paused.
        this.activity.handler.removeCallbacks(this.activity.hideControlsRunnable);
        this.activity.videoView.pause();
    }
}
