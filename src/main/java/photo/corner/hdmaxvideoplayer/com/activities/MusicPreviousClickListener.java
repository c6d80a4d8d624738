/*
 * Steps back one track and plays it, wrapping from the first track to the last.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.view.View;

class MusicPreviousClickListener
    implements android.view.View.OnClickListener
{

    final MusicPlayerActivity activity;

    MusicPreviousClickListener(MusicPlayerActivity musicplayeractivity)
    {
        activity = musicplayeractivity;
    }

    @Override
    public void onClick(View view)
    {
        int i;
        // Using size as the base at position 0 gives, with 5 items, 5 - 1 = 4, the last index.
        // Otherwise the position simply drops by one.
        if(activity.itemPosition == 0)
            i = activity.items.size();
        else
            i = activity.itemPosition;
        activity.itemPosition = i - 1;
        activity.playTrack(activity.itemPosition);
    }
}
