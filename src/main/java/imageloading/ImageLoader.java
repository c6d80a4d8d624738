package imageloading;

import android.app.Activity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Entry point of the image loading calls; Glide does the loading.
 */
public class ImageLoader {
    public static RequestManager with(Activity activity) {
        return Glide.with(activity);
    }
}
