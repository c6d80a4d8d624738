/*
 * Robolectric tests of FolderListActivity against four scanned files: two videos in Movies, one in
 * Clips and one song in Music. Helpers open the screen for "video" or "audio" media, render a row
 * through the adapter, and drive the long-press popup, whose items are 0 details, 1 rename and 2
 * delete. Folder order is not fixed, so the tests look up indexes through the static folders list,
 * which runs in parallel with folderGroups. Rename and delete need the write-storage permission,
 * which the tests grant first.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import db.SongInfo;
import photo.corner.hdmaxvideoplayer.com.R;
import photo.corner.hdmaxvideoplayer.com.TestMedia;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FolderListTest {
    File movieA;
    File movieB;
    File clip;
    File song;

    @Before
    public void createMedia() throws Exception {
        TestMedia.registerStore();
        // Durations are 65 s and 5 s, so Movies has two videos and Clips has one.
        movieA = TestMedia.create("Movies", "a.mp4", 65000);
        movieB = TestMedia.create("Movies", "b.mp4", 5000);
        clip = TestMedia.create("Clips", "c.mp4", 7000);
        song = TestMedia.create("Music", "s.mp3", 9000);
    }

    static FolderListActivity open(String mediaType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FolderListActivity.class).putExtra("MEDIA_TYPE", mediaType);
        return Robolectric.buildActivity(FolderListActivity.class, intent).setup().get();
    }

    /**
     * Renders the row fresh through the adapter, so the test sees exactly what the list would
     * display.
     */
    static String row(ListView list, int position, int viewId) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(viewId)).getText().toString();
    }

    /** Long-presses a row and picks an item of the popup that opens. */
    static void choose(ListView list, int position, int item) {
        // Lays out the children, so getChildAt(position) returns a real row view.
        shadowOf(list).populateItems();
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(position), position, position);
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(item);
        // Choosing an item must also dismiss the popup.
        assertFalse(ShadowListPopupWindow.getLatestListPopupWindow().isShowing());
    }

    /**
     * The rename dialog's custom view is the EditText; idling afterwards lets the work that
     * follows the click finish.
     */
    static AlertDialog renameTo(String name) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(name);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        return dialog;
    }

    static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void foldersAreListedWithTheirCountsAndOpenTheirFiles() throws Exception {
        FolderListActivity videos = open("video");
        assertEquals(2, videos.listView.getAdapter().getCount());
        // Looks up Movies' index because the two folders can come back in either order.
        int movies = FolderListActivity.folders.get(0).getName().equals("Movies") ? 0 : 1;
        assertEquals("Movies", row(videos.listView, movies, R.id.folder_title));
        // The label is plural for two ("2 videos") and singular for one ("1 video").
        assertEquals("2 videos", row(videos.listView, movies, R.id.folder_count));
        assertEquals("1 video", row(videos.listView, 1 - movies, R.id.folder_count));
        shadowOf(videos.listView).performItemClick(movies);
        Intent opened = shadowOf(videos).getNextStartedActivity();
        assertEquals(VideoListActivity.class.getName(), opened.getComponent().getClassName());
        ArrayList<SongInfo> items = (ArrayList<SongInfo>) opened.getSerializableExtra("FOLDER_ITEMS");
        assertEquals(movieA.getPath(), items.get(0).getPath());
        assertEquals(65000, items.get(0).getDuration());

        TestMedia.create("Clips", "d.mp4", 1000);
        // Returning RESULT_OK makes the list reload, so the d.mp4 file added meanwhile raises
        // Clips from one video to two.
        shadowOf(videos).receiveResult(opened, Activity.RESULT_OK, null);
        assertEquals("2 videos", row(videos.listView, 1 - movies, R.id.folder_count));

        shadowOf(videos).clickMenuItem(0);
        assertEquals(VideoSearchResultsActivity.class.getName(), shadowOf(videos).getNextStartedActivity().getComponent().getClassName());

        FolderListActivity songs = open("audio");
        // Audio folders count in songs instead of videos.
        assertEquals("1 song", row(songs.listView, 0, R.id.folder_count));
        shadowOf(songs.listView).performItemClick(0);
        assertEquals(MusicListActivity.class.getName(), shadowOf(songs).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void folderPopupShowsDetailsRenamesAndDeletes() {
        grantStorage();
        FolderListActivity videos = open("video");
        int clips = FolderListActivity.folders.get(0).getName().equals("Clips") ? 0 : 1;
        choose(videos.listView, clips, 0);
        String details = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        // The details text contains the folder name, its path and its file count of 1.
        assertTrue(details.contains("Clips") && details.contains(clip.getParent()) && details.contains("1"));

        choose(videos.listView, clips, 1);
        assertFalse(renameTo("Trips").isShowing());
        assertEquals("Renamed folder to: Trips", ShadowToast.getTextOfLatestToast());
        assertEquals("Trips", row(videos.listView, clips, R.id.folder_title));
        // After a rename the file lives under the new folder and the old path is gone.
        SongInfo moved = FolderListActivity.folderGroups.get(clips).get(0);
        assertTrue(new File(moved.getPath()).isFile());
        assertFalse(clip.exists());

        choose(videos.listView, clips, 2);
        // Cancelling the delete leaves the file in place; only the positive button deletes.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(new File(moved.getPath()).exists());
        choose(videos.listView, clips, 2);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(new File(moved.getPath()).exists());
        // The deleted folder's row disappears, leaving Movies alone.
        assertEquals(1, videos.listView.getAdapter().getCount());
        assertEquals("Deleted All video in: Trips", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void renameKeepsTheDialogOpenOnABadNameAndNeedsThePermission() throws Exception {
        FolderListActivity videos = open("video");
        int movies = FolderListActivity.folders.get(0).getName().equals("Movies") ? 0 : 1;
        choose(videos.listView, movies, 1);
        // Without the permission, rename shows no dialog and requests write storage instead.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(videos).getLastRequestedPermission().requestedPermissions[0]);

        grantStorage();
        choose(videos.listView, movies, 1);
        // A blank name sets an error and keeps the dialog open.
        AlertDialog dialog = renameTo("  ");
        assertTrue(dialog.isShowing());
        assertEquals("Invalid input", ((EditText) shadowOf(dialog).getView()).getError().toString());
        // The name of an existing sibling folder is rejected in the same way.
        renameTo("Clips");
        assertTrue(dialog.isShowing());
        assertEquals("File name already exists", ((EditText) shadowOf(dialog).getView()).getError().toString());
        // Renaming to the folder's own name closes the dialog and leaves its files untouched.
        renameTo("Movies");
        assertFalse(dialog.isShowing());
        assertTrue(movieA.exists() && movieB.exists());
    }

    @Test
    public void deletingAnAudioFolderRemovesItsSongs() {
        grantStorage();
        FolderListActivity songs = open("audio");
        choose(songs.listView, 0, 2);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(song.exists());
        // Deleting the only audio folder empties the list.
        assertEquals(0, songs.listView.getAdapter().getCount());
    }
}
