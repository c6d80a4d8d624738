/*
 * Video player for FOLDER_ITEMS starting at ITEM_POSITION. onCreate finds the controls and wires
 * each one to a listener built on this activity. Those listeners read and change the
 * public-by-package fields: views, flags, the audio track lists and the volume values. All timed
 * hiding goes through one Handler, using runnables created once so they can be cancelled.
 * playCurrentVideo loads the indexed item with its saved resume position and starts it through the
 * play button. Touches feed a GestureDetector whose listener calls seek and adjustByGesture.
 * Progress updates run only between onResume and onPause.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.GestureDetector;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import java.util.ArrayList;

import db.SongInfo;
import photo.corner.hdmaxvideoplayer.com.R;
import storage.PlaybackPositionSaver;
import utils.DurationFormatter;

/** Plays the videos of a folder (FOLDER_ITEMS from ITEM_POSITION, START_FROM if given) with its controls. */
public class VideoViewActivity extends Activity {
    static int seekBarMaxInitialized;

    /**
     * One handler for every timed hide and for progress updates. Because the runnables below are
     * single instances, removeCallbacks can cancel exactly what was posted.
     */
    final Handler handler = new Handler();
    final Runnable progressUpdater = new VideoProgressUpdater(this);
    final Runnable hideControlsRunnable = new HideControlsTask(this);
    final Runnable scrollStopRunnable = new VideoScrollStopRunnable(this);
    final Runnable hideInfo = new VideoHideInfoRunnable(this);
    final Runnable hideControl = new VideoHideControlRunnable(this);
    final Runnable hideTitle = new VideoHideTitleRunnable(this);
    final Runnable hideOverlay = new VideoHideViewRunnable(this);
    Bundle extras;
    ArrayList<SongInfo> videoList;
    int currentIndex;
    SongInfo currentVideo;
    VideoView videoView;
    SeekBar seekBar;
    View topControls, bottomControls, playButton, pauseButton, replayButton, nextButton, previousButton;
    View lockButton, unlockButton, landscapeButton, portraitButton, zoomInButton, zoomOutButton, stretchButton;
    View rotateButton, menuButton, backButton, volumeButton, audioTrackButton, popupButton, seekInfoView, overlayView;
    TextView currentTimeText, overlayTimeText, zoomText, volumePercentText, controlView, infoView, titleView;
    boolean controlsShown = true, locked, controlsEnabled = true, resumePositionApplied;
    MediaPlayer mediaPlayer;
    /**
     * -1 matches no track index, so the audio track dialog starts with no button checked.
     */
    int selectedAudioTrack = -1;
    /**
     * Pairs by index with audioTrackNames: entry i holds the track index for the name at i.
     */
    ArrayList<Integer> audioTrackIndices = new ArrayList<>();
    ArrayList<String> audioTrackNames = new ArrayList<>();
    long lastSeekTime, lastAdjustTime;
    Display display;
    AudioManager audioManager;
    int maxVolume;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_view);
        // Extras are required. A launch without them throws on the next line.
        extras = getIntent().getExtras();
        videoList = (ArrayList<SongInfo>) extras.getSerializable("FOLDER_ITEMS");
        // getInt gives 0 when ITEM_POSITION is missing, so playback starts at the first item.
        currentIndex = extras.getInt("ITEM_POSITION");
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Sets the volume seek bar's maximum and is the base for the volume percentages.
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        videoView = findViewById(R.id.video_view);
        seekBar = findViewById(R.id.seek_bar);
        topControls = findViewById(R.id.top_controls);
        bottomControls = findViewById(R.id.bottom_controls);
        playButton = clicks(R.id.play, new PlayPauseClickListener(this));
        pauseButton = clicks(R.id.pause, new PausePlayClickListener(this));
        replayButton = clicks(R.id.replay, new PlayClickListener(this));
        nextButton = clicks(R.id.next, new NextVideoClickListener(this));
        previousButton = clicks(R.id.previous, new PreviousVideoClickListener(this));
        lockButton = clicks(R.id.lock, new VideoLockClickListener(this));
        unlockButton = clicks(R.id.unlock, new ShowControlsClickListener(this));
        landscapeButton = clicks(R.id.landscape, new LandscapeClickListener(this));
        portraitButton = clicks(R.id.portrait, new PortraitClickListener(this));
        zoomInButton = clicks(R.id.zoom_in, new VideoFullscreenClickListener(this));
        zoomOutButton = clicks(R.id.zoom_out, new FitScreenClickListener(this));
        popupButton = clicks(R.id.popup, new VideoHomeClickListener(this));
        backButton = clicks(R.id.back, v -> finish());
        // Syncs the volume seek bar to the current music volume before the panel appears for 3000
        // ms.
        volumeButton = clicks(R.id.volume, v -> {
            ((SeekBar) findViewById(R.id.volume_seek)).setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
            flash(overlayView, hideOverlay, 3000);
        });
        audioTrackButton = clicks(R.id.aud_trck, v -> showAudioTracks());
        stretchButton = findViewById(R.id.stretch);
        rotateButton = findViewById(R.id.rotate);
        menuButton = findViewById(R.id.menu);
        overlayView = findViewById(R.id.volume_panel);
        seekInfoView = findViewById(R.id.seek_info);
        currentTimeText = findViewById(R.id.current_time);
        overlayTimeText = findViewById(R.id.overlay_time);
        zoomText = findViewById(R.id.zoom_text);
        volumePercentText = findViewById(R.id.volume_percent);
        controlView = findViewById(R.id.control);
        infoView = findViewById(R.id.info);
        titleView = findViewById(R.id.title);
        topControls.setOnClickListener(new NoOpClickListener(this));
        bottomControls.setOnClickListener(new NoOpClickListener(this));
        seekBar.setOnSeekBarChangeListener(new VideoSeekListener(this));
        SeekBar volumeSeek = findViewById(R.id.volume_seek);
        volumeSeek.setMax(maxVolume);
        volumeSeek.setOnSeekBarChangeListener(new VolumeSeekListener(this));
        videoView.setOnPreparedListener(new PreparedAudioTrackListener(this));
        videoView.setOnCompletionListener(new VideoCompletionListener(this));
        GestureDetector gestures = new GestureDetector(this, new VideoGestureListener(this));
        // Every touch goes to the gesture detector, and returning true consumes it, so the
        // VideoView's own touch handling never runs.
        videoView.setOnTouchListener((v, event) -> {
            gestures.onTouchEvent(event);
            return true;
        });
        playCurrentVideo();
    }

    /**
     * Finds the view, attaches the listener and returns the view, so a button is found and wired
     * in one step.
     */
    private View clicks(int id, View.OnClickListener listener) {
        View view = findViewById(id);
        view.setOnClickListener(listener);
        return view;
    }

    /**
     * Removing before posting restarts the timer. Calls at 0 and 800 ms with a 1000 ms delay hide
     * the view at 1800 ms, not 1000 ms.
     */
    private void flash(View view, Runnable hide, long delayMs) {
        view.setVisibility(View.VISIBLE);
        handler.removeCallbacks(hide);
        handler.postDelayed(hide, delayMs);
    }

    void playCurrentVideo() {
        currentVideo = videoList.get(currentIndex);
        // Loaded for every item, so each video can resume where it was left.
        currentVideo.setResumePosition(PlaybackPositionSaver.getSavedPosition(this, currentVideo));
        // Cleared so that the saved position counts as not yet used for this video.
        resumePositionApplied = false;
        titleView.setText(currentVideo.getTitle());
        flash(titleView, hideTitle, 2000);
        // The play button pauses a playing video instead of starting the new one.
        videoView.stopPlayback();
        videoView.setVideoPath(currentVideo.getPath());
        // Starts playback through the play button's listener, as a tap would.
        playButton.performClick();
    }

    private void showAudioTracks() {
        Dialog dialog = new Dialog(this);
        RadioGroup group = new RadioGroup(this);
        // One radio button per track name, in the same order as audioTrackIndices.
        for (int i = 0; i < audioTrackNames.size(); i++) {
            RadioButton button = new RadioButton(this);
            button.setText(audioTrackNames.get(i));
            group.addView(button);
            button.setChecked(audioTrackIndices.get(i) == selectedAudioTrack);
        }
        // Attached only after the loop, so pre-checking the current track does not fire a
        // selection.
        group.setOnCheckedChangeListener(new AudioTrackSelectListener(this, group, dialog));
        dialog.setTitle("Audio track");
        dialog.setContentView(group);
        dialog.setOnDismissListener(new ResumeOnDismissListener(this));
        dialog.show();
    }

    /**
     * Caches the display that getScreenWidth and getScreenHeight measure.
     */
    void prepareScrollGesture() {
        display = getWindowManager().getDefaultDisplay();
    }

    void seek(boolean forward) {
        // Mutes only on the first step of a run, while the seek info is still hidden.
        // scrollStopRunnable runs 1000 ms after the last step.
        if (seekInfoView.getVisibility() != View.VISIBLE) {
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
        }
        seekInfoView.setVisibility(View.VISIBLE);
        bottomControls.setVisibility(View.VISIBLE);
        // Steps one second either way, clamped at zero: from 400 ms, a backward step goes to 0.
        videoView.seekTo(Math.max(0, videoView.getCurrentPosition() + (forward ? 1000 : -1000)));
        overlayTimeText.setText(DurationFormatter.format(videoView.getCurrentPosition()));
        videoView.removeCallbacks(scrollStopRunnable);
        // Cancelling before posting makes every further step push the stop back by another second.
        videoView.postDelayed(scrollStopRunnable, 1000);
    }

    void adjustByGesture(float amount, int mode) {
        // Mode 1 changes window brightness; any other mode changes the music volume.
        if (mode == 1) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            // A negative screenBrightness means the window follows the system setting, so
            // adjusting starts from 0.5.
            float level = params.screenBrightness < 0 ? 0.5f : params.screenBrightness;
            // Clamped to between 0.01 and 1. From 0.5, an amount of 0.2 gives 0.7, shown as
            // "Brightness 70%".
            params.screenBrightness = Math.min(1f, Math.max(0.01f, level + amount));
            getWindow().setAttributes(params);
            infoView.setText("Brightness " + Math.round(params.screenBrightness * 100) + "%");
            flash(infoView, hideInfo, 1000);
        } else {
            // The amount is a fraction of the full range. With a maximum of 15, an amount of 0.1
            // rounds to +2, so 7 becomes 9.
            int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) + Math.round(amount * maxVolume);
            volume = Math.min(maxVolume, Math.max(0, volume));
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
            // Integer percentage: 9 of 15 shows as 60%.
            controlView.setText("Volume " + volume * 100 / maxVolume + "%");
            flash(controlView, hideControl, 1000);
        }
    }

    /**
     * Display.getSize fills the Point, and the width is its x.
     */
    static int getScreenWidth(Display display) {
        Point size = new Point();
        display.getSize(size);
        return size.x;
    }

    /**
     * Same measurement, returning the height (the Point's y).
     */
    static int getScreenHeight(Display display) {
        Point size = new Point();
        display.getSize(size);
        return size.y;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Progress updates restart every time the screen comes back to the front.
        handler.post(progressUpdater);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopped whenever the screen leaves the front, so no updates run while it is hidden.
        handler.removeCallbacks(progressUpdater);
    }
}
