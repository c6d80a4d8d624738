/*
 * Click handler whose onClick does nothing, so any view it is set on gets a listener with no
 * action.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final VideoViewActivity activity;
    NoOpClickListener(VideoViewActivity activity) {
        this.activity = activity;
    }
    public void onClick(View view) {

    }
}
