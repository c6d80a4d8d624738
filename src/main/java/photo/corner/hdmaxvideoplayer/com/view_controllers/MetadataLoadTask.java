/*
 * Fills in a song's artist, album and combined subtitle off the main thread, then shows the
 * subtitle in a list row. doInBackground reads tags with MediaMetadataRetriever, writes them onto
 * the shared SongInfo, and replaces missing or empty ones with "Unknown". onPostExecute writes
 * only if the holder still shows the position taken at construction.
 */
package photo.corner.hdmaxvideoplayer.com.view_controllers;

import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;

import java.io.IOException;

import db.SongInfo;

public class MetadataLoadTask extends AsyncTask<Void, Void, String> {
    private Activity activity;
    private SongInfo item;
    private int requestPosition;
    private DetailedSongViewHolder holder;

    public MetadataLoadTask(DetailedSongViewHolder detailedSongViewHolder, SongInfo songInfo, Activity activity) {
        // Copied now, because the holder's own field changes when its row is recycled.
        this.requestPosition = detailedSongViewHolder.position;
        this.holder = detailedSongViewHolder;
        this.item = songInfo;
        this.activity = activity;
    }

    @Override
    protected String doInBackground(Void... params) {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            // The song's file path is the retriever's source; a bad path lands in the catch below.
            mediaMetadataRetriever.setDataSource(this.item.getPath());
            this.item.setArtist(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST));
            this.item.setAlbum(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUM));
        } catch (RuntimeException e) {
            // A file the retriever cannot read has no tags: both become "Unknown" below.
        }
        // Frees the retriever's native resources, taken once per row.
        try {
            mediaMetadataRetriever.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Both null and empty count as missing, so the equals check below never sees null.
        if (this.item.getArtist() == null || this.item.getArtist().isEmpty()) {
            this.item.setArtist("Unknown");
        }
        if (this.item.getAlbum() == null || this.item.getAlbum().isEmpty()) {
            this.item.setAlbum("Unknown");
        }
        // Equal values show once: artist "A" with album "A" gives "A", album "B" gives "A | B",
        // and two missing tags give "Unknown".
        if (this.item.getAlbum().equals(this.item.getArtist())) {
            this.item.setSubtitle(this.item.getArtist());
        } else {
            this.item.setSubtitle(this.item.getArtist() + " | " + this.item.getAlbum());
        }
        return this.item.getSubtitle();
    }

    @Override
    protected void onPostExecute(String result) {
        try {
            // the holder may have been recycled for another row meanwhile
            if (this.holder.position == this.requestPosition) {
                this.holder.artistView.setText(this.item.getSubtitle());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
