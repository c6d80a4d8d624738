/*
 * Lists one audio folder's files (the FOLDER_ITEMS extra) with DetailedSongAdapter, and hands item
 * taps to MusicItemClickListener. On creation it also loads a Google native ad into the bottom
 * container. It shows a loading dialog while a Facebook interstitial loads, and posts
 * MusicListDismissRunnable to run 5000 ms later.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

import db.SongInfo;
import photo.corner.hdmaxvideoplayer.com.R;
import photo.corner.hdmaxvideoplayer.com.view_controllers.DetailedSongAdapter;

/** The songs of one audio folder; a tap plays them in MusicPlayerActivity. */
public class MusicListActivity extends Activity {
    ArrayList<SongInfo> folderItems;
    ProgressDialog loadingDialog;
    InterstitialAd interstitialAd;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_list);
        // Unchecked cast of the Serializable extra. A missing extra gives null, and the adapter
        // receives that null.
        folderItems = (ArrayList<SongInfo>) getIntent().getSerializableExtra("FOLDER_ITEMS");
        ListView listView = findViewById(R.id.music_list);
        listView.setAdapter(new DetailedSongAdapter(this, R.layout.music_list_item, folderItems));
        listView.setOnItemClickListener(new MusicItemClickListener(this));
        LinearLayout adContainer = findViewById(R.id.native_ad_container);
        new AdLoader.Builder(this, "native-ad-unit").forUnifiedNativeAd(new MusicListNativeAdLoader(this, adContainer)).withAdListener(new MusicListAdCallback(this)).build().loadAd(new AdRequest.Builder().build());
        // Shown on every creation, before the interstitial has loaded.
        loadingDialog = ProgressDialog.show(this, null, "Loading Ad...");
        interstitialAd = new InterstitialAd(this, "interstitial-placement");
        interstitialAd.setAdListener(new MusicListInterstitialListener(this));
        interstitialAd.loadAd();
        new Handler().postDelayed(new MusicListDismissRunnable(this), 5000);
    }

    /**
     * Binds through MainActivity's shared helper with this screen's own callbacks.
     */
    void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        MainActivity.bindNativeAd(nativeAd, adView, new MusicListAdListener(this));
    }
}
