/*
 * Sends a long press on a folder row to the activity's popup menu for that row. It returns true so
 * the press counts as handled.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.view.View;
import android.widget.AdapterView;

class FolderItemLongClickListener implements AdapterView.OnItemLongClickListener {

    final FolderListActivity activity;
    FolderItemLongClickListener(FolderListActivity activity){
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long l) {
        activity.showPopupMenu(view, position);
        return true;
    }
}
