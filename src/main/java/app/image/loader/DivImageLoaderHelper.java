/*
 * Static helpers that forward image loads and image-byte loads to a div image loader, passing on
 * only the URL and the callback.
 */
package app.image.loader;

import com.yandex.div.core.images.DivImageDownloadCallback;
import com.yandex.div.core.images.DivImageLoader;
import com.yandex.div.core.images.LoadReference;

public abstract class DivImageLoaderHelper {
    /**
     * Reports false for every loader, whatever is passed in.
     */
    public static Boolean supportsLoadingImages(DivImageLoader divImageLoader) {
        return Boolean.FALSE;
    }

    public static LoadReference loadImage(DivImageLoader divImageLoader, String imageUrl, DivImageDownloadCallback divImageDownloadCallback, int n) {
        return divImageLoader.loadImage(imageUrl, divImageDownloadCallback);
    }

    public static LoadReference loadImageBytes(DivImageLoader divImageLoader, String imageUrl, DivImageDownloadCallback divImageDownloadCallback, int n) {
        return divImageLoader.loadImageBytes(imageUrl, divImageDownloadCallback);
    }
}
