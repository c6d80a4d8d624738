/* Stand-in for Google Mobile Ads (com.google.android.gms.ads): ad services are not rebuilt.
 * Only the members the app calls; a load never fills and reports "no fill" to its listener. */
package com.google.android.gms.ads;

/** An AdListener whose failure callback is a(int). */
public abstract class b_2 extends AdListener {
    @Override
    public void onAdFailedToLoad(int errorCode) {
        a(errorCode);
    }

    public void a(int errorCode) {
    }
}
