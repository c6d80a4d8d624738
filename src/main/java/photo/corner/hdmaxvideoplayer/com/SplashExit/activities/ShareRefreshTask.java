/*
 * Runnable that calls the share activity's refresh method each time it runs and holds no other
 * state.
 */
package photo.corner.hdmaxvideoplayer.com.SplashExit.activities;

class ShareRefreshTask
    implements Runnable
{

    final ShareActivity activity;

    ShareRefreshTask(ShareActivity shareactivity)
    {
        activity = shareactivity;
    }

    @Override
    public void run()
    {
        activity.refresh();
    }
}
