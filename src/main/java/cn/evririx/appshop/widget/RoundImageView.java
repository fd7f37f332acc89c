/*
 * An image view that clips its drawing to a rectangle with curved corners of 12 pixels. onLayout
 * records the view's size in width and height, and onDraw builds the clip path from those values
 * before the base class draws the image. Rounding therefore takes effect only after a layout pass.
 */
package cn.evririx.appshop.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundImageView extends AppCompatImageView {
    /**
     * Copied from getWidth and getHeight on each layout. They stay 0 until the first layout, which
     * disables clipping.
     */
    public float width, height;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The corner size in canvas pixels. Each corner curve starts and ends this far from the corner
     * along both edges.
     */
    float rx = 12.0f;

    @Override
    public void onDraw(Canvas canvas) {
        // clip to a rounded rectangle before drawing the image
        if (width > rx && height > rx) {
            // A new path is built on every draw from the current width and height, so a resized
            // view is clipped to its new bounds.
            Path path = new Path();
            path.moveTo(rx, 0);
            path.lineTo(width - rx, 0);
            // Each quadTo uses the real corner as its control point. For a 100 by 50 view, the top
            // edge runs from (12,0) to (88,0), then curves through control (100,0) to (100,12).
            path.quadTo(width, 0, width, rx);
            path.lineTo(width, height - rx);
            path.quadTo(width, height, width - rx, height);
            path.lineTo(rx, height);
            path.quadTo(0, height, 0, height - rx);
            path.lineTo(0, rx);
            path.quadTo(0, 0, rx, 0);
            canvas.clipPath(path);
        }
        // The base draw comes after clipPath, so the image is painted only inside the rounded
        // outline.
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Recorded after the base layout has run, so these values match the view's final size for
        // the next onDraw.
        width = getWidth();
        height = getHeight();
    }

}
