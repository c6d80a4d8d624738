/*
 * Runnable that sets the video activity's overlayView to GONE when run, so it takes no layout
 * space.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.view.View;

class VideoHideViewRunnable implements Runnable {
    final VideoViewActivity activity;

    VideoHideViewRunnable(VideoViewActivity videoViewActivity) {
        this.activity = videoViewActivity;
    }

    @Override
    public void run() {
        this.activity.overlayView.setVisibility(View.GONE);
    }
}
