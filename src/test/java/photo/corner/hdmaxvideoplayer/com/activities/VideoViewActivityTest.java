/*
 * Robolectric tests of the full-screen video player and of its floating popup service. Three
 * 60-second videos are created for each test. Helpers build the ITEM_POSITION and FOLDER_ITEMS
 * intent, save and read resume positions through PlaybackPositionSaver, and send touch sequences
 * to the video view so taps, double taps and drags reach its gesture handling. The looper clock is
 * advanced by hand, so every timed hide of a control and every progress update happens only inside
 * idle().
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.app.Dialog;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.media.MediaPlayer.TrackInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.VideoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import db.SongInfo;
import photo.corner.hdmaxvideoplayer.com.R;
import photo.corner.hdmaxvideoplayer.com.TestMedia;
import service.FloatingPlayerService;
import storage.PlaybackPositionSaver;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoViewActivityTest {
    /**
     * Filled anew for each test, and passed to the player as the same objects, so paths and saved
     * positions can be compared directly.
     */
    ArrayList<SongInfo> items = new ArrayList<>();

    @Before
    public void media() throws Exception {
        TestMedia.registerStore();
        for (String name : new String[] {"a.mp4", "b.mp4", "c.mp4"}) {
            items.add(TestMedia.item(TestMedia.create("Movies", name, 60000), 60000));
        }
    }

    /**
     * An explicit intent for the player, as the app builds it. Tests add START_FROM to it where
     * needed.
     */
    Intent intent(int position) {
        return new Intent(RuntimeEnvironment.getApplication(), VideoViewActivity.class)
                .putExtra("FOLDER_ITEMS", items).putExtra("ITEM_POSITION", position);
    }

    static VideoViewActivity open(Intent intent) {
        return Robolectric.buildActivity(VideoViewActivity.class, intent).setup().get();
    }

    static void idle(long ms) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Stores a resume position the same way the app does, so the player finds it when it opens
     * that item.
     */
    void save(int index, int ms) {
        items.get(index).setResumePosition(ms);
        PlaybackPositionSaver.save(RuntimeEnvironment.getApplication(), items.get(index));
    }

    int saved(int index) {
        return PlaybackPositionSaver.getSavedPosition(RuntimeEnvironment.getApplication(), items.get(index));
    }

    String path(VideoView view) {
        return shadowOf(view).getVideoPath();
    }

    /** Touches the video surface t ms from now: a tap, or a drag when the end differs. */
    static void touch(VideoViewActivity a, long t, float x, float y, float x2, float y2) {
        // The times start t ms after now, so two calls 100 ms apart look like a double tap. Each
        // event follows the last by 10 ms.
        long now = SystemClock.uptimeMillis() + t;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            // Down is at (x, y), and move and up are at (x2, y2). Equal points make a tap,
            // different points a drag.
            a.videoView.dispatchTouchEvent(MotionEvent.obtain(now, now + 10 * i, actions[i], i == 0 ? x : x2, i == 0 ? y : y2, 0));
        }
    }

    /**
     * Idles 400 ms after the tap, past the double-tap wait, so the next tap counts as a new single
     * tap.
     */
    static void tap(VideoViewActivity a) {
        touch(a, 0, 100, 100, 100, 100);
        // Also lets the single-tap action run before the caller asserts.
        idle(400);
    }

    @Test
    public void playsPausesResumesAndRemembersWhereItWasLeft() {
        // Item 1 opens at its saved 4000 ms instead of 0.
        save(1, 4000);
        VideoViewActivity a = open(intent(1));
        assertEquals(items.get(1).getPath(), path(a.videoView));
        assertEquals(4000, a.videoView.getCurrentPosition());
        // The first tap hides the controls and the second shows them again.
        tap(a);
        tap(a);
        // Paused, the controls stay up after 6000 ms, while during playback they hide after 5000
        // ms.
        a.pauseButton.performClick();
        idle(6000);
        assertFalse(a.videoView.isPlaying());
        assertEquals(VISIBLE, a.playButton.getVisibility());
        assertEquals(VISIBLE, a.bottomControls.getVisibility());
        a.playButton.performClick();
        assertTrue(a.videoView.isPlaying());
        // playButton also pauses when clicked during playback.
        a.playButton.performClick();
        assertEquals(ShadowVideoView.PAUSE, shadowOf(a.videoView).getCurrentVideoState());
        a.playButton.performClick();
        // The shadow has no duration of its own, and the seek bar and time text need one.
        shadowOf(a.videoView).setDuration(60000);
        a.videoView.seekTo(45000);
        idle(200);
        assertEquals("00:45", a.overlayTimeText.getText().toString());
        assertEquals(45000, a.seekBar.getProgress());
        // The position is saved while playback runs, not only when the player is left.
        assertEquals(45000, saved(1));
        // Completion resets the saved position to 0 and goes on to item 2, which starts playing.
        shadowOf(a.videoView).getOnCompletionListener().onCompletion(null);
        idle(200);
        assertEquals(0, saved(1));
        assertEquals(items.get(2).getPath(), path(a.videoView));
        assertTrue(a.videoView.isPlaying());
    }

    @Test
    public void gesturesAndButtonsWorkTheControls() throws Exception {
        // The controls start shown, so the first tap hides them.
        VideoViewActivity a = open(intent(0));
        AudioManager audio = a.audioManager;
        tap(a);
        assertEquals(GONE, a.topControls.getVisibility());
        tap(a);
        assertEquals(VISIBLE, a.topControls.getVisibility());
        idle(5000);
        assertEquals(GONE, a.bottomControls.getVisibility());
        // Shows the controls again, and then the double tap below leaves them hidden.
        tap(a);
        touch(a, 0, 100, 100, 100, 100);
        touch(a, 100, 100, 100, 100, 100);
        idle(400);
        assertEquals(GONE, a.topControls.getVisibility());

        // A 100 px drag to the right from 0 ms seeks to 1000 ms, which is 10 ms per px here. The
        // stream is muted while the seek info shows.
        touch(a, 0, 50, 200, 150, 200);
        assertEquals(1000, a.videoView.getCurrentPosition());
        assertEquals(VISIBLE, a.seekInfoView.getVisibility());
        assertTrue(audio.isStreamMute(3));
        // Both the real clock and the looper clock move on by 1000 ms before the stream is unmuted
        // and the seek info hidden.
        Thread.sleep(1000);
        idle(1000);
        assertFalse(audio.isStreamMute(3));
        assertEquals(GONE, a.seekInfoView.getVisibility());
        int volume = audio.getStreamVolume(3);
        // An upward drag on the right side (x = 300) raises the stream volume.
        touch(a, 0, 300, 400, 300, 100);
        assertTrue(audio.getStreamVolume(3) > volume);
        // A downward drag on the left side (x = 10) takes brightness to its floor of 0.01. The
        // info view appears for 1000 ms.
        touch(a, 0, 10, 100, 10, 400);
        assertEquals(0.01f, a.getWindow().getAttributes().screenBrightness, 0.001f);
        assertEquals(VISIBLE, a.infoView.getVisibility());
        idle(1000);
        assertEquals(GONE, a.infoView.getVisibility());
        assertEquals(GONE, a.controlView.getVisibility());

        // The landscape button sets requested orientation 0 and shows the portrait button in its
        // place.
        a.landscapeButton.performClick();
        assertEquals(0, a.getRequestedOrientation());
        assertEquals(VISIBLE, a.portraitButton.getVisibility());
        // The first zoom-in reads "100%". Zooming out sets the video width back to -1, and the
        // zoom text hides after 2000 ms.
        a.zoomInButton.performClick();
        assertEquals("100%", a.zoomText.getText().toString());
        a.zoomOutButton.performClick();
        assertEquals(-1, a.videoView.getLayoutParams().width);
        assertEquals(VISIBLE, a.zoomInButton.getVisibility());
        idle(2000);
        assertEquals(GONE, a.zoomText.getVisibility());

        // The volume button opens the overlay, and its seek bar sets the stream volume directly.
        a.volumeButton.performClick();
        assertEquals(VISIBLE, a.overlayView.getVisibility());
        ((SeekBar) a.findViewById(R.id.volume_seek)).setProgress(5);
        assertEquals(5, audio.getStreamVolume(3));
        // The percent is 500 / maxVolume with integer division, so maxVolume 15 reads "33".
        assertEquals(String.valueOf(500 / a.maxVolume), a.volumePercentText.getText().toString());
        // The back button finishes the player.
        a.backButton.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void nextAndPreviousWrapAround() {
        // From the last item, next wraps to the first and previous wraps back to the last.
        VideoViewActivity a = open(intent(2));
        a.nextButton.performClick();
        assertEquals(items.get(0).getPath(), path(a.videoView));
        assertTrue(a.videoView.isPlaying());
        a.previousButton.performClick();
        assertEquals(items.get(2).getPath(), path(a.videoView));
    }

    @Test
    public void startFromWinsOverTheSavedPositionOnce() {
        // START_FROM 7000 beats item 0's saved 4000, but only for the first item. Next still uses
        // item 1's saved 2000.
        save(0, 4000);
        save(1, 2000);
        VideoViewActivity a = open(intent(0).putExtra("START_FROM", 7000));
        assertEquals(7000, a.videoView.getCurrentPosition());
        a.nextButton.performClick();
        assertEquals(2000, a.videoView.getCurrentPosition());
    }

    @Test
    public void theLastVideoEndsOnTheReplayButton() {
        // Completing the last item clears its saved position and does not wrap. The same video
        // stays loaded, with the replay button shown.
        save(2, 4000);
        VideoViewActivity a = open(intent(2));
        shadowOf(a.videoView).getOnCompletionListener().onCompletion(null);
        idle(100);
        assertEquals(0, saved(2));
        assertEquals(items.get(2).getPath(), path(a.videoView));
        assertEquals(VISIBLE, a.replayButton.getVisibility());
        assertEquals(GONE, a.bottomControls.getVisibility());
        a.replayButton.performClick();
        assertTrue(a.videoView.isPlaying());
    }

    @Test
    public void lockedTapsDoNotShowTheControls() {
        VideoViewActivity a = open(intent(0));
        // While locked, taps must not bring back the bottom controls, and only the unlock button
        // stays reachable.
        a.lockButton.performClick();
        tap(a);
        tap(a);
        assertEquals(GONE, a.bottomControls.getVisibility());
        assertEquals(VISIBLE, a.unlockButton.getVisibility());
        // Paused before unlocking, so unlocking should show play, not pause.
        a.videoView.pause();
        a.unlockButton.performClick();
        assertEquals(VISIBLE, a.topControls.getVisibility());
        assertEquals(VISIBLE, a.playButton.getVisibility());
        assertEquals(GONE, a.pauseButton.getVisibility());
        assertTrue(a.seekBar.isEnabled());
        // checkedPerformClick fails if the view is disabled or not clickable, so these prove that
        // zoom and popup work again after unlocking.
        shadowOf(a.zoomInButton).checkedPerformClick();
        assertEquals("100%", a.zoomText.getText().toString());
        shadowOf(a.popupButton).checkedPerformClick();
        assertNotNull(shadowOf(a).getNextStartedActivityForResult());
    }

    /**
     * TrackInfo has no public constructor, so it is built through reflection from a track type and
     * a language in a MediaFormat.
     */
    static TrackInfo track(int type, String language) {
        MediaFormat format = new MediaFormat();
        format.setString(MediaFormat.KEY_LANGUAGE, language);
        // The type is passed through as given, and only the language is set in the format.
        return ReflectionHelpers.callConstructor(TrackInfo.class,
                ClassParameter.from(int.class, type), ClassParameter.from(MediaFormat.class, format));
    }

    @Test
    public void audioTracksAreNamedAndChosenInADialog() {
        VideoViewActivity a = open(intent(0));
        int[] selected = {-1};
        // Sends a fake prepared player with one type-1 track and two type-2 tracks, and records
        // which index is selected.
        shadowOf(a.videoView).getOnPreparedListener().onPrepared(new MediaPlayer() {
            @Override
            public TrackInfo[] getTrackInfo() {
                return new TrackInfo[] {track(1, "und"), track(2, "und"), track(2, "fr")};
            }

            @Override
            public void selectTrack(int index) {
                selected[0] = index;
            }
        });
        // Only the type-2 tracks are listed. "und" becomes a numbered name, and "fr" becomes the
        // language's own display name.
        assertEquals(Arrays.asList("Audio track #1", "français"), a.audioTrackNames);
        a.findViewById(R.id.aud_trck).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup group = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(((RadioButton) group.getChildAt(0)).isChecked());
        // The second row selects index 2 of the full track array, not index 1 of the audio list,
        // and closes the dialog.
        group.getChildAt(1).performClick();
        assertEquals(2, selected[0]);
        assertFalse(dialog.isShowing());
        // Lets any work posted after the selection run before the test ends.
        idle(100);
    }

    /** The popup window added to the window manager, or null. */
    static View popupWindow() {
        // Looks through the views the shadow window manager holds for the one that contains the
        // popup's video view.
        Object manager = RuntimeEnvironment.getApplication().getSystemService(WindowManager.class);
        // Finds the popup by its content rather than by its order, and gives null once it has been
        // removed.
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(manager)).getViews()) {
            if (view.findViewById(R.id.popup_video) != null) {
                return view;
            }
        }
        return null;
    }

    static FloatingPlayerService startPopup(Intent intent) {
        // Creates the service and delivers one start command with flags 0 and start id 1, so its
        // window is added.
        return Robolectric.buildService(FloatingPlayerService.class, intent).create().startCommand(0, 1).get();
    }

    @Test
    public void popupPlaysOverOtherAppsThenExpandsBackOrCloses() {
        // The overlay permission is granted, so the popup button takes the popup path.
        ShadowSettings.setCanDrawOverlays(true);
        save(1, 2000);
        VideoViewActivity player = open(intent(1));
        // The current position of 5000 ms, not the saved 2000, is what the popup should carry.
        player.videoView.seekTo(5000);
        player.popupButton.performClick();
        assertTrue(player.isFinishing());
        assertTrue(shadowOf(player).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        // The player finishes, sends the user home and starts the service with this intent, which
        // the test starts by hand.
        Intent popup = shadowOf(player).getNextStartedService();

        FloatingPlayerService service = startPopup(popup);
        View window = popupWindow();
        // The popup is added as an application overlay window.
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, ((WindowManager.LayoutParams) window.getLayoutParams()).type);
        VideoView video = window.findViewById(R.id.popup_video);
        assertEquals(items.get(1).getPath(), path(video));
        assertEquals(5000, video.getCurrentPosition());
        assertTrue(video.isPlaying());
        // Moving the popup to 8000 ms checks that expanding hands the popup's position back, not
        // the player's.
        video.seekTo(8000);
        // Expanding removes the window, stops the service and reopens the player on the same item
        // at 8000 ms.
        window.findViewById(R.id.popup_expand).performClick();
        assertNull(popupWindow());
        assertTrue(shadowOf(service).isStoppedBySelf());
        VideoViewActivity back = open(shadowOf(service).getNextStartedActivity());
        assertEquals(items.get(1).getPath(), path(back.videoView));
        assertEquals(8000, back.videoView.getCurrentPosition());

        // A second popup from the same intent, closed this time, also removes its window and stops
        // the service.
        service = startPopup(popup);
        popupWindow().findViewById(R.id.popup_close).performClick();
        assertNull(popupWindow());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void withoutOverlayPermissionThePopupButtonAsksForIt() {
        // Without the overlay permission, the popup button asks for it and leaves playback alone.
        ShadowSettings.setCanDrawOverlays(false);
        VideoViewActivity player = open(intent(0));
        player.popupButton.performClick();
        ShadowActivity.IntentForResult request = shadowOf(player).getNextStartedActivityForResult();
        // The request goes to an activity for a result, with a package URI naming this app.
        assertEquals(2084, request.requestCode);
        assertEquals("package:photo.corner.hdmaxvideoplayer.com", request.intent.getDataString());
        assertFalse(player.isFinishing());
        assertTrue(player.videoView.isPlaying());
        assertNull(shadowOf(player).getNextStartedService());
    }
}
