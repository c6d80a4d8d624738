/*
 * Caches the title, artist, duration and thumbnail views of one music list row plus the position
 * it shows, which DetailedSongAdapter updates and MetadataLoadTask checks.
 */
package photo.corner.hdmaxvideoplayer.com.view_controllers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import photo.corner.hdmaxvideoplayer.com.R;

public class DetailedSongViewHolder {
    TextView artistView;
    TextView durationView;
    int position;
    TextView titleView;
    ImageView thumbnailView;

    DetailedSongViewHolder(View view, int i) {
        this.titleView = view.findViewById(R.id.song_title);
        this.artistView = view.findViewById(R.id.song_artist);
        this.durationView = view.findViewById(R.id.song_duration);
        this.thumbnailView = view.findViewById(R.id.song_thumbnail);
        this.position = i;
    }
}
