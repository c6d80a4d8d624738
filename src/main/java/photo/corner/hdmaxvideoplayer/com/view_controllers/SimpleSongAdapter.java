/*
 * Binds songs to simple list rows showing thumbnail, title, file size and duration, reusing
 * recycled rows and the SimpleSongViewHolder in their tag. All values come straight from SongInfo,
 * so no background work is started, and the video placeholder shows while the thumbnail loads or
 * if it fails.
 */
package photo.corner.hdmaxvideoplayer.com.view_controllers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import db.SongInfo;
import photo.corner.hdmaxvideoplayer.com.R;
import utils.DurationFormatter;

public class SimpleSongAdapter extends ArrayAdapter<SongInfo> {
    Activity activity;
    private android.view.LayoutInflater inflater;

    @SuppressLint({"WrongConstant"})
    public SimpleSongAdapter(Activity activity, int i, ArrayList<SongInfo> arrayList) {
        super(activity, i, arrayList);
        this.activity = activity;
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        SimpleSongViewHolder simpleSongViewHolder;
        if (view == null) {
            view = this.inflater.inflate(R.layout.simple_list_item, viewGroup, false);
            simpleSongViewHolder = new SimpleSongViewHolder(view, i);
            view.setTag(simpleSongViewHolder);
        } else {
            simpleSongViewHolder = (SimpleSongViewHolder) view.getTag();
            // Refreshing the position on reuse keeps the holder matched to the row it now shows.
            simpleSongViewHolder.position = i;
        }
        SongInfo songInfo = getItem(i);
        // Loads the stored thumbnail, or the song's file path when none is set, on every bind so a
        // recycled row never keeps another song's image; the same drawable serves as placeholder
        // and error image.
        Glide.with(this.activity).load(songInfo.getThumbnail() != null ? songInfo.getThumbnail() : songInfo.getPath()).apply(new RequestOptions().placeholder(R.drawable.video_placeholder).error(R.drawable.video_placeholder)).into(simpleSongViewHolder.thumbnailView);
        simpleSongViewHolder.titleView.setText(songInfo.getTitle());
        // Selection lets the title scroll if its layout uses marquee ellipsizing.
        simpleSongViewHolder.titleView.setSelected(true);
        // formatFileSize renders the byte count with a unit such as KB or MB for the device
        // locale.
        simpleSongViewHolder.sizeView.setText(" Size: " + Formatter.formatFileSize(this.activity, songInfo.getSize()));
        simpleSongViewHolder.durationView.setText(DurationFormatter.format(songInfo.getDuration()));
        return view;
    }
}
