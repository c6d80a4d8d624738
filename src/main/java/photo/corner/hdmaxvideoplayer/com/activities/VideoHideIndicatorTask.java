/*
 * Runnable posted by the fullscreen click handler that hides the zoom indicator text, reaching the
 * activity through that handler.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.view.View;

class VideoHideIndicatorTask
    implements Runnable
{

    final VideoFullscreenClickListener owner;

    VideoHideIndicatorTask(VideoFullscreenClickListener videofullscreenclicklistener)
    {
        owner = videofullscreenclicklistener;
    }

    @Override
    public void run()
    {
        owner.activity.zoomText.setVisibility(View.GONE);
    }
}
