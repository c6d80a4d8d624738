package photo.corner.hdmaxvideoplayer.com.SplashExit.activities;

/**
 * Ad listener for ShareActivity; a() adds nothing to the parent behaviour.
 */
class ShareAdListenerAdapter extends com.google.android.gms.ads.l_2.a_2
{

    final ShareActivity activity;

    ShareAdListenerAdapter(ShareActivity shareactivity)
    {
        super();
        activity = shareactivity;
    }

    @Override
    public void a()
    {
        super.a();
    }
}
