/*
 * Advances to the next track, wrapping to the first after the last, and plays it. With 5 items,
 * position 4 becomes 0 and position 2 becomes 3.
 */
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
        if(activity.itemPosition + 1 == activity.items.size())
        {
            activity.itemPosition = 0;
        } else
        {
            activity.itemPosition = activity.itemPosition + 1;
        }
        activity.playTrack(activity.itemPosition);
    }
}
