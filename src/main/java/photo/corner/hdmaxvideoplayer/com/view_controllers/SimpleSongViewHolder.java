package photo.corner.hdmaxvideoplayer.com.view_controllers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches a simple song row's views so recycled rows skip findViewById.
 */
public class SimpleSongViewHolder {
    TextView titleView;
    TextView sizeView;
    TextView durationView;
    /**
     * Row index last bound to this holder.
     */
    int position;
    ImageView thumbnailView;

    SimpleSongViewHolder(View view, int position) {
        this.titleView = (TextView) view.findViewById(2131231103);
        this.sizeView = (TextView) view.findViewById(2131231101);
        this.durationView = (TextView) view.findViewById(2131231109);
        this.thumbnailView = (ImageView) view.findViewById(2131230881);
        this.position = position;
    }

}
