/*
 * A Glide transformation that centre-crops to the target size and paints the bitmap through a
 * shader into a rounded rectangle. It then repaints square patches over each corner that should
 * stay sharp. The disk cache key, equals and hashCode all cover the radius and the four flags, so
 * instances with different settings are cached separately.
 */
package app.coupon.core.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Arrays;

/**
 * Crops the image to the view and rounds the chosen corners (left top, right top, left bottom,
 * right bottom) with the radius; the others stay square.
 */
public class RoundedCornersTransform extends BitmapTransformation {

    /**
     * The class name bytes keep this cache key apart from other transformations' keys.
     */
    private static final byte[] ID = "app.coupon.core.image.RoundedCornersTransform".getBytes(CHARSET);

    private final float radius;
    private final boolean[] corners;

    public RoundedCornersTransform(float radius, boolean leftTop, boolean rightTop,
                                   boolean leftBottom, boolean rightBottom) {
        this.radius = radius;
        // The order leftTop, rightTop, leftBottom, rightBottom must match the squares table in
        // transform.
        this.corners = new boolean[]{leftTop, rightTop, leftBottom, rightBottom};
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int w = source.getWidth();
        int h = source.getHeight();
        // ARGB_8888 with alpha set, so the cut-away corner areas can be transparent.
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The CLAMP shader maps image pixels one to one onto canvas coordinates, so any shape
        // drawn with this paint shows the matching part of the image.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, w, h), radius, radius, paint);
        // squares drawn over the corners that are not rounded
        float[][] squares = {{0, 0}, {w - radius, 0}, {0, h - radius}, {w - radius, h - radius}};
        for (int i = 0; i < 4; i++) {
            if (!corners[i]) {
                // For w 100, h 80 and radius 10, a sharp right bottom corner repaints the square
                // from (90,70) to (100,80).
                canvas.drawRect(squares[i][0], squares[i][1], squares[i][0] + radius, squares[i][1] + radius, paint);
            }
        }
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID);
        // 8 bytes: 4 for the float radius, then one byte for each corner flag in array order.
        ByteBuffer buffer = ByteBuffer.allocate(8).putFloat(radius);
        for (boolean corner : corners) {
            buffer.put((byte) (corner ? 1 : 0));
        }
        messageDigest.update(buffer.array());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransform && ((RoundedCornersTransform) o).radius == radius
                && Arrays.equals(((RoundedCornersTransform) o).corners, corners);
    }

    @Override
    public int hashCode() {
        // Uses the same inputs as equals, so equal instances hash alike.
        return Arrays.hashCode(ID) + 31 * Float.floatToIntBits(radius) + Arrays.hashCode(corners);
    }
}
