/*
 * Applies the rename typed into the folder dialog. It checks the name, renames the folder on disk,
 * tells the media scanner about the old and new paths, and rewrites the stored paths of the folder
 * and each of its files. The dialog closes only on success or an unchanged name; on any error it
 * stays open with a message on the input.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;

class RenameFolderClickListener implements View.OnClickListener {
    final FolderListActivity activity;
    final EditText nameInput;
    final String folderPath;
    final db.AlbumInfo folder;
    final int position;
    final AlertDialog dialog;
    RenameFolderClickListener(FolderListActivity activity, EditText nameInput, String folderPath, db.AlbumInfo folder, int position, AlertDialog dialog) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.folderPath = folderPath;
        this.folder = folder;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        boolean dismiss = false;
        // Trimmed, so "  Trip " is taken as "Trip".
        String newName = nameInput.getText().toString().trim();
        File oldFile = new File(folderPath, folder.getName());
        oldFile.setWritable(true);
        File newFile = new File(folderPath, newName);
        // Checks run in order: empty name, same name, target already exists, then the rename
        // itself; a false return from renameTo ends at "Invalid format".
        if (newName.isEmpty()) {
            nameInput.setError("Invalid input");
        } else if (newName.equals(folder.getName())) {
            dismiss = true;
        } else if (newFile.exists()) {
            nameInput.setError("File name already exists");
        } else if (oldFile.renameTo(newFile)) {
            activity.savedScrollPosition = activity.listView.getFirstVisiblePosition();
            // Both the old and the new folder paths are scanned, so stale entries can go and new
            // ones can be found.
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(oldFile)));
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(newFile)));
            // folderPath is the parent folder and ends with a separator; a folder's own path does
            // not, so its files are joined to it with one.
            this.folder.setPath(this.folderPath + newName);
            this.folder.setName(newName);
            // Each file is scanned at its old path, given its new path, then scanned again. For
            // example, folderPath "/sdcard/Movies/", new name "Holiday" and file "a.mp4" give
            // "/sdcard/Movies/Holiday/a.mp4".
            for (db.SongInfo song : FolderListActivity.folderGroups.get(this.position)) {
                activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(song.getPath()))));
                song.setPath(folder.getPath() + File.separator + song.getFileName());
                song.setFolderPath(folder.getPath());
                song.setFolderName(newName);
                activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(song.getPath()))));
            }
            activity.folderAdapter.notifyDataSetChanged();
            Toast.makeText(activity, "Renamed folder to: " + newName, Toast.LENGTH_SHORT).show();
            dismiss = true;
        } else {
            nameInput.setError("Invalid format");
        }
        if (dismiss) {
            dialog.dismiss();
        }
    }
}
