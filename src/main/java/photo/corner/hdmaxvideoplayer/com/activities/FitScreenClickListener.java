/*
 * Click handler for the zoom-out button. It flashes "Fit to screen" for two seconds, swaps
 * zoom-out for the zoom-in and stretch buttons, and gives the VideoView full parent width with no
 * margins.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.view.View;
import android.widget.RelativeLayout;

/** Zoom out: undoes VideoFullscreenClickListener, so the video fits the screen again. */
class FitScreenClickListener implements View.OnClickListener {
    final VideoViewActivity activity;

    FitScreenClickListener(VideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.zoomText.setVisibility(View.VISIBLE);
        activity.zoomText.setText("Fit to screen");
        // The hide task is given this listener and runs once after 2000 ms.
        activity.zoomText.postDelayed(new VideoOverlayHideTask(this), 2000L);
        activity.zoomOutButton.setVisibility(View.GONE);
        activity.zoomInButton.setVisibility(View.VISIBLE);
        activity.stretchButton.setVisibility(View.VISIBLE);
        // The cast requires the VideoView's parent to be a RelativeLayout. Only width and margins
        // are reset, and the height is left as it was.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activity.videoView.getLayoutParams();
        params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        params.setMargins(0, 0, 0, 0);
        activity.videoView.setLayoutParams(params);
    }
}
