/*
 * Plays FOLDER_ITEMS starting at ITEM_POSITION, using one MediaPlayer for every track. playTrack
 * resets and prepares the player for the chosen item, sets the toolbar title, and starts playback
 * by clicking the play button, so a start always runs the play button's listener. The seek bar,
 * next and previous buttons, and progressUpdater share the player and handler through the
 * activity's fields. onDestroy stops updates and then releases the player.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.app.Activity;
import android.media.MediaPlayer;
import android.media.audiofx.Visualizer;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;

import db.SongInfo;
import photo.corner.hdmaxvideoplayer.com.R;
import photo.corner.hdmaxvideoplayer.com.view_controllers.MarqueeToolbar;

/** Plays the songs of a folder from ITEM_POSITION on, with play/pause, next/previous and seeking. */
public class MusicPlayerActivity extends Activity {
    static Visualizer visualizer;
    ArrayList<SongInfo> items;
    int itemPosition;
    SongInfo currentItem;
    /**
     * Created once and reused. playTrack resets it before each new source.
     */
    MediaPlayer mediaPlayer = new MediaPlayer();
    Button playButton;
    Button pauseButton;
    SeekBar seekBar;
    TextView elapsedText;
    long currentPosition;
    Handler handler = new Handler();
    Runnable progressUpdater = new MusicProgressUpdater(this);
    MarqueeToolbar toolbar;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_player);
        items = (ArrayList<SongInfo>) getIntent().getSerializableExtra("FOLDER_ITEMS");
        // Defaults to the first item when the extra is missing.
        itemPosition = getIntent().getIntExtra("ITEM_POSITION", 0);
        toolbar = findViewById(R.id.music_toolbar);
        seekBar = findViewById(R.id.music_seek_bar);
        seekBar.setOnSeekBarChangeListener(new MusicSeekBarListener(this));
        elapsedText = findViewById(R.id.music_elapsed);
        playButton = findViewById(R.id.music_play);
        playButton.setOnClickListener(new MusicPlayClickListener(this));
        pauseButton = findViewById(R.id.music_pause);
        pauseButton.setOnClickListener(new MusicPauseClickListener(this));
        findViewById(R.id.music_next).setOnClickListener(new MusicNextClickListener(this));
        findViewById(R.id.music_previous).setOnClickListener(new MusicPreviousClickListener(this));
        playTrack(itemPosition);
    }

    void playTrack(int position) {
        // Stops pending progress updates first, so they do not read the player while it is reset
        // and prepared.
        handler.removeCallbacks(progressUpdater);
        currentItem = items.get(position);
        // MediaPlayer accepts setDataSource only in its idle state, and reset returns it there
        // from any state.
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(currentItem.getPath());
            // Synchronous prepare, so the track is ready before play is clicked.
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            // On failure the player is left reset, and the title and play state are not updated.
            return;
        }
        toolbar.setTitle(currentItem.getTitle());
        // Starts playback through the same listener that a user tap would trigger.
        playButton.performClick();
    }

    @Override
    protected void onDestroy() {
        // Updates are cancelled before release, so none can run against a released player.
        handler.removeCallbacks(progressUpdater);
        mediaPlayer.release();
        super.onDestroy();
    }
}
