/*
 * Robolectric tests of the video list reached from the video folder list, and of the search screen
 * opened from that folder list's menu. Each test registers a media store holding two videos in
 * Movies and one in Clips. The tests check the row text, playback intents, the info, rename and
 * delete row options, rename validation, and search across all folders, including how search
 * results open their own folder in the player. The list helpers choose, renameTo and row are
 * reused from FolderListTest.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import db.SongInfo;
import photo.corner.hdmaxvideoplayer.com.R;
import photo.corner.hdmaxvideoplayer.com.TestMedia;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static photo.corner.hdmaxvideoplayer.com.activities.FolderListTest.choose;
import static photo.corner.hdmaxvideoplayer.com.activities.FolderListTest.renameTo;
import static photo.corner.hdmaxvideoplayer.com.activities.FolderListTest.row;

@RunWith(RobolectricTestRunner.class)
public class VideoListTest {
    /**
     * Holiday.mp4 and other.mp4 in Movies, kept so tests can check them on disk after a rename or
     * delete.
     */
    File holiday;
    File other;

    @Before
    public void createMedia() throws Exception {
        // The store is registered before the files are created, and the lists read from it.
        TestMedia.registerStore();
        holiday = TestMedia.create("Movies", "Holiday.mp4", 65000);
        other = TestMedia.create("Movies", "other.mp4", 3725000);
        TestMedia.create("Clips", "holiday2.mp4", 1000);
    }

    /** Opens one of the two folders from the video folder list, as the user does. */
    static VideoListActivity open(String folder) {
        // Opens the folder list the way the user does, then taps the wanted folder to get the
        // intent that starts the video list.
        FolderListActivity folders = FolderListTest.open("video");
        // FolderListActivity.folders is static. Any name other than the first folder's picks index
        // 1, so this assumes exactly two folders.
        int index = FolderListActivity.folders.get(0).getName().equals(folder) ? 0 : 1;
        shadowOf(folders.listView).performItemClick(index);
        return Robolectric.buildActivity(VideoListActivity.class, shadowOf(folders).getNextStartedActivity()).setup().get();
    }

    /**
     * Depth-first search that checks the view itself before its children and returns the first
     * match found, or null.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // The instanceof test stops the loop at once for views that are not groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void videoRowsPlayAndOfferInfoRenameAndDelete() {
        // Rename and delete act on files, so the storage write permission is granted before the
        // list opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        VideoListActivity list = open("Movies");
        assertEquals("Holiday", row(list.listView, 0, R.id.song_title));
        // The expected size is 2048 bytes per created file, shown after a leading " Size: ".
        assertEquals(" Size: " + Formatter.formatFileSize(list, 2048), row(list.listView, 0, R.id.song_size));
        assertEquals("01:05", row(list.listView, 0, R.id.song_duration));
        // 3_725_000 ms is 1 h 2 min 5 s, shown with the hour field.
        assertEquals("01:02:05", row(list.listView, 1, R.id.song_duration));

        shadowOf(list.listView).performItemClick(1);
        Intent play = shadowOf(list).getNextStartedActivity();
        assertEquals(VideoViewActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(1, play.getIntExtra("ITEM_POSITION", -1));
        // The player gets the whole folder list, and the position points at the tapped row.
        assertEquals(other.getPath(), ((ArrayList<SongInfo>) play.getSerializableExtra("FOLDER_ITEMS")).get(1).getPath());

        // The dialogs that follow show option 0 is info, option 1 is rename and option 2 is
        // delete.
        choose(list.listView, 0, 0);
        String info = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        assertTrue(info.contains("Holiday.mp4") && info.contains(holiday.getPath()) && info.contains("01:05"));

        choose(list.listView, 0, 1);
        assertEquals("Holiday", ((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).getText().toString());
        // renameTo returns the rename dialog, which closes on success.
        assertFalse(renameTo("Trip").isShowing());
        assertEquals("Renamed file to: Trip", ShadowToast.getTextOfLatestToast());
        assertEquals("Trip", row(list.listView, 0, R.id.song_title));
        // The new path must still be a file, so the extension was kept when the base name changed,
        // and the old file is gone.
        assertTrue(new File(list.folderItems.get(0).getPath()).isFile());
        assertFalse(holiday.exists());

        choose(list.listView, 1, 2);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idles so the delete result posted to the main looper reaches the adapter.
        shadowOf(getMainLooper()).idle();
        assertFalse(other.exists());
        assertEquals(1, list.listView.getAdapter().getCount());
    }

    @Test
    public void renameRejectsEmptyAndExistingNamesAndClosesOnTheSameName() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        VideoListActivity list = open("Movies");
        choose(list.listView, 0, 1);
        // An empty name is rejected with an error on the input field.
        AlertDialog dialog = renameTo("");
        assertEquals("Invalid input", ((EditText) shadowOf(dialog).getView()).getError().toString());
        // The same dialog stays open, because other.mp4 already exists in this folder.
        renameTo("other");
        assertTrue(dialog.isShowing());
        assertEquals("File name already exists", ((EditText) shadowOf(dialog).getView()).getError().toString());
        // Entering the current name closes the dialog and leaves the file where it was.
        renameTo("Holiday");
        assertFalse(dialog.isShowing());
        assertTrue(holiday.exists());

        // This file shares its folder's name, so the test checks that the rename changes the file
        // and not the folder part of the path.
        TestMedia.create("Clips", "Clips.mp4", 1000);
        list = open("Clips");
        // The order of the two files in Clips is not fixed, so the row is found by name.
        int clips = list.folderItems.get(0).getFileName().equals("Clips.mp4") ? 0 : 1;
        choose(list.listView, clips, 1);
        renameTo("Skate");
        assertTrue(new File(list.folderItems.get(clips).getPath()).isFile());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void searchFindsVideosOfEveryFolderAndOpensTheMatch() {
        FolderListActivity folders = FolderListTest.open("video");
        // Menu item 0 of the folder list starts the search screen.
        shadowOf(folders).clickMenuItem(0);
        VideoSearchResultsActivity search = Robolectric.buildActivity(VideoSearchResultsActivity.class, shadowOf(folders).getNextStartedActivity()).setup().get();
        SearchView searchView = find(search.getWindow().getDecorView(), SearchView.class);
        // "HOLI" matches Holiday.mp4 in Movies and holiday2.mp4 in Clips, so matching ignores case
        // and spans folders.
        searchView.setQuery("HOLI", false);
        shadowOf(getMainLooper()).idle();
        assertEquals(2, search.listView.getAdapter().getCount());
        assertEquals(View.VISIBLE, search.listView.getVisibility());
        // The player gets the matched video's folder, with the position of the match in that
        // folder, not its index among the results.
        shadowOf(search.listView).performItemClick(1);
        Intent play = shadowOf(search).getNextStartedActivity();
        SongInfo match = search.results.get(1);
        ArrayList<SongInfo> folder = (ArrayList<SongInfo>) play.getSerializableExtra("FOLDER_ITEMS");
        assertEquals(match.getPath(), folder.get(play.getIntExtra("ITEM_POSITION", -1)).getPath());

        // With no match the list is hidden and the message shown. An empty query hides the message
        // again.
        searchView.setQuery("nothing", false);
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, search.listView.getVisibility());
        assertEquals(View.VISIBLE, search.messageView.getVisibility());
        searchView.setQuery("", false);
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, search.messageView.getVisibility());

        // Collapsing the search action view finishes the search screen.
        find(search.getWindow().getDecorView(), Toolbar.class).collapseActionView();
        assertTrue(search.isFinishing());
    }
}
