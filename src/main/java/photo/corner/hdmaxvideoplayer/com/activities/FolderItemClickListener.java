/*
 * Opens the contents of a tapped folder row. The row's position selects an entry from the static
 * folderGroups list, which is passed as the FOLDER_ITEMS extra to VideoListActivity, or to
 * MusicListActivity when the activity's mediaType contains "audio".
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import db.AlbumInfo;

class FolderItemClickListener implements AdapterView.OnItemClickListener{

    final FolderListActivity activity;

    FolderItemClickListener(FolderListActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long l) {

        // The static folders and folderGroups lists are both indexed by position, so each must
        // hold an entry there.
        AlbumInfo folder = FolderListActivity.folders.get(position);

        Intent intent = new Intent(activity, VideoListActivity.class);

        if (activity.mediaType.contains("audio"))
            intent = new Intent(activity, MusicListActivity.class);


        intent.putExtra("FOLDER_ITEMS", FolderListActivity.folderGroups.get(position));

        activity.startActivityForResult(intent, 1002);
    }
}
