/*
 * Runnable that hides the zoom indicator text, reaching the activity through the
 * FitScreenClickListener it holds.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.view.View;

class VideoOverlayHideTask
    implements Runnable
{

    final FitScreenClickListener overlay;

    VideoOverlayHideTask(FitScreenClickListener fitscreenclicklistener)
    {
        overlay = fitscreenclicklistener;
    }

    @Override
    public void run()
    {
        overlay.activity.zoomText.setVisibility(View.GONE);
    }
}
