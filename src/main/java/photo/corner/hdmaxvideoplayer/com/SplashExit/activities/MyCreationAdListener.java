package photo.corner.hdmaxvideoplayer.com.SplashExit.activities;

/**
 * Ad listener for MyCreationActivity; onVideoEnd() adds nothing to the parent behaviour.
 */
class MyCreationAdListener extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks
{
    final MyCreationActivity activity;
    
    MyCreationAdListener(MyCreationActivity mycreationactivity)
    {
        super();
        activity = mycreationactivity;
    }

    @Override
    public void onVideoEnd()
    {
        super.onVideoEnd();
    }
}
