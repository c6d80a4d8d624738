/* Stand-in for the Facebook Audience Network SDK (com.facebook.ads): ad services are not rebuilt.
 * Only the members the app calls; a load never fills and reports "no fill" to its listener. */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdIconView extends View {
    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
