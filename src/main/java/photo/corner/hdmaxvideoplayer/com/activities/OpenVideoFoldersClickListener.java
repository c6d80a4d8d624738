/*
 * Opens the folder list in video mode by passing MEDIA_TYPE "video"; then, with the launch already
 * requested, it calls MainActivity's showInterstitialAd.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.content.Intent;
import android.view.View;

class OpenVideoFoldersClickListener implements View.OnClickListener {
    final MainActivity activity;

    OpenVideoFoldersClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent videoIntent = new Intent(this.activity.getApplicationContext(), FolderListActivity.class);
        videoIntent.putExtra("MEDIA_TYPE", "video");
        this.activity.startActivity(videoIntent);
        this.activity.showInterstitialAd();
    }
}
