/*
 * Robolectric tests for the start screens. The splash counts to 100% and opens
 * FirstSplashActivity. The two intro screens lead on to the next screen and fill a Facebook native
 * ad only once onAdLoaded is called. ShareActivity shows a loading dialog and a rate dialog that
 * keeps returning until the user rates, and it saves the rating even when no store app is present.
 * The tests read the screens' package-visible fields (progressText, nativeAd, rateDialog,
 * preferences) directly, and they call the ad listeners themselves in place of the ad services.
 */
package photo.corner.hdmaxvideoplayer.com.SplashExit.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.VideoController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import photo.corner.hdmaxvideoplayer.com.R;
import photo.corner.hdmaxvideoplayer.com.TestAds;
import photo.corner.hdmaxvideoplayer.com.activities.MainActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {
    /**
     * Consumes the next started intent and returns its class name; if nothing was started, the
     * null dereference fails the test.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashCountsToHundredThenOpensTheFirstScreen() {
        // Only created: the watcher is attached before the looper runs, so every progress update
        // the splash posts is observed.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).create().get();
        List<Integer> shown = new ArrayList<>();
        splash.progressText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            public void afterTextChanged(Editable text) {
                // Each text change must match the bar at that moment; for example, progress 40
                // must show "40%".
                assertEquals(splash.progressBar.getProgress() + "%", text.toString());
                shown.add(splash.progressBar.getProgress());
            }
        });
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Requires at least one value strictly between 0 and 100, so the splash really counts up
        // rather than jumping straight to the end.
        assertTrue(shown.stream().anyMatch(value -> value > 0 && value < 100));
        assertEquals("100%", splash.progressText.getText().toString());
        assertEquals(FirstSplashActivity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startScreensLeadOnAndShowTheNativeAdOnlyWhenLoaded() {
        FirstSplashActivity first = Robolectric.buildActivity(FirstSplashActivity.class).setup().get();
        // Two clicks queue two started intents, and next consumes them in the order they were
        // started.
        first.findViewById(R.id.start_button).performClick();
        assertEquals(SecondSplashActivity.class.getName(), next(first));
        first.findViewById(R.id.share_button).performClick();
        assertEquals(ShareActivity.class.getName(), next(first));

        SecondSplashActivity second = Robolectric.buildActivity(SecondSplashActivity.class).setup().get();
        LinearLayout container = (LinearLayout) second.findViewById(R.id.native_ad_container);
        // After the queued work runs, the container is still empty: nothing is bound before the ad
        // reports that it has loaded.
        shadowOf(getMainLooper()).idle();
        assertEquals(0, container.getChildCount());
        // Subclass with fixed text getters, so the listener binds known values that can be
        // asserted.
        second.nativeAd = new NativeAd(second, "test") {
            public String getAdvertiserName() { return "Advertiser"; }
            public String getAdSocialContext() { return "Social"; }
            public String getAdBodyText() { return "Body"; }
            public String getAdCallToAction() { return "Install"; }
        };
        // Invokes the listener directly, the way the ad network would on a successful load.
        new FbNativeAdListener(second, container, second).onAdLoaded(second.nativeAd);
        assertEquals("Advertiser", ((TextView) container.findViewById(R.id.native_ad_title)).getText().toString());
        assertEquals("Social", ((TextView) container.findViewById(R.id.native_ad_social_context)).getText().toString());
        assertEquals("Body", ((TextView) container.findViewById(R.id.native_ad_body)).getText().toString());
        // The call-to-action view stays INVISIBLE even though the ad supplies "Install".
        assertEquals(View.INVISIBLE, container.findViewById(R.id.native_ad_call_to_action).getVisibility());
        second.findViewById(R.id.start_button).performClick();
        assertEquals(MainActivity.class.getName(), next(second));
    }

    @Test
    public void shareScreenAsksForARatingUntilRatedAndLoadsItsAds() {
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        // Right after setup, both the loading dialog and the rate dialog are up, and the rate
        // dialog is the most recently created one.
        assertTrue(share.loadingDialog.isShowing());
        Dialog rate = ShadowDialog.getLatestDialog();
        assertSame(share.rateDialog, rate);
        rate.findViewById(R.id.later_button).performClick();
        assertFalse(rate.isShowing());
        // Choosing Later only closes the dialog; isRated stays unset.
        assertFalse(share.preferences.getBoolean("isRated", false));
        // Two simulated seconds later the loading dialog is gone, and the first log under the
        // native-ad tag reports a failed load.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(share.loadingDialog.isShowing());
        assertTrue(ShadowLog.getLogsForTag("dsityadmobnative").get(0).msg.startsWith("onAdFailedToLoad: "));

        VideoController controller = new VideoController();
        LinearLayout container = (LinearLayout) share.findViewById(R.id.native_ad_container);
        // Calls the Google listener directly with the filled ad from TestAds.
        new ShareNativeAdLoadedListener(share, container).onUnifiedNativeAdLoaded(TestAds.nativeAd(controller));
        assertEquals("Headline", ((TextView) container.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Install", ((Button) container.findViewById(R.id.ad_call_to_action)).getText().toString());

        // A fresh instance in the same test shares the preferences; still unrated, it shows the
        // rate dialog again.
        ShareActivity again = Robolectric.buildActivity(ShareActivity.class).setup().get();
        assertTrue(again.rateDialog.isShowing());
        again.rateDialog.findViewById(R.id.rate_button).performClick();
        Intent store = shadowOf(again).getNextStartedActivity();
        // Rating opens the store link built from the app's own package name.
        assertEquals("market://details?id=" + again.getPackageName(), store.getDataString());
        assertFalse(again.rateDialog.isShowing());
        // Once rated, a new instance never creates the rate dialog, so the field stays null.
        assertNull(Robolectric.buildActivity(ShareActivity.class).setup().get().rateDialog);
    }

    @Test
    public void rateWithoutAStoreAppTellsSoAndStillSavesTheRating() {
        // Makes starting an intent that no activity resolves fail, as on a phone without a store
        // app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        share.rateDialog.findViewById(R.id.rate_button).performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
        // The rating is stored even though the store could not be opened.
        assertTrue(share.preferences.getBoolean("isRated", false));
        assertFalse(share.rateDialog.isShowing());
    }
}
