/*
 * Fills a layout with a Facebook native ad once the SDK reports it loaded, reading every field
 * from the splash activity's nativeAd rather than from the callback argument. The ad layout is
 * inflated without attaching, any earlier children of the container are removed, and the new
 * layout is added, so a repeated load replaces the old view instead of stacking. Errors are only
 * logged, and the click, impression and media callbacks do nothing.
 */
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

import java.util.Arrays;

import photo.corner.hdmaxvideoplayer.com.R;

class FbNativeAdListener
    implements NativeAdListener
{

    /**
     * Its nativeAd field supplies all the text and is the object the views are registered with.
     */
    final SecondSplashActivity activity;
    final LinearLayout container;
    final Context context;

    FbNativeAdListener(SecondSplashActivity activity, LinearLayout container, Context context)
    {
        this.activity = activity;
        this.container = container;
        this.context = context;
    }

    @Override
    public void onAdClicked(Ad ad)
    {
    }

    @Override
    public void onAdLoaded(Ad ad)
    {
        Log.i("hr", "onLoad:n ");
        // The container is shown before the layout is inflated into it.
        container.setVisibility(View.VISIBLE);
        // With attachToRoot false, the container's layout params are used for inflation, but the
        // view is added explicitly below.
        LinearLayout adLayout = (LinearLayout)LayoutInflater.from(context).inflate(R.layout.fb_native_ad, container, false);
        if(container != null)
            container.removeAllViews();
        container.addView(adLayout);
        AdIconView iconView = adLayout.findViewById(R.id.native_ad_icon);
        TextView titleView = adLayout.findViewById(R.id.native_ad_title);
        TextView sponsoredView = adLayout.findViewById(R.id.native_ad_sponsored_label);
        MediaView mediaView = adLayout.findViewById(R.id.native_ad_media);
        TextView socialContextView = adLayout.findViewById(R.id.native_ad_social_context);
        TextView bodyView = adLayout.findViewById(R.id.native_ad_body);
        Button button = adLayout.findViewById(R.id.native_ad_call_to_action);
        titleView.setText(activity.nativeAd.getAdvertiserName());
        socialContextView.setText(activity.nativeAd.getAdSocialContext());
        bodyView.setText(activity.nativeAd.getAdBodyText());
        // The button is visible only when the ad has a call to action. Otherwise it is invisible,
        // which keeps its space in the layout.
        button.setVisibility(activity.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        button.setText(activity.nativeAd.getAdCallToAction());
        sponsoredView.setText(activity.nativeAd.getSponsoredTranslation());
        ((LinearLayout)adLayout.findViewById(R.id.ad_choices_container)).addView(new AdChoicesView(context, activity.nativeAd, true));
        // Registration ties clicks on the title and the button to the ad and hands the SDK the
        // media and icon views to render into, so it runs last, once every view is filled and in
        // place.
        activity.nativeAd.registerViewForInteraction(adLayout, mediaView, iconView, Arrays.asList(new View[] {
            titleView, button
        }));
    }

    @Override
    public void onError(Ad ad, AdError adError)
    {
        // Only logs. The container is made visible only in onAdLoaded, so a failed load never
        // shows it.
        Log.i("hr", "onError:n " + adError.getErrorCode() + " " + adError.getErrorMessage());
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
