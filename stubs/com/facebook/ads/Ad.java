/* Stand-in for the Facebook Audience Network SDK (com.facebook.ads): ad services are not rebuilt.
 * Only the members the app calls; a load never fills and reports "no fill" to its listener. */
package com.facebook.ads;

public interface Ad {
    void loadAd();
}
