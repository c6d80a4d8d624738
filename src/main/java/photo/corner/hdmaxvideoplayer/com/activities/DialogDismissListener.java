/*
 * Dialog button handler that only dismisses the dialog it belongs to and leaves the folder list
 * untouched.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
    final FolderListActivity activity;
    DialogDismissListener(FolderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
