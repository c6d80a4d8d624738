/*
 * Runnable that every 100 ms copies the video's position to the seek bar, stores it as the item's
 * resume point, and updates both time labels.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.annotation.SuppressLint;

import storage.PlaybackPositionSaver;
import utils.DurationFormatter;

class VideoProgressUpdater
    implements Runnable
{

    final VideoViewActivity activity;

    VideoProgressUpdater(VideoViewActivity videoviewactivity)
    {
        activity = videoviewactivity;
    }

    @Override
    @SuppressLint("NewApi")
    public void run()
    {
        // Clears pending posts of the activity's progressUpdater before this run reposts itself
        // below.
        activity.handler.removeCallbacks(activity.progressUpdater);
        // At position 0 nothing is saved, so a stored resume point is not overwritten with zero
        // before playback starts.
        if(activity.videoView.getCurrentPosition() > 0)
        {
            activity.seekBar.setMax(activity.videoView.getDuration());
            activity.seekBar.setProgress(activity.videoView.getCurrentPosition());
            activity.currentVideo.setResumePosition(activity.videoView.getCurrentPosition());
            PlaybackPositionSaver.save(activity, activity.currentVideo);
        }
        activity.currentTimeText.setText(DurationFormatter.format(activity.videoView.getCurrentPosition()));
        // The overlay label copies the text just written, so both labels always show the same
        // time.
        activity.overlayTimeText.setText(activity.currentTimeText.getText());
        activity.handler.postDelayed(this, 100L);
    }
}
