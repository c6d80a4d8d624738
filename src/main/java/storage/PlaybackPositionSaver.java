/*
 * Stores and reads each file's resume position in a private preferences file, using the file path
 * as the key.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

import db.SongInfo;

/**
 * Keeps the resume position of each file, keyed by its path, so a reopened video goes on where it
 * was left.
 */
public class PlaybackPositionSaver {
    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("playback_positions", Context.MODE_PRIVATE);
    }

    public static void save(Context context, SongInfo item) {
        // apply writes in the background; a later save for the same path overwrites the earlier
        // value.
        preferences(context).edit().putInt(item.getPath(), item.getResumePosition()).apply();
    }

    public static int getSavedPosition(Context context, SongInfo item) {
        // A path that was never saved gives 0, which means play from the start.
        return preferences(context).getInt(item.getPath(), 0);
    }
}
