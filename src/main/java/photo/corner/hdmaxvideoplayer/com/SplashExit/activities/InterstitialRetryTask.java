/*
 * Runnable that closes the share activity's loading dialog, reached through the listener it holds,
 * and does nothing else.
 */
package photo.corner.hdmaxvideoplayer.com.SplashExit.activities;

class InterstitialRetryTask
    implements Runnable
{

    final ShareInterstitialListener listener;

    InterstitialRetryTask(ShareInterstitialListener shareinterstitiallistener)
    {
        listener = shareinterstitiallistener;
    }

    @Override
    public void run()
    {
        listener.activity.loadingDialog.dismiss();
    }
}
