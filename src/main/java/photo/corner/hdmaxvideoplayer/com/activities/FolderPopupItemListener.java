/*
 * Routes a tap in a folder's popup menu: the first entry shows details, the second renames and the
 * third deletes, and the popup then closes.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListPopupWindow;

class FolderPopupItemListener implements AdapterView.OnItemClickListener {
    final FolderListActivity activity;
    final db.AlbumInfo folder;
    final int position;
    final ListPopupWindow popupWindow;
    FolderPopupItemListener(FolderListActivity activity, db.AlbumInfo folder, int position, ListPopupWindow popupWindow) {
        this.activity = activity;
        this.folder = folder;
        this.position = position;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position parameter is the menu entry, while this.position is the folder's index in
        // the folder list and is passed on to every action.
        switch (position) {
            case 0:
                activity.showFolderDetails(view, folder, this.position);
                break;
            case 1:
                // Rename and delete go ahead only when checkStoragePermission returns true;
                // otherwise the popup just closes.
                if (activity.checkStoragePermission()) {
                    activity.showRenameDialog(folder, this.position);
                }
                break;
            case 2:
                if (activity.checkStoragePermission()) {
                    activity.buildDeleteFolderDialog(folder, this.position).show();
                }
                break;
        }
        // Runs for every entry, including positions outside 0 to 2.
        popupWindow.dismiss();
    }
}
