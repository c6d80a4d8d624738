/*
 * Confirms deleting a whole folder: it removes each of the folder's media files from the
 * MediaStore by path, then drops the folder from the shared lists and refreshes the list if any
 * row was removed.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.content.DialogInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

class DeleteAllClickListener implements DialogInterface.OnClickListener {
    final FolderListActivity activity;
    final int position;
    final db.AlbumInfo folder;
    DeleteAllClickListener(FolderListActivity activity, int position, db.AlbumInfo folder) {
        this.activity = activity;
        this.position = position;
        this.folder = folder;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        int deletedRows = 0;
        // The audio table is used when mediaType contains "audio"; any other value deletes from
        // the video table.
        Uri uri = activity.mediaType.contains("audio") ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // Recorded before rows are removed, while the first visible position still refers to the
        // old list.
        activity.savedScrollPosition = activity.listView.getFirstVisiblePosition();
        for (db.SongInfo song : FolderListActivity.folderGroups.get(this.position)) {
            deletedRows += activity.getContentResolver().delete(uri, "_data=?", new String[] {song.getPath()});
        }
        // With zero deleted rows the folder stays listed and no toast shows, but the dialog is
        // still dismissed.
        if (deletedRows > 0) {
            // folderGroups and folders are static parallel lists, so both lose the same index to
            // stay aligned.
            FolderListActivity.folderGroups.remove(this.position);
            FolderListActivity.folders.remove(this.position);
            activity.folderAdapter.notifyDataSetChanged();
            Toast.makeText(activity, "Deleted All "+activity.mediaType+" in: " + this.folder.getName(), Toast.LENGTH_SHORT).show();
        }
        dialogInterface.dismiss();
    }
}
