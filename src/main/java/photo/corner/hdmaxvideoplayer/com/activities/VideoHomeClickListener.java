package photo.corner.hdmaxvideoplayer.com.activities;

import android.content.Intent;
import android.net.Uri;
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
        // On API 23+ the overlay permission is needed first. Without it the settings screen opens
        // with request code 2084 and playback stays here.
        if(android.os.Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(activity))
        {
            Intent intent2 = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse((new StringBuilder()).append("package:").append(activity.getPackageName()).toString()));
            activity.startActivityForResult(intent2, 2084);
        } else
        {
            // Stops the progress updates, then hands position, index and list to the floating
            // player service. It then goes to the home screen and finishes.
            activity.handler.removeCallbacks(activity.progressUpdater);
            Intent intent = new Intent(activity, FloatingPlayerService.class);
            intent.putExtra("START_FROM", activity.videoView.getCurrentPosition());
            intent.putExtra("ITEM_POSITION", activity.currentIndex);
            intent.putExtra("FOLDER_ITEMS", activity.videoList);
            intent.addCategory("android.intent.category.HOME");
            activity.startService(intent);
            Intent intent1 = new Intent("android.intent.action.MAIN");
            intent1.addCategory("android.intent.category.HOME");
            activity.startActivity(intent1);
            activity.finish();
        }
    }
}
