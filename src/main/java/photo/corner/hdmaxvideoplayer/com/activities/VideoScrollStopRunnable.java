/*
 * Checks whether seeking has paused for a full second; if so it unmutes music, hides the seek info
 * and, during playback, the bottom controls.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.media.AudioManager;
import android.util.Log;
import android.view.View;

class VideoScrollStopRunnable implements Runnable {
    final VideoViewActivity activity;

    VideoScrollStopRunnable(VideoViewActivity videoViewActivity) {
        this.activity = videoViewActivity;
    }

    @Override
    public void run() {
        if (System.currentTimeMillis() >= this.activity.lastSeekTime + 1000) {
            Log.e("Scroll", "Stopped");
            // The music stream is unmuted once seeking stops.
            this.activity.audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
            this.activity.seekInfoView.setVisibility(View.GONE);
            if (this.activity.videoView.isPlaying()) {
                this.activity.bottomControls.setVisibility(View.GONE);
            }
            // Drops any queued post of the activity's scroll-stop runnable, so the checking loop
            // ends here.
            this.activity.videoView.removeCallbacks(this.activity.scrollStopRunnable);
            return;
        }
        // Otherwise checks again in 1000 ms: a seek at t=0 reposts at t=600 and stops at t=1600.
        this.activity.videoView.postDelayed(this.activity.scrollStopRunnable, 1000);
    }
}
