/*
 * Resumes playback and restarts progress tracking. It sets the seek bar's range from the current
 * item's duration, swaps the buttons, starts the player, re-enables the visualizer when present,
 * and posts the progress runnable.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.media.audiofx.Visualizer;
import android.view.View;

class MusicPlayClickListener
    implements android.view.View.OnClickListener
{

    final MusicPlayerActivity activity;

    MusicPlayClickListener(MusicPlayerActivity musicplayeractivity)
    {
        activity = musicplayeractivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.seekBar.setEnabled(true);
        activity.seekBar.setMax(activity.currentItem.getDuration());
        activity.pauseButton.setVisibility(View.VISIBLE);
        activity.playButton.setVisibility(View.INVISIBLE);
        activity.mediaPlayer.start();
        Visualizer visualizer = MusicPlayerActivity.visualizer;
        if(visualizer != null)
            visualizer.setEnabled(true);
        // The position is synced to the bar right away, so it is correct during the 100 ms before
        // the first posted update runs.
        activity.currentPosition = activity.mediaPlayer.getCurrentPosition();
        activity.seekBar.setProgress((int)activity.currentPosition);
        activity.handler.postDelayed(activity.progressUpdater, 100L);
    }
}
