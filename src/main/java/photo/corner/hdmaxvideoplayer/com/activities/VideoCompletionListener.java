package photo.corner.hdmaxvideoplayer.com.activities;

import android.media.MediaPlayer;
import android.view.View;

import storage.PlaybackPositionSaver;

class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    final VideoViewActivity activity;
    VideoCompletionListener(VideoViewActivity activity) {
        this.activity = activity;
    }

    public void onCompletion(MediaPlayer mediaPlayer) {
        // Resets the position to 0 and saves it, so a finished video starts from the beginning
        // next time.
        // Rewound first, else the progress loop saves the end position over the 0 saved below.
        this.activity.videoView.seekTo(0);
        this.activity.currentVideo.setResumePosition(0);
        PlaybackPositionSaver.save(this.activity, this.activity.currentVideo);
        // After the last video, playback stops and replay is offered. Otherwise it advances
        // through the next button, so the same logic runs.
        if (this.activity.currentIndex + 1 == this.activity.videoList.size()) {
            this.activity.playButton.setVisibility(View.VISIBLE);
            this.activity.pauseButton.setVisibility(View.GONE);
            this.activity.replayButton.setVisibility(View.VISIBLE);
            this.activity.handler.post(this.activity.hideControlsRunnable);
            return;
        }
        this.activity.nextButton.performClick();
    }
}
