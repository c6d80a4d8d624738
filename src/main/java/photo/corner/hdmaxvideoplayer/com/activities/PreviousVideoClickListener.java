/*
 * Steps the player back one video, wrapping from the first to the last.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.view.View;

class PreviousVideoClickListener implements View.OnClickListener {
    final VideoViewActivity activity;

    PreviousVideoClickListener(VideoViewActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.controlsEnabled = false;
        // With five videos, index 0 becomes 5 - 1 = 4 and index 3 becomes 2.
        this.activity.currentIndex = (this.activity.currentIndex != 0 ? this.activity.currentIndex : this.activity.videoList.size()) - 1;
        this.activity.playCurrentVideo();
    }
}
