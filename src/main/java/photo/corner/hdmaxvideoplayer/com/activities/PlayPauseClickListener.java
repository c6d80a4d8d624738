/*
 * Toggles playback from the player's central button. A playing video is paused. Otherwise playback
 * starts fullscreen with the seek bar shown, a start position is chosen and progress updates
 * begin.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.view.View;
import android.view.WindowManager;

class PlayPauseClickListener implements View.OnClickListener {
    final VideoViewActivity activity;

    PlayPauseClickListener(VideoViewActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // While playing, this pauses playback, and puts the video surface on top.
        if (this.activity.videoView.isPlaying()) {
            this.activity.videoView.pause();
            this.activity.videoView.setZOrderOnTop(true);
            return;
        }
        this.activity.seekBar.setMax(this.activity.currentVideo.getDuration());
        this.activity.replayButton.setVisibility(View.GONE);
        this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        this.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.activity.playButton.setVisibility(View.INVISIBLE);
        this.activity.pauseButton.setVisibility(View.VISIBLE);
        this.activity.seekBar.setVisibility(View.VISIBLE);
        this.activity.videoView.setZOrderOnTop(false);
        this.activity.videoView.start();
        // A START_FROM extra wins over the saved resume position and is removed once used, so
        // later presses resume in place. The saved position applies only while
        // resumePositionApplied is false: a resume position of 30000 with the flag false seeks to
        // 30000 and sets the flag.
        if (this.activity.getIntent().hasExtra("START_FROM")) {
            this.activity.videoView.seekTo(this.activity.extras.getInt("START_FROM"));
            this.activity.getIntent().removeExtra("START_FROM");
        } else if (this.activity.currentVideo.getResumePosition() > 0 && !this.activity.resumePositionApplied) {
            this.activity.videoView.seekTo(this.activity.currentVideo.getResumePosition());
            this.activity.resumePositionApplied = true;
        }
        this.activity.seekBar.setProgress(this.activity.videoView.getCurrentPosition());
        // Starts the progressUpdater loop 10 ms later; the seek bar value set just above comes
        // from the video's current position.
        this.activity.handler.postDelayed(this.activity.progressUpdater, 10);
        this.activity.bottomControls.setVisibility(View.VISIBLE);
        this.activity.bottomControls.setVisibility(View.VISIBLE);
        // The flag is static and shared by all player instances; once it is 1, this branch is
        // skipped.
        if (VideoViewActivity.seekBarMaxInitialized == 0) {
            this.activity.seekBar.setMax(this.activity.currentVideo.getDuration());
            VideoViewActivity.seekBarMaxInitialized = 1;
        }
    }
}
