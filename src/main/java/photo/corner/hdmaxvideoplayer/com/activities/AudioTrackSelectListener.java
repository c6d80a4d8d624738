/*
 * Handles a pick in the audio track dialog: it maps the checked radio button to a track index,
 * marks the button with the on drawable, switches the MediaPlayer to that track and closes the
 * dialog.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.app.Dialog;
import android.os.Build;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import photo.corner.hdmaxvideoplayer.com.R;

class AudioTrackSelectListener implements RadioGroup.OnCheckedChangeListener {
    final VideoViewActivity activity;
    final RadioGroup group;
    final Dialog dialog;

    AudioTrackSelectListener(VideoViewActivity activity, RadioGroup group, Dialog dialog) {
        this.activity = activity;
        this.group = group;
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        RadioButton selectedButton = (RadioButton) group.findViewById(i);
        // The button's position among the group's children indexes audioTrackIndices, so buttons
        // must be added in that list's order; with indices [1, 3], the second button selects track
        // 3.
        this.activity.selectedAudioTrack = this.activity.audioTrackIndices.get(group.indexOfChild(selectedButton));
        selectedButton.setButtonDrawable(R.drawable.sw_on);
        // selectTrack exists only from API 16; below it the choice is stored but not applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            this.activity.mediaPlayer.selectTrack(this.activity.selectedAudioTrack);
        }
        dialog.dismiss();
    }
}
