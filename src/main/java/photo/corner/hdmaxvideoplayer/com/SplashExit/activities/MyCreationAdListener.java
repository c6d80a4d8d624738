package photo.corner.hdmaxvideoplayer.com.SplashExit.activities;

/**
 * Ad listener for MyCreationActivity; a() adds nothing to the parent behaviour.
 */
class MyCreationAdListener extends com.google.android.gms.ads.l_2.a_2
{
    final MyCreationActivity activity;
    
    MyCreationAdListener(MyCreationActivity mycreationactivity)
    {
        super();
        activity = mycreationactivity;
    }

    @Override
    public void a()
    {
        super.a();
    }
}
