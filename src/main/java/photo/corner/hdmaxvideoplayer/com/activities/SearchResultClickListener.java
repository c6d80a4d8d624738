/*
 * Opens the player for a tapped search hit. During the search each result was stamped with its
 * folder index and its position inside that folder. Here those values send the whole folder as
 * FOLDER_ITEMS plus the item's position in it.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class SearchResultClickListener implements AdapterView.OnItemClickListener{
    final VideoSearchResultsActivity activity;

    SearchResultClickListener(VideoSearchResultsActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long l) {
        Intent intent = new Intent(activity, VideoViewActivity.class);
        intent.putExtra("ITEM_POSITION", activity.results.get(position).getItemPosition());
        intent.putExtra("FOLDER_ITEMS", activity.folders.get(activity.results.get(position).getFolderIndex()));
        activity.startActivityForResult(intent, 100);
    }
}
