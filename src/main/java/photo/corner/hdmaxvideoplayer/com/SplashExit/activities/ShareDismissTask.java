/*
 * Runnable that dismisses the share activity's loading dialog and holds no state besides the
 * activity.
 */
package photo.corner.hdmaxvideoplayer.com.SplashExit.activities;

class ShareDismissTask
    implements Runnable
{

    final ShareActivity activity;

    ShareDismissTask(ShareActivity shareactivity)
    {
        activity = shareactivity;
    }

    @Override
    public void run()
    {
        activity.loadingDialog.dismiss();
    }
}
