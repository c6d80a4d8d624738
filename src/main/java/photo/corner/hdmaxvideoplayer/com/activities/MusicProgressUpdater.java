/*
 * Runnable that keeps the music seek bar and the elapsed-time label in step with the player,
 * reposting itself every 100 ms on the activity's handler.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.annotation.SuppressLint;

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
            double position = activity.currentPosition;
            // split the position in milliseconds into hours, minutes and seconds
            double withinHour = position % 3600000D;
            int minutes = (int)(withinHour / 60000D);
            int seconds = (int)(withinHour % 60000D / 1000D);
            int hours = (int)(position / 3600000D);
            String elapsed;
            if(hours > 0)
                elapsed = String.format("%02d:%02d:%02d", hours, minutes, seconds);
            else
                elapsed = String.format("%02d:%02d", minutes, seconds);
            activity.elapsedText.setText(elapsed);
            // The repost sits inside the try, so any exception ends the loop after its stack trace
            // is printed.
            activity.handler.postDelayed(this, 100L);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }
}
