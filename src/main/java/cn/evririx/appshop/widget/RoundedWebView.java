/*
 * WebView that clips everything it draws to a rounded rectangle the size of the view. The radius
 * is read once, at construction, from the framework radius attribute and kept in pixels. draw
 * rebuilds the clip path on every frame from the current scroll position.
 */
package cn.evririx.appshop.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.webkit.WebView;

/**
 * WebView clipped to rounded corners. The radius is android:radius in the layout, 10dp when absent.
 */
public class RoundedWebView extends WebView {

    /**
     * A single-entry attribute array, so index 0 in getDimension refers to the radius.
     */
    private static final int[] ATTRS = {android.R.attr.radius};

    private float radius;
    private final Path mPath = new Path();
    private final RectF mRectF = new RectF();

    public RoundedWebView(Context context) {
        this(context, null);
    }

    public RoundedWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public RoundedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The fallback is converted to pixels for this display. For example, 10dp at density 3
        // becomes 30px.
        float defaultRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                getResources().getDisplayMetrics());
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        radius = a.getDimension(0, defaultRadius);
        a.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        // The canvas is in content coordinates, so the clip follows the scroll offset.
        int x = getScrollX();
        int y = getScrollY();
        mRectF.set(x, y, x + getWidth(), y + getHeight());
        mPath.reset();
        mPath.addRoundRect(mRectF, radius, radius, Path.Direction.CW);
        // restoreToCount returns the canvas to this saved state, so the clip does not affect
        // anything drawn after the WebView.
        int save = canvas.save();
        canvas.clipPath(mPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
