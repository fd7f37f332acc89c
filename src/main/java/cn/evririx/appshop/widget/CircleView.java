/*
 * Fills a circle centred in the view with a color taken from the Circle attributes, or set later
 * either by color resource id or by raw ARGB value. Both setters invalidate so the new color is
 * drawn.
 */
package cn.evririx.appshop.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import cn.evririx.appshop.R;

public class CircleView extends View {

    private int circleColor;

    public Paint paint;

    private final Context mContext;

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Circle);
        circleColor = typedArray.getColor(R.styleable.Circle_circleColor, 0xFFFFFFFF);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // A new Paint is built on every draw and stored in the public field, so any outside change
        // to it is replaced on the next pass. The radius is half the width, so a view wider than
        // it is tall cuts the circle at top and bottom.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(circleColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(8);
        int x = getWidth() / 2;
        canvas.drawCircle(x, getHeight() / 2, getWidth() / 2, paint);
    }

    public int getCircleColor() {
        return circleColor;
    }

    /**
     * Expects a color resource id and resolves it. A raw ARGB value belongs in setCircleColorInt,
     * since here it would be looked up as a resource.
     */
    public void setCircleColor(int circleColor) {
        this.circleColor = mContext.getResources().getColor(circleColor);
        invalidate();
    }

    public void setCircleColorInt(int circleColor) {
        this.circleColor = circleColor;
        invalidate();
    }
}
