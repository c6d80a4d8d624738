package photo.corner.hdmaxvideoplayer.com.SplashExit.activities;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.Arrays;

import photo.corner.hdmaxvideoplayer.com.R;

/**
 * Fills the given container with a native ad layout once the ad loads. The ad data is read from
 * activity.nativeAd, not from the callback argument.
 */
class FbNativeAdListener
    implements NativeAdListener
{

    final SecondSplashActivity activity;
    final LinearLayout container;
    final Context context;

    FbNativeAdListener(SecondSplashActivity secondsplashactivity, LinearLayout linearlayout, Context context1)
    {
        activity = secondsplashactivity;
        container = linearlayout;
        context = context1;
    }

    @Override
    public void onAdClicked(Ad ad)
    {
    }

    @Override
    public void onAdLoaded(Ad ad1)
    {
        Log.i("hr", "onLoad:n ");
        // 0 is View.VISIBLE; the container is shown before the layout is inflated into it.
        container.setVisibility(0);
        // Inflated with attachToRoot false so it can be added explicitly after the old views are
        // cleared.
        LinearLayout linearlayout = (LinearLayout)LayoutInflater.from(context).inflate(R.layout.fb_native_ad, container, false);
        if(container != null)
            container.removeAllViews();
        container.addView(linearlayout);
        AdIconView adiconview = (AdIconView)linearlayout.findViewById(R.id.native_ad_icon);
        TextView textview = (TextView)linearlayout.findViewById(R.id.native_ad_title);
        TextView textview1 = (TextView)linearlayout.findViewById(R.id.native_ad_sponsored_label);
        MediaView mediaview = (MediaView)linearlayout.findViewById(R.id.native_ad_media);
        TextView textview2 = (TextView)linearlayout.findViewById(R.id.native_ad_social_context);
        TextView textview3 = (TextView)linearlayout.findViewById(R.id.native_ad_body);
        Button button = (Button)linearlayout.findViewById(R.id.native_ad_call_to_action);
        textview.setText(activity.nativeAd.getAdvertiserName());
        textview2.setText(activity.nativeAd.getAdSocialContext());
        textview3.setText(activity.nativeAd.getAdBodyText());
        // The button is VISIBLE (0) only when the ad has a call to action. Otherwise it is
        // INVISIBLE (4), which keeps its space in the layout.
        int i;
        if(activity.nativeAd.hasCallToAction())
            i = 0;
        else
            i = 4;
        button.setVisibility(i);
        button.setText(activity.nativeAd.getAdCallToAction());
        textview1.setText(activity.nativeAd.getSponsoredTranslation());
        ((LinearLayout)linearlayout.findViewById(R.id.ad_choices_container)).addView(new AdChoicesView(context, activity.nativeAd, true));
        ArrayList arraylist = new ArrayList();
        arraylist.add(textview);
        arraylist.add(button);
        // Only the title text and the button are registered as clickable; the media and icon views
        // are passed separately.
        activity.nativeAd.registerViewForInteraction(linearlayout, mediaview, adiconview, Arrays.asList(new View[] {
            textview, button
        }));
    }

    /**
     * Errors are only logged; the container keeps its current visibility.
     */
    @Override
    public void onError(Ad ad, AdError aderror)
    {
        Log.i("hr", (new StringBuilder()).append("onError:n ").append(aderror.getErrorCode()).append(" ").append(aderror.getErrorMessage()).toString());
    }

    @Override
    public void onLoggingImpression(Ad ad)
    {
    }

    @Override
    public void onMediaDownloaded(Ad ad)
    {
    }
}
