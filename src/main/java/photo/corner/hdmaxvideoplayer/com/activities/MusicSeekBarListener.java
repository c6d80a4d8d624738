package photo.corner.hdmaxvideoplayer.com.activities;

import android.widget.SeekBar;

class MusicSeekBarListener
    implements android.widget.SeekBar.OnSeekBarChangeListener
{

    final MusicPlayerActivity activity;
    int progress;

    MusicSeekBarListener(MusicPlayerActivity musicplayeractivity)
    {
        activity = musicplayeractivity;
        progress = 0;
    }

    @Override
    public void onProgressChanged(SeekBar seekbar, int i, boolean fromUser)
    {
        // Only user drags seek. fromUser is false for calls to setProgress, so updates from the
        // progress loop never seek the player.
        if(activity.mediaPlayer != null && fromUser)
        {
            progress = i;
            activity.mediaPlayer.seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekbar)
    {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekbar)
    {
    }
}
