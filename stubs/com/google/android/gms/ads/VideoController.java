/* Stand-in for Google Mobile Ads (com.google.android.gms.ads): ad services are not rebuilt.
 * Only the members the app calls; a load never fills and reports "no fill" to its listener. */
package com.google.android.gms.ads;

/** The native ad's video controller. */
public class VideoController {
    /**
     * Drops the callbacks, while the SDK calls them during video playback.
     */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
