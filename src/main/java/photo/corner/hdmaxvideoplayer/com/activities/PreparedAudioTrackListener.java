/*
 * Runs when the video's MediaPlayer is prepared. It clears the background and then, on API 16 and
 * up, lists the audio tracks with readable names, picks the first as selected and keeps the player
 * for later track switches.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.Locale;

import photo.corner.hdmaxvideoplayer.com.R;

class PreparedAudioTrackListener implements MediaPlayer.OnPreparedListener {
    final VideoViewActivity activity;

    PreparedAudioTrackListener(VideoViewActivity activity) {
        this.activity = activity;
    }

    public void onPrepared(MediaPlayer mediaPlayer) {
        String language;
        this.activity.videoView.setBackgroundColor(Color.TRANSPARENT);
        this.activity.audioTrackNames = new ArrayList<>();
        this.activity.audioTrackIndices = new ArrayList<>();
        // The lists are rebuilt empty on every prepare, and -1 stays when there are no audio
        // tracks or the API is below 16.
        this.activity.selectedAudioTrack = -1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            this.activity.findViewById(R.id.aud_trck).setVisibility(View.VISIBLE);
            MediaPlayer.TrackInfo[] trackInfo = mediaPlayer.getTrackInfo();
            int numUnknown = 0;
            for (int i = 0; i < trackInfo.length; i++) {
                if (trackInfo[i].getTrackType() == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
                    language = trackInfo[i].getLanguage();
                    // Unnamed tracks are numbered among themselves: tracks [video, audio "und",
                    // audio "fr", audio ""] give the names "Audio track #1", the French name and
                    // "Audio track #2", with indices [1, 2, 3].
                    if (language.equals("und") || language.isEmpty()) {
                        numUnknown++;
                        language = "Audio track #" + numUnknown;
                    } else {
                        Locale locale = new Locale(language);
                        // Names each language in that language itself, so "fr" gives "français".
                        language = locale.getDisplayLanguage(locale);
                    }
                    this.activity.audioTrackNames.add(language);
                    this.activity.audioTrackIndices.add(i);
                    Log.d("AudioTrack", i + " : " + language);
                }
            }
            if (!this.activity.audioTrackIndices.isEmpty()) {
                this.activity.selectedAudioTrack = this.activity.audioTrackIndices.get(0);
            }
            this.activity.mediaPlayer = mediaPlayer;
        }
    }
}
