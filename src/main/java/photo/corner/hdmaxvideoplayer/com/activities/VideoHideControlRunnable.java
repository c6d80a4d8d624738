/*
 * Runnable that sets the video activity's controlView to GONE when run, so it takes no layout
 * space.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.view.View;

class VideoHideControlRunnable implements Runnable {
    final VideoViewActivity activity;

    VideoHideControlRunnable(VideoViewActivity videoViewActivity) {
        this.activity = videoViewActivity;
    }

    @Override
    public void run() {
        this.activity.controlView.setVisibility(View.GONE);
    }
}
