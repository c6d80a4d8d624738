/*
 * Locks the player screen. It hides both control bars, shows only the unlock button, and disables
 * back, zoom, playback, seek, rotate, popup, menu and volume controls.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.view.View;

class VideoLockClickListener
    implements android.view.View.OnClickListener
{

    final VideoViewActivity activity;

    VideoLockClickListener(VideoViewActivity videoviewactivity)
    {
        activity = videoviewactivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.controlsShown = false;
        activity.locked = true;
        // The controls are disabled as well as hidden, so even if the bars are shown again they
        // stay inert until something re-enables them.
        activity.bottomControls.setVisibility(View.GONE);
        activity.topControls.setVisibility(View.GONE);
        activity.unlockButton.setVisibility(View.VISIBLE);
        activity.backButton.setEnabled(false);
        activity.zoomInButton.setEnabled(false);
        activity.stretchButton.setEnabled(false);
        activity.zoomText.setEnabled(false);
        activity.playButton.setEnabled(false);
        activity.previousButton.setEnabled(false);
        activity.nextButton.setEnabled(false);
        activity.rotateButton.setEnabled(false);
        activity.seekBar.setEnabled(false);
        activity.popupButton.setEnabled(false);
        activity.menuButton.setEnabled(false);
        activity.volumeButton.setEnabled(false);
        activity.lockButton.setTag("a");
        activity.bottomControls.setEnabled(false);
    }
}
