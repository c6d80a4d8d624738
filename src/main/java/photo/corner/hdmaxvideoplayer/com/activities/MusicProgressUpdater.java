package photo.corner.hdmaxvideoplayer.com.activities;

import android.annotation.SuppressLint;
import android.widget.TextView;

/**
 * Updates the seek bar and elapsed time, then reposts itself every 100 ms.
 */
class MusicProgressUpdater
    implements Runnable
{

    final MusicPlayerActivity activity;

    MusicProgressUpdater(MusicPlayerActivity musicplayeractivity)
    {
        activity = musicplayeractivity;
    }

    @Override
    @SuppressLint("NewApi")
    public void run()
    {
        try
        {
            activity.currentPosition = activity.mediaPlayer.getCurrentPosition();
            activity.seekBar.setProgress((int)activity.currentPosition);
            double d = activity.currentPosition;
            TextView textview = activity.elapsedText;
            // split the position in milliseconds into hours, minutes and seconds
            double d1 = d % 3600000D;
            // Example: 3,725,000 ms gives 1 h, 2 min, 5 s, shown as 01:02:05. Under an hour only
            // MM:SS is shown.
            int i = (int)(d1 / 60000D);
            int j = (int)(d1 % 60000D / 1000D);
            int k = (int)(d / 3600000D);
            String s;
            if(k > 0)
                s = String.format("%02d:%02d:%02d", Integer.valueOf(k), Integer.valueOf(i), Integer.valueOf(j));
            else
                s = String.format("%02d:%02d", Integer.valueOf(i), Integer.valueOf(j));
            textview.setText(s);
            // The repost is inside the try, so an exception ends the updates.
            activity.handler.postDelayed(this, 100L);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }
}
