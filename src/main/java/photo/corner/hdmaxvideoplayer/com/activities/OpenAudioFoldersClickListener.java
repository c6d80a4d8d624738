/*
 * Opens the folder list in audio mode by passing MEDIA_TYPE "audio"; then, with the launch already
 * requested, it calls MainActivity's showInterstitialAd.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.content.Intent;
import android.view.View;

class OpenAudioFoldersClickListener implements View.OnClickListener {
    final MainActivity activity;
    OpenAudioFoldersClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent audioIntent = new Intent(this.activity.getApplicationContext(), FolderListActivity.class);
        audioIntent.putExtra("MEDIA_TYPE", "audio");
        this.activity.startActivity(audioIntent);
        this.activity.showInterstitialAd();
    }
}
