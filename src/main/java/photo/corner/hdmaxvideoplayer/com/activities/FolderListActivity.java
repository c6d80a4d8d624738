/*
 * Lists the media folders of the MEDIA_TYPE extra, read from the MediaStore audio table when the
 * type contains "audio" and from the video table otherwise. loadFolders rebuilds two static,
 * index-aligned lists: folders, and folderGroups holding each folder's files. It then hands both
 * to AlbumListAdapter, and the search screen reads folderGroups. Item taps and long presses go to
 * their listeners. A long press leads to a Details/Rename/Delete popup, whose dialogs are built
 * here. A result with request code 1002 reloads the lists. A Google native ad loads into the
 * bottom container.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.ListView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import db.AlbumInfo;
import db.SongInfo;
import photo.corner.hdmaxvideoplayer.com.R;
import photo.corner.hdmaxvideoplayer.com.view_controllers.AlbumListAdapter;

/**
 * The media folders of one type (MEDIA_TYPE "video" or "audio") with their file counts.
 */
public class FolderListActivity extends AppCompatActivity {
    /**
     * Index i here and index i in folderGroups always describe the same folder.
     */
    static ArrayList<AlbumInfo> folders = new ArrayList<>();
    /**
     * Static so VideoSearchResultsActivity can read every folder's files. loadFolders assigns new
     * lists instead of clearing these, so a reference taken earlier keeps the old contents.
     */
    static ArrayList<ArrayList<SongInfo>> folderGroups = new ArrayList<>();
    String mediaType;
    ListView listView;
    AlbumListAdapter folderAdapter;
    /**
     * Reapplied with setSelection after every reload, so the list does not jump back to the top.
     */
    int savedScrollPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_list);
        // Required, because the loading code and menu code call contains on it, and a missing
        // extra throws there.
        mediaType = getIntent().getStringExtra("MEDIA_TYPE");
        listView = findViewById(R.id.list_view);
        listView.setOnItemClickListener(new FolderItemClickListener(this));
        listView.setOnItemLongClickListener(new FolderItemLongClickListener(this));
        loadFolders();
        LinearLayout container = findViewById(R.id.native_ad_container);
        new AdLoader.Builder(this, "native-ad-unit").forUnifiedNativeAd(new FolderListNativeAdListener(this, container))
                .withAdListener(new FolderAdListener(this)).build().loadAd(new AdRequest.Builder().build());
    }

    /** Reads the media store and groups its files by the folder that holds them. */
    void loadFolders() {
        // New lists on every reload, so a reload never adds duplicates to old entries.
        folders = new ArrayList<>();
        folderGroups = new ArrayList<>();
        // Any type not containing "audio", including "video", reads the video table.
        Uri uri = mediaType.contains("audio") ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // The getString(0), getInt(1) and getLong(2) calls below rely on this column order.
        String[] columns = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DURATION, MediaStore.MediaColumns.SIZE};
        Map<String, Integer> indexByPath = new HashMap<>();
        // Rows are sorted by path. try-with-resources closes the cursor. A null cursor skips the
        // loop, which leaves both lists empty.
        try (Cursor cursor = getContentResolver().query(uri, columns, null, null, MediaStore.MediaColumns.DATA)) {
            while (cursor != null && cursor.moveToNext()) {
                // A path with no parent directory would make getParentFile() null and throw on the
                // line that reads the folder name.
                File file = new File(cursor.getString(0));
                SongInfo song = new SongInfo();
                song.setPath(file.getPath());
                song.setFileName(file.getName());
                song.setFolderPath(file.getParent());
                song.setFolderName(file.getParentFile().getName());
                song.setDuration(cursor.getInt(1));
                song.setSize(cursor.getLong(2));
                // indexByPath maps a folder path to its slot. For example, /a/x.mp4, /a/y.mp4 and
                // /b/z.mp4 give folders [a, b] with counts 2 and 1.
                Integer index = indexByPath.get(song.getFolderPath());
                if (index == null) {
                    index = folders.size();
                    indexByPath.put(song.getFolderPath(), index);
                    AlbumInfo folder = new AlbumInfo();
                    folder.setName(song.getFolderName());
                    folder.setPath(song.getFolderPath());
                    folders.add(folder);
                    folderGroups.add(new ArrayList<>());
                }
                folderGroups.get(index).add(song);
                // The count is rewritten after every add, so it always equals the group size.
                folders.get(index).setSongCount(folderGroups.get(index).size());
            }
        }
        // The last arguments are the unit word the adapter receives ("song" or "video") and the
        // per-folder file lists.
        folderAdapter = new AlbumListAdapter(this, R.layout.folder_list_item, folders, mediaType.contains("audio") ? "song" : "video", folderGroups);
        listView.setAdapter(folderAdapter);
        listView.setSelection(savedScrollPosition);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1002 triggers a reload. Other results are ignored.
        if (requestCode == 1002) {
            loadFolders();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Audio folders get no Search action, since the search screen lists videos.
        if (!mediaType.contains("audio")) {
            menu.add("Search").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return true;
    }

    /**
     * Every menu item opens the search screen. Search is the only item ever added.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        startActivity(new Intent(this, VideoSearchResultsActivity.class));
        return true;
    }

    /**
     * Returns true only when write access is already granted. Otherwise it requests the permission
     * with request code 1 and returns false, so the action is not done on this call.
     */
    boolean checkStoragePermission() {
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        requestPermissions(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        return false;
    }

    void showPopupMenu(View anchor, int position) {
        ListPopupWindow popupWindow = new ListPopupWindow(this);
        popupWindow.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new String[] {"Details", "Rename", "Delete"}));
        popupWindow.setAnchorView(anchor);
        // The listener receives the folder at this position, the position itself, and the popup so
        // that it can dismiss it.
        popupWindow.setOnItemClickListener(new FolderPopupItemListener(this, folders.get(position), position, popupWindow));
        popupWindow.show();
    }

    void showFolderDetails(View view, AlbumInfo folder, int position) {
        new AlertDialog.Builder(this).setTitle("Details")
                .setMessage("Name: " + folder.getName() + "\nPath: " + folder.getPath() + "\nFiles: " + folder.getSongCount())
                .setPositiveButton("OK", null).show();
    }

    void showRenameDialog(AlbumInfo folder, int position) {
        EditText nameInput = new EditText(this);
        nameInput.setText(folder.getName());
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("Rename").setView(nameInput)
                .setPositiveButton("OK", null).setNegativeButton("Cancel", null).show();
        // Directory that holds the folder, ending in a separator. For example, "/storage/Movies"
        // gives "/storage/", to which the new name is appended.
        String parentPath = new File(folder.getPath()).getParent() + File.separator;
        // Setting the OK listener after show() replaces the dialog's dismiss-on-click. The dialog
        // stays open until the listener, which is given the dialog, closes it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new RenameFolderClickListener(this, nameInput, parentPath, folder, position, dialog));
    }

    /**
     * Only creates the dialog; the caller must show it. OK goes to DeleteAllClickListener with the
     * position and folder.
     */
    AlertDialog buildDeleteFolderDialog(AlbumInfo folder, int position) {
        return new AlertDialog.Builder(this).setTitle("Delete")
                .setMessage("Delete all files in " + folder.getName() + "?")
                .setPositiveButton("OK", new DeleteAllClickListener(this, position, folder))
                .setNegativeButton("Cancel", new DialogDismissListener(this)).create();
    }

    /**
     * Binds through the shared helper with this screen's video callbacks.
     */
    void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        MainActivity.bindNativeAd(nativeAd, adView, new FolderListAdCallback(this));
    }
}
