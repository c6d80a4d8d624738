/*
 * Advances the player to the next video, wrapping to the first after the last.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.view.View;

class NextVideoClickListener implements View.OnClickListener {
    final VideoViewActivity activity;

    NextVideoClickListener(VideoViewActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // Controls are disabled before playCurrentVideo loads the new video.
        this.activity.controlsEnabled = false;
        // With five videos, index 4 becomes 0 and index 2 becomes 3.
        if (this.activity.currentIndex + 1 == this.activity.videoList.size()) {
            this.activity.currentIndex = 0;
        } else {
            this.activity.currentIndex = this.activity.currentIndex + 1;
        }
        this.activity.playCurrentVideo();
    }
}
