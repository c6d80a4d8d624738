/*
 * Resumes playback, shows the pause button and schedules the controls to hide one second later.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.view.View;

class PlayClickListener implements View.OnClickListener {
    final VideoViewActivity activity;

    PlayClickListener(VideoViewActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.pauseButton.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the play button's space in the layout.
        this.activity.playButton.setVisibility(View.INVISIBLE);
        this.activity.replayButton.setVisibility(View.GONE);
        this.activity.handler.postDelayed(this.activity.hideControlsRunnable, 1000);
        this.activity.videoView.start();
    }
}
