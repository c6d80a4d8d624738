/*
 * Click handler that dismisses the share activity's rate dialog without writing any preference,
 * unlike the rate button handler.
 */
package photo.corner.hdmaxvideoplayer.com.SplashExit.activities;

import android.view.View;

class ShareDialogDismissListener
    implements android.view.View.OnClickListener
{

    final ShareActivity activity;

    ShareDialogDismissListener(ShareActivity shareactivity)
    {
        activity = shareactivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.rateDialog.dismiss();
    }
}
