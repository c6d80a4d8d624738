/*
 * Hands the current video to a floating player service and goes to the home screen. On Android 6.0
 * and later without overlay permission, it only opens the system overlay settings for this
 * package.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import service.FloatingPlayerService;

class VideoHomeClickListener
    implements android.view.View.OnClickListener
{

    final VideoViewActivity activity;

    VideoHomeClickListener(VideoViewActivity videoviewactivity)
    {
        activity = videoviewactivity;
    }

    @Override
    public void onClick(View view)
    {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(activity))
        {
            Intent permissionIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
            // The result comes back to the activity with request code 2084. Nothing else happens
            // on this click, so the service is not started yet.
            activity.startActivityForResult(permissionIntent, 2084);
        } else
        {
            // Stops the activity's progress loop before the handoff, so it no longer reads the
            // video view.
            activity.handler.removeCallbacks(activity.progressUpdater);
            Intent serviceIntent = new Intent(activity, FloatingPlayerService.class);
            // The service receives the playback position, the index in the list and the list
            // itself, which is enough to resume at the same point.
            serviceIntent.putExtra("START_FROM", activity.videoView.getCurrentPosition());
            serviceIntent.putExtra("ITEM_POSITION", activity.currentIndex);
            serviceIntent.putExtra("FOLDER_ITEMS", activity.videoList);
            serviceIntent.addCategory(Intent.CATEGORY_HOME);
            activity.startService(serviceIntent);
            Intent homeIntent = new Intent(Intent.ACTION_MAIN);
            homeIntent.addCategory(Intent.CATEGORY_HOME);
            activity.startActivity(homeIntent);
            // Finishing removes the player activity from the back stack after the home screen is
            // requested.
            activity.finish();
        }
    }
}
