/*
 * Runnable that sets the video activity's titleView to GONE when run, so it takes no layout space.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.view.View;

class VideoHideTitleRunnable implements Runnable {
    final VideoViewActivity activity;

    VideoHideTitleRunnable(VideoViewActivity videoViewActivity) {
        this.activity = videoViewActivity;
    }

    @Override
    public void run() {
        this.activity.titleView.setVisibility(View.GONE);
    }
}
