/*
 * Robolectric tests of the song list and the music player screens. Helpers make fake media files
 * with artist and album tags in the shadow metadata retriever. They put the songs into the
 * ITEM_POSITION and FOLDER_ITEMS extras that both screens read, and they start the list with
 * background tasks run inline so its rows are filled before any assertion. The tests cover row
 * text, the subtitle rules for missing or unreadable tags, the player's play, seek, pause and
 * teardown, and the wrap-around of next and previous.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import db.SongInfo;
import photo.corner.hdmaxvideoplayer.com.R;
import photo.corner.hdmaxvideoplayer.com.TestMedia;

import static android.media.MediaMetadataRetriever.METADATA_KEY_ALBUM;
import static android.media.MediaMetadataRetriever.METADATA_KEY_ARTIST;
import static android.os.Looper.getMainLooper;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MusicScreensTest {
    /**
     * Tags are stored under the file path, which is where the list reads them; a null artist or
     * album leaves that tag unset.
     */
    private static SongInfo song(String name, int ms, String artist, String album) throws IOException {
        File f = TestMedia.create("Music", name, ms);
        if (artist != null) ShadowMediaMetadataRetriever.addMetadata(f.getPath(), METADATA_KEY_ARTIST, artist);
        if (album != null) ShadowMediaMetadataRetriever.addMetadata(f.getPath(), METADATA_KEY_ALBUM, album);
        return TestMedia.item(f, ms);
    }

    /**
     * The songs are copied into an ArrayList so they go in as one Serializable extra.
     */
    private static Intent intent(int position, SongInfo... songs) {
        return new Intent().putExtra("ITEM_POSITION", position).putExtra("FOLDER_ITEMS", new ArrayList<>(Arrays.asList(songs)));
    }

    private static MusicListActivity list(SongInfo... songs) {
        // AsyncTask background work now runs on the calling thread, so metadata loading ends
        // inside setup(). This has to be set before the activity is built.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MusicListActivity a = Robolectric.buildActivity(MusicListActivity.class, intent(0, songs)).setup().get();
        // Flushes the results the tasks posted to the main looper, so the list rows exist before
        // the caller reads them.
        shadowOf(getMainLooper()).idle();
        return a;
    }

    /**
     * getChildAt counts visible children, which matches the list position only because these short
     * lists are never scrolled.
     */
    private static TextView row(MusicListActivity a, int position, int id) {
        return ((ListView) a.findViewById(R.id.music_list)).getChildAt(position).findViewById(id);
    }

    @Test
    public void listShowsSongRowsAndOpensThePlayer() throws IOException {
        // 65_000 ms is 65 s, which should read "01:05". The title is the file name without ".mp3".
        MusicListActivity a = list(song("a.mp3", 65_000, "Ann", "Best"), song("b.mp3", 1000, null, null));
        // The newest dialog at this point is the one the list opened. It shows at start and is
        // gone after 2 s.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("a", row(a, 0, R.id.song_title).getText().toString());
        assertEquals("Ann | Best", row(a, 0, R.id.song_artist).getText().toString());
        assertEquals("01:05", row(a, 0, R.id.song_duration).getText().toString());
        assertTrue(dialog.isShowing());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(dialog.isShowing());

        shadowOf((ListView) a.findViewById(R.id.music_list)).performItemClick(1);
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(MusicPlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("ITEM_POSITION", -1));
        // assertSame shows the player receives the list's own folderItems object, not a copy.
        assertSame(a.folderItems, started.getSerializableExtra("FOLDER_ITEMS"));
    }

    /** Counts the metadata retrievers that are released. */
    @Implements(MediaMetadataRetriever.class)
    public static class ReleaseCountingRetriever extends ShadowMediaMetadataRetriever {
        /**
         * Static, so the test resets it before building the list it counts.
         */
        static int released;

        @Implementation
        protected void release() {
            // Counts each call in place of the shadow's own release.
            released++;
        }
    }

    @Test
    @Config(shadows = ReleaseCountingRetriever.class)
    public void subtitleSaysUnknownForUnreadableFilesAndMissingTagsAndEqualValuesOnce() throws IOException {
        // setDataSource for this path now throws IllegalArgumentException, so its tags cannot be
        // read.
        SongInfo unreadable = song("c.mp3", 1000, null, null);
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(unreadable.getPath()), new IllegalArgumentException());
        // Resets the count so it covers only the four retrievers this list creates.
        ReleaseCountingRetriever.released = 0;
        MusicListActivity a = list(unreadable, song("d.mp3", 1000, "Bo", "Bo"),
                song("e.mp3", 1000, "", "Cy"), song("f.mp3", 1000, "Di", null));
        assertEquals("Unknown", row(a, 0, R.id.song_artist).getText().toString());
        // Equal artist and album are shown once, not as "Bo | Bo".
        assertEquals("Bo", row(a, 1, R.id.song_artist).getText().toString());
        // An empty artist counts as missing, just as a null one does.
        assertEquals("Unknown | Cy", row(a, 2, R.id.song_artist).getText().toString());
        assertEquals("Di | Unknown", row(a, 3, R.id.song_artist).getText().toString());
        // All four retrievers are released, including the one whose file could not be read.
        assertEquals(4, ReleaseCountingRetriever.released);
    }

    @Test
    public void playerPlaysSeeksPausesAndStopsOnLeaving() throws IOException {
        // 7_200_000 ms is two hours, which makes the player use the hour field. The long title
        // checks that the toolbar scrolls it.
        ActivityController<MusicPlayerActivity> c = Robolectric.buildActivity(MusicPlayerActivity.class,
                intent(0, song("A rather long song title that does not fit.mp3", 7_200_000, null, null))).setup();
        MusicPlayerActivity p = c.get();
        assertTrue(p.mediaPlayer.isPlaying());
        assertEquals(VISIBLE, p.pauseButton.getVisibility());
        assertEquals(INVISIBLE, p.playButton.getVisibility());
        assertEquals(7_200_000, p.seekBar.getMax());
        // Assumes the toolbar's first child is its title TextView.
        TextView title = (TextView) p.toolbar.getChildAt(0);
        assertEquals("A rather long song title that does not fit", title.getText().toString());
        // A marquee only moves while its TextView is selected, hence the check below.
        assertEquals(TextUtils.TruncateAt.MARQUEE, title.getEllipsize());
        assertTrue(title.isSelected());

        // 1500 ms of playback shows as "00:01", because part seconds are dropped.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("00:01", p.elapsedText.getText().toString());
        // fromUser is true, so the player seeks. 3_725_000 ms is 3725 s, or 1 h 2 min 5 s, which
        // reads "01:02:05".
        shadowOf(p.seekBar).getOnSeekBarChangeListener().onProgressChanged(p.seekBar, 3_725_000, true);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("01:02:05", p.elapsedText.getText().toString());

        p.pauseButton.performClick();
        assertFalse(p.mediaPlayer.isPlaying());
        assertEquals(VISIBLE, p.playButton.getVisibility());
        // Destroying must remove the pending progress updates and release the player, which puts
        // it in the END state.
        c.destroy();
        assertFalse(p.handler.hasCallbacks(p.progressUpdater));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(p.mediaPlayer).getState());
    }

    @Test
    public void nextAndPreviousWrapAroundBothWays() throws IOException {
        SongInfo x = song("x.mp3", 5000, null, null), y = song("y.mp3", 5000, null, null), z = song("z.mp3", 5000, null, null);
        // Starts on the last of three songs, so next wraps to index 0. Previous from 0 wraps back
        // to z, and once more to y.
        MusicPlayerActivity p = Robolectric.buildActivity(MusicPlayerActivity.class, intent(2, x, y, z)).setup().get();
        p.findViewById(R.id.music_next).performClick();
        assertEquals(0, p.itemPosition);
        assertSame(x, p.currentItem);
        assertEquals("x", p.toolbar.getTitle());
        assertTrue(p.mediaPlayer.isPlaying());
        p.findViewById(R.id.music_previous).performClick();
        assertSame(z, p.currentItem);
        p.findViewById(R.id.music_previous).performClick();
        assertSame(y, p.currentItem);
    }
}
