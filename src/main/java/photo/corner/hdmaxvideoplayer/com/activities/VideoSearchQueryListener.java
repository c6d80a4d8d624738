/*
 * Filters videos live as the search text changes. It rebuilds the shared results list from every
 * item in every folder whose file name contains the trimmed query, ignoring case. The adapter is
 * created on the first non-empty match, and later changes only notify it. Each hit is stamped with
 * its folder index and in-folder position, which the result click handler reads to open the
 * player. Submitting a query adds no behavior, and both callbacks return false.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.annotation.SuppressLint;
import android.support.v7.widget.SearchView;
import android.view.View;

import photo.corner.hdmaxvideoplayer.com.R;
import photo.corner.hdmaxvideoplayer.com.view_controllers.SimpleSongAdapter;

class VideoSearchQueryListener implements SearchView.OnQueryTextListener {


    final VideoSearchResultsActivity activity;

    VideoSearchQueryListener(VideoSearchResultsActivity activity){
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @SuppressLint("WrongConstant")
    @Override
    public boolean onQueryTextChange(String query) {

        // Results are cleared first so each change rebuilds the list instead of appending to
        // earlier matches.
        activity.results.clear();

        query = query.trim();

        if (query.isEmpty()){

            // Until the first match creates the adapter, view visibility is left as it is.
            if (activity.adapter != null){
                activity.adapter.notifyDataSetChanged();
                activity.messageView.setVisibility(View.GONE);
                activity.listView.setVisibility(View.GONE);
            }

        }else {

            for (int i = 0; i < activity.folders.size(); i++){


                for (int j = 0; j < activity.folders.get(i).size(); j++){

                    // Both sides are lowercased, so the query "Cat" matches "my_cat.mp4".
                    if (activity.folders.get(i).get(j).getFileName().toLowerCase().contains(query.toLowerCase())){

                        activity.folders.get(i).get(j).setFolderIndex(i);
                        activity.folders.get(i).get(j).setItemPosition(j);

                        activity.results.add(activity.folders.get(i).get(j));


                    }
                }
            }


            if (activity.results.size() > 0){

                if (activity.adapter == null){

                    activity.adapter = new SimpleSongAdapter(activity,
                            R.layout.simple_list_item, activity.results );

                    activity.listView.setAdapter(activity.adapter);

                    activity.listView.setOnItemClickListener(activity.itemClickListener);

                }else {
                    activity.adapter.notifyDataSetChanged();
                }

                activity.listView.setVisibility(View.VISIBLE);
                activity.messageView.setVisibility(View.GONE);

            }else {

                // With no matches the message view is shown, but only once an adapter exists from
                // an earlier match.
                if (activity.adapter != null){
                    activity.adapter.notifyDataSetChanged();
                    activity.listView.setVisibility(View.GONE);
                    activity.messageView.setVisibility(View.VISIBLE);
                }
            }
        }



        return false;
    }
}
