/*
 * Pauses playback. It turns off the shared static visualizer when one exists, swaps the pause
 * button for the play button, then pauses the media player.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.media.audiofx.Visualizer;
import android.view.View;

class MusicPauseClickListener
    implements android.view.View.OnClickListener
{

    final MusicPlayerActivity activity;

    MusicPauseClickListener(MusicPlayerActivity musicplayeractivity)
    {
        activity = musicplayeractivity;
    }

    @Override
    public void onClick(View view)
    {
        // The visualizer is a static field on the activity and may be null, hence the check before
        // disabling it.
        Visualizer visualizer = MusicPlayerActivity.visualizer;
        if(visualizer != null)
            visualizer.setEnabled(false);
        activity.pauseButton.setVisibility(View.INVISIBLE);
        activity.playButton.setVisibility(View.VISIBLE);
        activity.mediaPlayer.pause();
    }
}
