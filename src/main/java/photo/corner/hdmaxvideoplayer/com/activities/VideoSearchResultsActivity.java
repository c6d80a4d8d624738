/*
 * Searches every folder's videos by part of their file name. When created, it takes
 * FolderListActivity's static folderGroups. The options menu holds a single Search action whose
 * SearchView expands at once. Query text goes to VideoSearchQueryListener, expand and collapse
 * events to SearchMenuListener, and result taps to SearchResultClickListener, all built on this
 * activity.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import db.SongInfo;
import photo.corner.hdmaxvideoplayer.com.R;
import photo.corner.hdmaxvideoplayer.com.view_controllers.SimpleSongAdapter;

/**
 * Finds videos of every folder by a part of their file name.
 */
public class VideoSearchResultsActivity extends AppCompatActivity {
    ArrayList<SongInfo> results = new ArrayList<>();
    /**
     * Captured when the activity is constructed. A later FolderListActivity.loadFolders assigns
     * new lists that this screen does not see.
     */
    ArrayList<ArrayList<SongInfo>> folders = FolderListActivity.folderGroups;
    SimpleSongAdapter adapter;
    ListView listView;
    TextView messageView;
    SearchResultClickListener itemClickListener = new SearchResultClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_search);
        listView = findViewById(R.id.list_view);
        messageView = findViewById(R.id.message_view);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuItem searchItem = menu.add("Search");
        // Always shown in the action bar, and collapsible back to the icon.
        searchItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        // The action bar's themed context gives the SearchView the bar's styling. The theme must
        // provide an action bar, or getSupportActionBar returns null and this line throws.
        SearchView searchView = new SearchView(getSupportActionBar().getThemedContext());
        searchView.setOnQueryTextListener(new VideoSearchQueryListener(this));
        searchItem.setActionView(searchView);
        searchItem.setOnActionExpandListener(new SearchMenuListener(this));
        // Opens the search field as soon as the menu is built, so the user can type straight away.
        searchItem.expandActionView();
        return true;
    }
}
