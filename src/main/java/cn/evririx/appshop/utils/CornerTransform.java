/*
 * Glide transformation that center-crops an image to the requested size. It paints the result
 * through a clamped bitmap shader onto a pooled bitmap as a rounded rectangle, then fills chosen
 * corners back in square. The radius and the four corner flags form its identity: equals, hashCode
 * and the disk-cache key are all built from the same values. Instances with identical settings
 * therefore share cached results, and any change to a flag gives a different key.
 */
package cn.evririx.appshop.utils;

import android.content.Context;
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

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation: center-crops to the target size and rounds the corners by a radius in px.
 * Corners passed as true to setExceptCorner stay square.
 */
public class CornerTransform extends BitmapTransformation {

    private final float radius;
    /**
     * Set only through setExceptCorner. They default to false, so every corner is rounded.
     */
    private boolean exceptLeftTop, exceptRightTop, exceptLeftBottom, exceptRightBottom;

    public CornerTransform(Context context, float radius) {
        this.radius = radius;
    }

    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.exceptLeftTop = leftTop;
        this.exceptRightTop = rightTop;
        this.exceptLeftBottom = leftBottom;
        this.exceptRightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The crop yields a bitmap of the target size, so width and height below normally equal
        // outWidth and outHeight.
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        // ARGB_8888 with alpha lets the pixels outside the rounded shape stay transparent.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // CLAMP maps source pixels one to one onto the canvas. The squares drawn later therefore
        // show the same part of the image as the rounded shape.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // Paint the excepted corners back as plain squares.
        if (exceptLeftTop) {
            // Example: with radius 20 on a 200×100 result, this fills the 20×20 block at the
            // origin from the source, covering the rounded-off top-left corner.
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (exceptRightTop) {
            canvas.drawRect(width - radius, 0, width, radius, paint);
        }
        if (exceptLeftBottom) {
            canvas.drawRect(0, height - radius, radius, height, paint);
        }
        if (exceptRightBottom) {
            canvas.drawRect(width - radius, height - radius, width, height, paint);
        }
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key folds in every setting. Radius 20 with only the top-left flag set gives
        // "CornerTransform20.0truefalsefalsefalse".
        messageDigest.update(("CornerTransform" + radius + exceptLeftTop + exceptRightTop
                + exceptLeftBottom + exceptRightBottom).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CornerTransform)) {
            return false;
        }
        CornerTransform other = (CornerTransform) o;
        // Float radii are compared exactly, so 20.0 and 20.000001 count as different transforms.
        return radius == other.radius && exceptLeftTop == other.exceptLeftTop && exceptRightTop == other.exceptRightTop
                && exceptLeftBottom == other.exceptLeftBottom && exceptRightBottom == other.exceptRightBottom;
    }

    @Override
    public int hashCode() {
        return ("CornerTransform" + radius + exceptLeftTop + exceptRightTop + exceptLeftBottom + exceptRightBottom).hashCode();
    }
}
