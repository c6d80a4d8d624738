/*
 * Switches the video to a wide layout. It shows a "100%" indicator that hides itself after two
 * seconds, swaps the zoom-in and stretch buttons for zoom-out, and resizes the video view through
 * its RelativeLayout params.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.util.DisplayMetrics;
import android.view.View;

class VideoFullscreenClickListener
    implements android.view.View.OnClickListener
{

    final VideoViewActivity activity;

    VideoFullscreenClickListener(VideoViewActivity videoviewactivity)
    {
        activity = videoviewactivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.zoomText.setVisibility(View.VISIBLE);
        activity.zoomText.setText("100%");
        activity.zoomText.postDelayed(new VideoHideIndicatorTask(this), 2000L);
        activity.zoomInButton.setVisibility(View.GONE);
        activity.stretchButton.setVisibility(View.GONE);
        activity.zoomOutButton.setVisibility(View.VISIBLE);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // The cast requires the video view's parent to be a RelativeLayout.
        android.widget.RelativeLayout.LayoutParams layoutparams = (android.widget.RelativeLayout.LayoutParams)activity.videoView.getLayoutParams();
        // The width is 1000 dp converted to pixels, so at density 2.0 it is 2000 px. The 150 side
        // margins are raw pixels and are not scaled by density.
        layoutparams.width = (int)(1000F * displaymetrics.density);
        layoutparams.leftMargin = 150;
        layoutparams.rightMargin = 150;
        layoutparams.topMargin = 0;
        layoutparams.bottomMargin = 0;
        activity.videoView.setLayoutParams(layoutparams);
    }
}
