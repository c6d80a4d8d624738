package photo.corner.hdmaxvideoplayer.com.activities;

class MainAdCallback extends com.google.android.gms.ads.l_2.a_2 {
    final MainActivity activity;
    MainAdCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Only delegates to super; adds no behaviour.
     */
    @Override
    public void a() {
        super.a();
    }
}
