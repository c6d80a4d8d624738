package compat;

import android.view.MenuItem;

/**
 * Menu item callbacks of the app's screens.
 */
public class MenuItemSupport {
    /**
     * Told when a menu item's action view expands or collapses.
     */
    public interface ActionExpandListener extends MenuItem.OnActionExpandListener {
    }
}
