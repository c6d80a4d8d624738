/*
 * Turns touch gestures on the video player into actions, reading and writing the activity's fields
 * directly. Taps toggle or hide the controls, and scrolls either seek (mostly horizontal) or call
 * adjustByGesture (mostly vertical). The lastSeekTime and lastAdjustTime stamps keep a seek and an
 * adjust from following each other within one second.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class VideoGestureListener extends GestureDetector.SimpleOnGestureListener {
    final VideoViewActivity activity;

    VideoGestureListener(VideoViewActivity videoViewActivity) {
        this.activity = videoViewActivity;
    }

    @Override
    @SuppressLint({"NewApi"})
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public boolean onDoubleTap(MotionEvent motionEvent) {
        if (this.activity.videoView.isPlaying() && this.activity.controlsShown) {
            this.activity.handler.post(this.activity.hideControlsRunnable);
        }
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
        // Start minus current, in raw screen pixels: start x 500, now 400 gives deltaX 100, so a
        // positive deltaX means the finger moved left.
        float deltaX = motionEvent.getRawX() - motionEvent2.getRawX();
        float deltaY = motionEvent.getRawY() - motionEvent2.getRawY();
        long now = System.currentTimeMillis();
        this.activity.prepareScrollGesture();
        if (Math.abs(deltaX) > Math.abs(deltaY)) {
            // Needs over 20 px sideways and at least 1000 ms since the last adjust; seek gets true
            // when the finger moved right.
            if (Math.abs(deltaX) > 20.0f && now >= this.activity.lastAdjustTime + 1000) {
                this.activity.lastSeekTime = now;
                this.activity.seek(deltaX < 0.0f);
            }
        } else if (Math.abs(deltaY) > 60.0f && now >= this.activity.lastSeekTime + 1000) {
            // left half of the screen uses mode 1, right half mode 2
            if (motionEvent.getX() < VideoViewActivity.getScreenWidth(this.activity.display) * 0.5d) {
                this.activity.lastAdjustTime = now;
                // Needs over 60 px and 1000 ms since the last seek; the amount is deltaY over
                // screen height, so a 300 px upward drag on a 1920 px screen passes 0.156.
                this.activity.adjustByGesture(deltaY / VideoViewActivity.getScreenHeight(this.activity.display), 1);
            } else if (motionEvent.getX() > VideoViewActivity.getScreenWidth(this.activity.display) * 0.5d) {
                this.activity.lastAdjustTime = now;
                this.activity.adjustByGesture(deltaY / VideoViewActivity.getScreenHeight(this.activity.display), 2);
            }
        }
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        // Cancelling first stops an earlier five-second timer from hiding controls that were just
        // shown again.
        this.activity.handler.removeCallbacks(this.activity.hideControlsRunnable);
        if (!this.activity.locked) {
            if (this.activity.controlsShown) {
                this.activity.handler.post(this.activity.hideControlsRunnable);
            } else {
                this.activity.controlsShown = true;
                this.activity.bottomControls.setVisibility(View.VISIBLE);
                this.activity.topControls.setVisibility(View.VISIBLE);
                // Shown controls hide themselves after 5000 ms unless another tap intervenes.
                this.activity.handler.postDelayed(this.activity.hideControlsRunnable, 5000);
            }
        }
        return super.onSingleTapConfirmed(motionEvent);
    }
}
