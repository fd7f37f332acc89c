/*
 * Wraps another drawable and erases a shape out of it. When a circle or rounded-rect path is
 * given, draw renders the inner drawable into an offscreen layer, clears the path area with CLEAR
 * mode and composites the result back. With the one-argument constructor the path stays empty and
 * the inner drawable is drawn unchanged. Alpha, color filter and opacity are all forwarded to the
 * inner drawable.
 */
package cn.evririx.appshop.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 圆形/圆角遮罩
 */
public class CoverDrawable extends Drawable {

    private Path path = new Path();
    private Drawable drawable;
    private Paint paint;

    public CoverDrawable(Drawable drawable) {
        this.drawable = drawable;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setColor(0xFFFFFFFF);
    }

    public CoverDrawable(Drawable drawable, int x, int y, int radius) {
        this(drawable);

        // Path coordinates are in canvas space, not relative to getBounds, so the shape stays put
        // if the bounds move.
        path.addCircle(x, y, radius, Path.Direction.CW);
    }

    public CoverDrawable(Drawable drawable, int left, int top, int right, int bottom, int rx, int ry) {
        this(drawable);

        path.addRoundRect(left, top, right, bottom, rx, ry, Path.Direction.CW);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        drawable.setBounds(getBounds());
        if (path == null || path.isEmpty()) {
            drawable.draw(canvas);
        } else {
            // The offscreen layer makes CLEAR erase only the inner drawable's pixels, not what is
            // already on the canvas beneath; restoreToCount composites the layer back.
            int count = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), paint, Canvas.ALL_SAVE_FLAG);
            drawable.draw(canvas);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            canvas.drawPath(path, paint);
            // Cleared again because the same paint is handed to saveLayer on the next draw and
            // must composite normally.
            paint.setXfermode(null);
            canvas.restoreToCount(count);
        }
    }

    @Override
    public void setAlpha(int i) {
        drawable.setAlpha(i);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return drawable.getOpacity();
    }

}
