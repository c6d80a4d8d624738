/*
 * Acts on a choice from a video's options popup. Row 0 shows the video's info, row 1 opens the
 * rename dialog and row 2 shows a delete dialog. Rename and delete run only if the activity's
 * storage permission check passes.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListPopupWindow;

import db.SongInfo;

class VideoOptionsMenuListener implements AdapterView.OnItemClickListener {

    final VideoListActivity activity;
    final SongInfo item;
    final int position;
    final ListPopupWindow window;
    VideoOptionsMenuListener(VideoListActivity activity, SongInfo item, int position, ListPopupWindow window){

        this.activity = activity;
        this.item = item;
        this.position = position;
        this.window = window;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The parameter position is the tapped popup row and shadows the field, so this.position
        // is the video's place in the list.
        switch (position){

            case 0:
                activity.showVideoInfo(view, item, this.position);
                break;

            case 1:

                if (!activity.checkStoragePermission())
                    break;

                activity.showRenameDialog(item, this.position);
                break;

            case 2:

                if (!activity.checkStoragePermission())
                    break;

                activity.createDeleteDialog(item, this.position).show();

                break;

        }

        // The popup is dismissed after every tap, including a failed permission check or a row
        // matching no case.
        window.dismiss();
    }
}
