/*
 * Toolbar whose title scrolls as a marquee instead of being cut off. On setTitle it reaches the
 * support Toolbar's private title TextView by reflection, sets endless marquee ellipsizing once,
 * and selects the view after every title change, since a marquee runs only on a selected view.
 * While the lookup fails, titleInitialized stays false and the lookup is tried again on the next
 * setTitle.
 */
package photo.corner.hdmaxvideoplayer.com.view_controllers;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import java.lang.reflect.Field;

public class MarqueeToolbar extends Toolbar {
    /**
     * Set only by a successful reflective lookup; stays null otherwise.
     */
    TextView titleView = null;
    boolean titleInitialized = false;

    public MarqueeToolbar(Context context) {
        super(context);
    }

    public MarqueeToolbar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public MarqueeToolbar(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    private boolean enableMarquee() {
        try {
            // the toolbar's title TextView, looked up by its field name in the support library
            Field declaredField = Toolbar.class.getDeclaredField("mTitleTextView");
            declaredField.setAccessible(true);
            this.titleView = (TextView) declaredField.get(this);
            this.titleView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            // -1 repeats the marquee forever.
            this.titleView.setMarqueeRepeatLimit(-1);
            return true;
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return false;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return false;
        } catch (NullPointerException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Does nothing until the title view has been found.
     */
    public void selectTitle() {
        TextView textView = this.titleView;
        if (textView != null) {
            textView.setSelected(true);
        }
    }

    @Override
    public void setTitle(int i) {
        if (!this.titleInitialized) {
            // Runs before super.setTitle, so the title set by this same call already gets marquee
            // ellipsizing when the lookup succeeds.
            this.titleInitialized = enableMarquee();
        }
        super.setTitle(i);
        // Selecting again after each change keeps the new text scrolling.
        selectTitle();
    }

    @Override
    public void setTitle(CharSequence charSequence) {
        if (!this.titleInitialized) {
            this.titleInitialized = enableMarquee();
        }
        super.setTitle(charSequence);
        selectTitle();
    }
}
