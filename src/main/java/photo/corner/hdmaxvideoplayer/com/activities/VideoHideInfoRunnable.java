/*
 * Runnable that sets the video activity's infoView to GONE when run, so it takes no layout space.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.view.View;

class VideoHideInfoRunnable implements Runnable {
    final VideoViewActivity activity;

    VideoHideInfoRunnable(VideoViewActivity videoViewActivity) {
        this.activity = videoViewActivity;
    }

    @Override
    public void run() {
        this.activity.infoView.setVisibility(View.GONE);
    }
}
