/*
 * When a dialog is dismissed, calls the player activity's onResume directly so that method's work
 * runs again.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.content.DialogInterface;

class ResumeOnDismissListener implements DialogInterface.OnDismissListener {
    final VideoViewActivity activity;

    ResumeOnDismissListener(VideoViewActivity activity) {
        this.activity = activity;
    }

    public void onDismiss(DialogInterface dialogInterface) {
        this.activity.onResume();
    }
}
