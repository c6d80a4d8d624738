/*
 * Unlocks the player screen: it re-enables every control, clears the locked state and shows the
 * controls, choosing play or pause by whether the video is playing.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.view.View;

class ShowControlsClickListener implements View.OnClickListener {
    final VideoViewActivity activity;
    ShowControlsClickListener(VideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Lock state is held in three places, controlsEnabled, locked and the unlock button's tag,
        // and all three are reset here together.
        activity.controlsEnabled = true;
        this.activity.lockButton.setEnabled(true);
        // The unlock button itself is hidden once the screen is no longer locked.
        this.activity.unlockButton.setVisibility(View.GONE);
        this.activity.audioTrackButton.setEnabled(true);
        this.activity.rotateButton.setEnabled(true);
        this.activity.volumeButton.setEnabled(true);
        this.activity.backButton.setEnabled(true);
        this.activity.topControls.setEnabled(true);
        this.activity.seekBar.setEnabled(true);
        this.activity.previousButton.setEnabled(true);
        this.activity.playButton.setEnabled(true);
        this.activity.nextButton.setEnabled(true);
        this.activity.zoomInButton.setEnabled(true);
        this.activity.stretchButton.setEnabled(true);
        this.activity.zoomText.setEnabled(true);
        this.activity.popupButton.setEnabled(true);
        this.activity.menuButton.setEnabled(true);
        this.activity.bottomControls.setEnabled(true);
        this.activity.locked = false;
        this.activity.unlockButton.setTag("b");
        this.activity.seekBar.setVisibility(View.VISIBLE);
        this.activity.previousButton.setVisibility(View.VISIBLE);
        this.activity.nextButton.setVisibility(View.VISIBLE);
        this.activity.topControls.setVisibility(View.VISIBLE);
        this.activity.bottomControls.setVisibility(View.VISIBLE);
        // A playing video shows pause with play INVISIBLE; a paused one shows play with pause
        // GONE.
        if (this.activity.videoView.isPlaying()) {
            this.activity.pauseButton.setVisibility(View.VISIBLE);
            this.activity.playButton.setVisibility(View.INVISIBLE);
        } else {
            this.activity.pauseButton.setVisibility(View.GONE);
            this.activity.playButton.setVisibility(View.VISIBLE);
        }
    }
}
