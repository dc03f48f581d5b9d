package app.media.image.listener;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * A Glide listener of an image load; by default it lets Glide show the result or the error image.
 */
public interface ImageListener extends RequestListener<Drawable> {

    @Override
    default boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // false lets Glide show the error image; an override returning true must update the target
        // itself.
        return false;
    }

    @Override
    default boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // false lets Glide put the image into the target.
        return false;
    }
}
