/*
 * Creates small files in app storage and registers them with Robolectric's media player and
 * metadata shadows, so they report a chosen duration. It then broadcasts a scan so the media store
 * provider picks them up. It also builds the SongInfo a folder list would pass on for such a file.
 * registerStore has to run before create, or the scan has no provider to reach.
 */
package photo.corner.hdmaxvideoplayer.com;

import android.app.Application;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import db.SongInfo;
import mediastore.MediaStoreProvider;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Media files for the tests, found by the media-store stand-in as the phone's scanner would. */
public final class TestMedia {
    public static void registerStore() {
        // Same authority that AppStart registers, so the screens query this provider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    /** Creates folder/name with some bytes, makes it playable for durationMs and scans it. */
    public static File create(String folder, String name, int durationMs) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // Files go under the app's external files directory; mkdirs lets several files share one
        // folder.
        File dir = new File(app.getExternalFilesDir(null), folder);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // 2048 zero bytes just make the file non-empty; whether it can play comes from the
            // shadow registration below, not from its content.
            out.write(new byte[2048]);
        }
        // The shadow player reports durationMs for this path and prepares with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        // The metadata retriever returns the duration as a string, as the real one does.
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
        app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        // Runs the scan broadcast's receiver before returning, so the file is in the store when
        // the caller opens a screen.
        shadowOf(getMainLooper()).idle();
        return file;
    }

    /** The item a folder list would hand on for this file. */
    public static SongInfo item(File file, int durationMs) {
        SongInfo item = new SongInfo();
        item.setPath(file.getPath());
        item.setFileName(file.getName());
        item.setFolderPath(file.getParent());
        item.setFolderName(file.getParentFile().getName());
        item.setDuration(durationMs);
        // For files made by create this is always 2048.
        item.setSize(file.length());
        return item;
    }
}
