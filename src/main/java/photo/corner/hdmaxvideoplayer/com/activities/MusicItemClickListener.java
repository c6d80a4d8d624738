/*
 * Opens MusicPlayerActivity for a tapped list entry, passing the tapped position as ITEM_POSITION
 * and the activity's folderItems as FOLDER_ITEMS.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class MusicItemClickListener implements AdapterView.OnItemClickListener {
    final MusicListActivity activity;

    MusicItemClickListener(MusicListActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        Intent intent = new Intent(this.activity.getApplicationContext(), MusicPlayerActivity.class);
        // i is the adapter position, so it matches folderItems only if the list shows those items
        // in the same order.
        intent.putExtra("ITEM_POSITION", i);
        intent.putExtra("FOLDER_ITEMS", this.activity.folderItems);
        this.activity.startActivity(intent);
    }
}
