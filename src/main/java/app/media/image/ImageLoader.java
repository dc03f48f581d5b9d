package app.media.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.briroza.core.CoreApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.Target;

/**
 * 图片预加载：把图片提前下载到Glide的缓存中
 */
public class ImageLoader {

    private final RequestManager requestManager;

    private ImageLoader(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    public static ImageLoader with(Context context) {
        // Glide.with ties the preload to this context's lifecycle.
        return new ImageLoader(Glide.with(context));
    }

    /** Starts loading the image into the caches, with the shared options, for a later display. */
    public Target<Drawable> load(String url) {
        // A later display hits this cache only with the same URL and options, since Glide keys its
        // caches on both.
        return requestManager.load(url).apply(CoreApplication.getLoadingOptions()).preload();
    }
}
