package photo.corner.hdmaxvideoplayer.com.activities;

import android.view.View;

class MusicNextClickListener
    implements android.view.View.OnClickListener
{

    final MusicPlayerActivity activity;

    MusicNextClickListener(MusicPlayerActivity musicplayeractivity)
    {
        activity = musicplayeractivity;
    }

    @Override
    public void onClick(View view)
    {
        MusicPlayerActivity musicplayeractivity;
        // Wraps past the last item: with 5 items, position 4 becomes 0. Any other position moves
        // forward by one.
        if(activity.itemPosition + 1 == activity.items.size())
        {
            musicplayeractivity = activity;
            musicplayeractivity.itemPosition = 0;
        } else
        {
            musicplayeractivity = activity;
            musicplayeractivity.itemPosition = musicplayeractivity.itemPosition + 1;
        }
        activity.playTrack(musicplayeractivity.itemPosition);
    }
}
