/*
 * Seeks the video when the user drags the seek bar.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.widget.SeekBar;

class VideoSeekListener implements SeekBar.OnSeekBarChangeListener {
    final VideoViewActivity activity;
    int progress = 0;
    VideoSeekListener(VideoViewActivity activity) {
        this.activity = activity;
    }

    public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
        // fromUser filters out setProgress calls from the progress loop, which would otherwise
        // seek on every update; the value goes straight to VideoView.seekTo as milliseconds.
        if (this.activity.videoView != null && fromUser) {
            this.progress = i;
            this.activity.videoView.seekTo(this.progress);
        }
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
