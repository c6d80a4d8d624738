package photo.corner.hdmaxvideoplayer.com.SplashExit.activities;

/**
 * Ad listener for ShareActivity; onVideoEnd() adds nothing to the parent behaviour.
 */
class ShareAdListenerAdapter extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks
{

    final ShareActivity activity;

    ShareAdListenerAdapter(ShareActivity shareactivity)
    {
        super();
        activity = shareactivity;
    }

    @Override
    public void onVideoEnd()
    {
        super.onVideoEnd();
    }
}
