/* Stand-in for the phone's media store (content authority "media") and its media scanner, for runs
 * under Robolectric, where the app and its tests register it. Video and audio rows are kept apart by
 * the URI; query, and delete, which also removes the files. A MEDIA_SCANNER_SCAN_FILE broadcast for a
 * path indexes that file if it exists and drops its row if it does not. */
package mediastore;

import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class MediaStoreProvider extends ContentProvider {
    private static final List<String> VIDEO_EXTENSIONS = Arrays.asList("mp4", "3gp", "mkv", "webm", "avi", "mov");
    private static final List<String> AUDIO_EXTENSIONS = Arrays.asList("mp3", "m4a", "aac", "wav", "ogg", "flac");
    private SQLiteDatabase database;

    private final BroadcastReceiver scanner = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            scan(intent.getData().getPath());
        }
    };

    @Override
    public boolean onCreate() {
        database = SQLiteDatabase.create(null);
        for (String table : new String[] {"video", "audio"}) {
            database.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY, _data TEXT UNIQUE, "
                    + "_display_name TEXT, _size INTEGER, duration INTEGER)");
        }
        IntentFilter filter = new IntentFilter(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        filter.addDataScheme("file");
        getContext().registerReceiver(scanner, filter, Context.RECEIVER_EXPORTED);
        return true;
    }

    private static String tableOf(Uri uri) {
        // Any URI without an audio segment maps to the video table, while the real store also
        // serves images and other files.
        return uri.getPathSegments().contains("audio") ? "audio" : "video";
    }

    private void scan(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        String extension = dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.US);
        String table = VIDEO_EXTENSIONS.contains(extension) ? "video" : AUDIO_EXTENSIONS.contains(extension) ? "audio" : null;
        if (table == null) {
            return;
        }
        File file = new File(path);
        if (!file.isFile()) {
            database.delete(table, "_data=?", new String[] {path});
            return;
        }
        ContentValues values = new ContentValues();
        values.put("_data", path);
        values.put("_display_name", name);
        values.put("_size", file.length());
        values.put("duration", durationOf(path));
        database.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    private static int durationOf(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Integer.parseInt(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to free
            }
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return database.query(tableOf(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        try (Cursor cursor = database.query(tableOf(uri), new String[] {"_data"}, selection, selectionArgs, null, null, null)) {
            while (cursor.moveToNext()) {
                new File(cursor.getString(0)).delete();
            }
        }
        return database.delete(tableOf(uri), selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        // Null for every URI, while the real store returns a MIME type for its content URIs.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Always null and stores nothing, unlike the real store, which adds a row and returns its
        // URI.
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Changes nothing and reports zero rows, unlike the real store.
        return 0;
    }
}
