/*
 * Sets the music stream volume from the volume bar and shows it as a percentage of maxVolume.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.media.AudioManager;
import android.widget.SeekBar;

class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final VideoViewActivity activity;
    VolumeSeekListener(VideoViewActivity activity) {
        this.activity = activity;
    }

    public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
        // Flags of 0 change the volume without showing the system volume UI or playing a sound.
        this.activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, i, 0);
        int volume_level = i;
        // Zero is shown without dividing; otherwise integer division applies, so 7 of 15 gives 700
        // / 15 = 46.
        if (volume_level > 0) {
            volume_level = (i * 100) / this.activity.maxVolume;
        }
        this.activity.volumePercentText.setText(String.valueOf(volume_level));
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
