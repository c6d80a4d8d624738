/*
 * Binds songs to music list rows, reusing each recycled row and the DetailedSongViewHolder kept in
 * its tag. Each bind records the row's position on the holder, loads a thumbnail with Glide and
 * fills the title and duration. The artist line uses the song's cached subtitle, or, when none is
 * cached yet, starts a MetadataLoadTask that reads tags in the background and fills that line
 * later.
 */
package photo.corner.hdmaxvideoplayer.com.view_controllers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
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

public class DetailedSongAdapter extends ArrayAdapter<SongInfo> {
    Activity activity;
    private LayoutInflater inflater;

    @SuppressLint({"WrongConstant"})
    public DetailedSongAdapter(Activity activity, int i, ArrayList<SongInfo> arrayList) {
        super(activity, i, arrayList);
        this.activity = activity;
        this.inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        DetailedSongViewHolder detailedSongViewHolder;
        if (view == null) {
            view = this.inflater.inflate(R.layout.music_list_item, viewGroup, false);
            detailedSongViewHolder = new DetailedSongViewHolder(view, i);
            view.setTag(detailedSongViewHolder);
        } else {
            detailedSongViewHolder = (DetailedSongViewHolder) view.getTag();
            // Updating the position on reuse lets a MetadataLoadTask started for the row's old
            // song see the mismatch and skip its write.
            detailedSongViewHolder.position = i;
        }
        SongInfo songInfo = getItem(i);
        // Loads the stored thumbnail, or the song's file path when none is set, on every bind so a
        // recycled row never keeps another song's image; the same drawable serves as placeholder
        // and error image.
        Glide.with(this.activity).load(songInfo.getThumbnail() != null ? songInfo.getThumbnail() : songInfo.getPath()).apply(new RequestOptions().placeholder(R.drawable.music_placeholder).error(R.drawable.music_placeholder)).into(detailedSongViewHolder.thumbnailView);
        if (songInfo.getSubtitle() == null) {
            // The thread pool lets several rows read tags at once instead of queuing on
            // AsyncTask's default serial executor.
            new MetadataLoadTask(detailedSongViewHolder, songInfo, this.activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Void[]) null);
        } else {
            detailedSongViewHolder.artistView.setText(songInfo.getSubtitle());
        }
        detailedSongViewHolder.titleView.setText(songInfo.getTitle());
        // Selection lets the title scroll if its layout uses marquee ellipsizing.
        detailedSongViewHolder.titleView.setSelected(true);
        detailedSongViewHolder.durationView.setText(DurationFormatter.format(songInfo.getDuration()));
        return view;
    }
}
