package photo.corner.hdmaxvideoplayer.com.view_controllers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * View cache for a detailed song row.
 */
public class DetailedSongViewHolder {
    TextView artistView;
    TextView durationView;
    /**
     * Row currently bound; MetadataLoadTask compares it before writing its result.
     */
    int position;
    TextView titleView;
    ImageView thumbnailView;

    DetailedSongViewHolder(View view, int i) {
        this.titleView = (TextView) view.findViewById(2131231103);
        this.artistView = (TextView) view.findViewById(2131231107);
        this.durationView = (TextView) view.findViewById(2131231109);
        this.thumbnailView = (ImageView) view.findViewById(2131230881);
        this.position = i;
    }
}
