/*
 * ArrayAdapter that shows one row per album with its name and a song count such as "3 songs".
 * getView inflates a new row and holder on every call, without using the passed view, and the
 * caller supplies the unit word for the count.
 */
package photo.corner.hdmaxvideoplayer.com.view_controllers;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import db.AlbumInfo;
import db.SongInfo;
import photo.corner.hdmaxvideoplayer.com.R;

public class AlbumListAdapter extends ArrayAdapter<AlbumInfo> {
    /**
     * Song lists per album, set from the constructor; getView does not read them.
     */
    ArrayList<ArrayList<SongInfo>> groups = new ArrayList<>();
    Activity activity;
    /**
     * Unit word shown after the count, for example "song".
     */
    String subtitleSuffix;

    static class AlbumViewHolder {
        TextView titleView;
        TextView countView;

        public AlbumViewHolder(View view) {
            this.titleView = view.findViewById(R.id.folder_title);
            this.countView = view.findViewById(R.id.folder_count);
        }
    }

    public AlbumListAdapter(Activity activity, int i, ArrayList<AlbumInfo> albums, String suffix, ArrayList<ArrayList<SongInfo>> songGroups) {
        super(activity, i, albums);
        this.subtitleSuffix = suffix;
        this.activity = activity;
        this.groups = songGroups;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View itemView = LayoutInflater.from(this.activity).inflate(R.layout.folder_list_item, viewGroup, false);
        AlbumViewHolder albumViewHolder = new AlbumViewHolder(itemView);
        AlbumInfo albumInfo = getItem(i);
        albumViewHolder.titleView.setText(albumInfo.getName());
        String suffix = " " + this.subtitleSuffix;
        // Only counts above 1 add an s: with suffix "song", a count of 1 reads "1 song" and 2
        // reads "2 songs".
        if (albumInfo.getSongCount() > 1) {
            suffix = suffix + "s";
        }
        albumViewHolder.countView.setText(albumInfo.getSongCount() + suffix);
        return itemView;
    }
}
