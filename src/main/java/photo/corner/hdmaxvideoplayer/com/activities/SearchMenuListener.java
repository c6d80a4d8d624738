/*
 * Lets the search action view expand freely and finishes the search results screen when it
 * collapses, returning true so the collapse goes ahead.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.view.MenuItem;

class SearchMenuListener implements MenuItem.OnActionExpandListener {
    @Override
    public boolean onMenuItemActionExpand(MenuItem menuItem) {
        return true;
    }
    final VideoSearchResultsActivity activity;
    SearchMenuListener(VideoSearchResultsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem menuItem) {
        activity.finish();
        return true;
    }
}
