/*
 * Caches the title, size, duration and thumbnail views of one simple list row and the position it
 * was last bound to, so SimpleSongAdapter refills a recycled row without repeated findViewById
 * lookups.
 */
package photo.corner.hdmaxvideoplayer.com.view_controllers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import photo.corner.hdmaxvideoplayer.com.R;

public class SimpleSongViewHolder {
    TextView titleView;
    TextView sizeView;
    TextView durationView;
    int position;
    ImageView thumbnailView;

    SimpleSongViewHolder(View view, int position) {
        this.titleView = view.findViewById(R.id.song_title);
        this.sizeView = view.findViewById(R.id.song_size);
        this.durationView = view.findViewById(R.id.song_duration);
        this.thumbnailView = view.findViewById(R.id.song_thumbnail);
        this.position = position;
    }

}
