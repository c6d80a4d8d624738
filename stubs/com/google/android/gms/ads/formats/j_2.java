/* Stand-in for Google Mobile Ads (com.google.android.gms.ads): ad services are not rebuilt.
 * Only the members the app calls; a load never fills and reports "no fill" to its listener. */
package com.google.android.gms.ads.formats;

/** A UnifiedNativeAd; its loaded callback is a_2.a(j_2). */
public abstract class j_2 extends UnifiedNativeAd {
    public interface a_2 {
        void a(j_2 ad);
    }
}
