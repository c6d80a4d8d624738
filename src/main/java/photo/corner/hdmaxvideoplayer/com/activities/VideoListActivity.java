/*
 * Lists one video folder's files (the FOLDER_ITEMS extra) with SimpleSongAdapter. A tap opens
 * VideoViewActivity with the whole list and the tapped position. A long press opens an
 * Info/Rename/Delete popup, and VideoOptionsMenuListener calls back into the dialog methods here.
 * Deleting removes the file's media-store row and the list entry, then refreshes the adapter. A
 * Google native ad loads into the bottom container.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.Formatter;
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

import java.util.ArrayList;

import db.SongInfo;
import photo.corner.hdmaxvideoplayer.com.R;
import photo.corner.hdmaxvideoplayer.com.view_controllers.SimpleSongAdapter;
import utils.DurationFormatter;

/**
 * The videos of one folder (FOLDER_ITEMS): a tap plays one, a long press offers info, rename and delete.
 */
public class VideoListActivity extends Activity {
    ArrayList<SongInfo> folderItems;
    ListView listView;
    SimpleSongAdapter adapter;
    int selectedPosition;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        // Unchecked cast of the Serializable extra. A missing extra gives null.
        folderItems = (ArrayList<SongInfo>) getIntent().getSerializableExtra("FOLDER_ITEMS");
        listView = findViewById(R.id.list_view);
        adapter = new SimpleSongAdapter(this, R.layout.simple_list_item, folderItems);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, VideoViewActivity.class);
            intent.putExtra("ITEM_POSITION", position);
            // The player gets the full folder list, so its next and previous buttons can move
            // through the same files.
            intent.putExtra("FOLDER_ITEMS", folderItems);
            startActivity(intent);
        });
        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            ListPopupWindow popupWindow = new ListPopupWindow(this);
            popupWindow.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new String[] {"Info", "Rename", "Delete"}));
            popupWindow.setAnchorView(view);
            // The listener gets the item, its position and the popup so that it can dismiss it.
            popupWindow.setOnItemClickListener(new VideoOptionsMenuListener(this, folderItems.get(position), position, popupWindow));
            popupWindow.show();
            // Returning true consumes the long press, so no item click follows it.
            return true;
        });
        LinearLayout container = findViewById(R.id.native_ad_container);
        new AdLoader.Builder(this, "native-ad-unit").forUnifiedNativeAd(new VideoListNativeAdListener(this, container))
                .withAdListener(new VideoListAdListener(this)).build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Returns true only when write access is already granted. Otherwise it requests the permission
     * with request code 1 and returns false, so nothing is done on this call.
     */
    boolean checkStoragePermission() {
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        requestPermissions(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        return false;
    }

    void showVideoInfo(View view, SongInfo item, int position) {
        // Size is turned into a readable unit by Formatter.formatFileSize, and the duration goes
        // through DurationFormatter.
        new AlertDialog.Builder(this).setTitle("Info")
                .setMessage("Name: " + item.getFileName() + "\nPath: " + item.getPath()
                        + "\nSize: " + Formatter.formatFileSize(this, item.getSize())
                        + "\nDuration: " + DurationFormatter.format(item.getDuration()))
                .setPositiveButton("OK", null).show();
    }

    void showRenameDialog(SongInfo item, int position) {
        String fileName = item.getFileName();
        // Only the last extension is cut: "trip.final.mp4" shows as "trip.final", and "clip" stays
        // "clip".
        String oldName = fileName.contains(".") ? fileName.substring(0, fileName.lastIndexOf('.')) : fileName;
        EditText nameInput = new EditText(this);
        nameInput.setText(oldName);
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("Rename").setView(nameInput)
                .setPositiveButton("OK", null).setNegativeButton("Cancel", null).show();
        // Setting the OK listener after show() replaces the dialog's dismiss-on-click, so the
        // dialog stays open until the listener, which is given the dialog, closes it. The old name
        // is passed along with the item.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new RenameFileClickListener(this, nameInput, item, oldName, position, dialog));
    }

    /**
     * Only creates the dialog; the caller must show it.
     */
    AlertDialog createDeleteDialog(SongInfo item, int position) {
        return new AlertDialog.Builder(this).setTitle("Delete")
                .setMessage("Delete " + item.getFileName() + "?")
                .setPositiveButton("OK", (dialog, which) -> {
                    // Deletes the media-store row whose _data column equals the item's path.
                    getContentResolver().delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "_data=?", new String[] {item.getPath()});
                    // The position is the one captured when the dialog was built.
                    folderItems.remove(position);
                    adapter.notifyDataSetChanged();
                })
                .setNegativeButton("Cancel", null).create();
    }

    /**
     * Binds through MainActivity's shared helper with this screen's callbacks.
     */
    void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        MainActivity.bindNativeAd(nativeAd, adView, new VideoListAdCallback(this));
    }
}
