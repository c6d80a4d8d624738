/*
 * Switches the video player to landscape and swaps the buttons so only the portrait one shows, for
 * switching back.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.content.pm.ActivityInfo;
import android.view.View;

class LandscapeClickListener implements View.OnClickListener {
    final VideoViewActivity activity;
    LandscapeClickListener(VideoViewActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.landscapeButton.setVisibility(View.GONE);
        this.activity.portraitButton.setVisibility(View.VISIBLE);
        // A fixed requested orientation holds until changed, whatever the device sensor reports.
        this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
}
