/* Stand-in for Google Mobile Ads (com.google.android.gms.ads): ad services are not rebuilt.
 * Only the members the app calls; a load never fills and reports "no fill" to its listener. */
package com.google.android.gms.ads;

/** The native ad's video controller. */
public class l_2 {
    public void setVideoLifecycleCallbacks(a_2 callbacks) {
    }

    public abstract static class a_2 {
        public void a() {
        }
    }
}
