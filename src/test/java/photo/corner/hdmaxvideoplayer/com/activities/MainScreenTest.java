/*
 * Checks that the video and audio buttons on the main screen open the folder list at once, with
 * MEDIA_TYPE set to "video" or "audio", while an ad loading dialog covers the screen. The dialog
 * must stay up for at least 1900 ms of main-looper time and be gone by 2100 ms.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import photo.corner.hdmaxvideoplayer.com.R;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Test
    public void videoAndAudioOpenTheirFolderListsBehindTheInterstitialDialog() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] buttons = {R.id.video_button, R.id.audio_button};
        String[] types = {"video", "audio"};
        // The same click, started intent and dialog checks run for both buttons, paired by index
        // with their expected media type.
        for (int i = 0; i < 2; i++) {
            main.findViewById(buttons[i]).performClick();
            // The folder list is started while the dialog is still showing, so the dialog does not
            // hold back navigation.
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(FolderListActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(types[i], opened.getStringExtra("MEDIA_TYPE"));
            assertTrue(main.adLoadingDialog.isShowing());
            // Main-looper time only moves when idled, so these two steps put the dismissal after
            // 1900 ms and no later than 2100 ms.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1900));
            assertTrue(main.adLoadingDialog.isShowing());
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
            assertFalse(main.adLoadingDialog.isShowing());
        }
    }
}
