package imageoptions;

import com.bumptech.glide.request.RequestOptions;

/**
 * Request options (placeholder, error image) of the image loading calls; Glide's own.
 */
public class ImageRequestOptions extends RequestOptions {
}
