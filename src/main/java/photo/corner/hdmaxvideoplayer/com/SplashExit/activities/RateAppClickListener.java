/*
 * Handles the rate button by recording that the user rated, opening this app's store page through
 * a market URI, and closing the rate dialog.
 */
package photo.corner.hdmaxvideoplayer.com.SplashExit.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class RateAppClickListener
    implements android.view.View.OnClickListener
{

    final ShareActivity activity;

    RateAppClickListener(ShareActivity shareactivity)
    {
        activity = shareactivity;
    }

    @Override
    public void onClick(View view)
    {
        SharedPreferences.Editor editor = activity.preferences.edit();
        // The flag is saved before the store is opened, so it is set even when no store app can
        // handle the intent.
        editor.putBoolean("isRated", true);
        editor.apply();
        // The package name is read at run time, so the URI always points at the installed package.
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try
        {
            activity.startActivity(intent);
        }
        catch(ActivityNotFoundException activitynotfoundexception)
        {
            // The dialog below is cancelled on both paths.
            Toast.makeText(activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
        activity.rateDialog.cancel();
    }
}
