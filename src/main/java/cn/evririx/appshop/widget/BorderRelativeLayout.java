/*
 * Gives a relative layout a state-dependent rounded background and an optional rounded outline.
 * The constructor reads attributes into fields through init, and initView then builds the stroke
 * paint and a StateListDrawable background from those fields. onDraw strokes the outline from the
 * same fields on each frame. setColorAndCornerRadius rewrites two fields and reruns initView, so
 * the background is rebuilt and the outline follows on the next draw.
 */
package cn.evririx.appshop.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import cn.evririx.appshop.R;

public class BorderRelativeLayout extends RelativeLayout {
    /**
     * Colors are ARGB ints, and 0 is fully transparent, which is what unset content and enable
     * colors become.
     */
    private int contentColor, enableColor, pressedColor, strokeColor;
    private int cornerRadius, strokeWidth;
    private int cornerRadiusTopLeft, cornerRadiusTopRight, cornerRadiusBottomRight, cornerRadiusBottomLeft;
    private Paint mPaint = new Paint();
    private RectF mRectF = new RectF();

    public BorderRelativeLayout(Context context) {
        this(context, null);
    }

    public BorderRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BorderRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
        // The order matters: initView reads the fields that init has just set.
        initView();
    }

    /**
     * A nonzero radius wins and rounds every corner equally; otherwise each corner gets its own x
     * and y radius, top-left first and going clockwise.
     */
    private GradientDrawable createShape(int color, int radius) {
        GradientDrawable shape = new GradientDrawable();
        if (radius != 0) {
            shape.setCornerRadius(radius);
        } else {
            float[] radii = new float[8];
            radii[0] = radii[1] = cornerRadiusTopLeft;
            radii[2] = radii[3] = cornerRadiusTopRight;
            radii[4] = radii[5] = cornerRadiusBottomRight;
            radii[6] = radii[7] = cornerRadiusBottomLeft;
            shape.setCornerRadii(radii);
        }
        shape.setColor(color);
        return shape;
    }

    /**
     * As called from initView, the pressed state shows pressedColor, the enabled state shows
     * contentColor, and the empty state set catches a disabled view and shows enableColor. The
     * first matching entry is used, so the order of the addState calls decides the result.
     */
    private Drawable getPressedSelector(int normal, int enable, int pressed, int cornerRadius) {
        Drawable pressedDrawable = createShape(normal, cornerRadius);
        Drawable normalDrawable = createShape(pressed, cornerRadius);
        Drawable enableDrawable = createShape(enable, cornerRadius);
        StateListDrawable stateList = new StateListDrawable();
        stateList.addState(new int[]{android.R.attr.state_pressed}, normalDrawable);
        stateList.addState(new int[]{android.R.attr.state_enabled}, enableDrawable);
        stateList.addState(new int[]{}, pressedDrawable);
        return stateList;
    }

    private void init(Context context, AttributeSet attrs) {
        // A missing pressed or stroke color falls back to the content color.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BorderRelativeLayout);
        contentColor = typedArray.getColor(R.styleable.BorderRelativeLayout_contentColor, 0);
        pressedColor = typedArray.getColor(R.styleable.BorderRelativeLayout_pressedColor, contentColor);
        enableColor = typedArray.getColor(R.styleable.BorderRelativeLayout_brlEnableColor, 0);
        // Dimensions become whole pixels, and the default of 0 turns the outline off in onDraw.
        strokeWidth = typedArray.getDimensionPixelSize(R.styleable.BorderRelativeLayout_brlStrokeWidth, 0);
        strokeColor = typedArray.getColor(R.styleable.BorderRelativeLayout_brlStrokeColor, contentColor);
        cornerRadius = typedArray.getDimensionPixelSize(R.styleable.BorderRelativeLayout_brlCornerRadius, 0);
        cornerRadiusTopLeft = typedArray.getDimensionPixelSize(R.styleable.BorderRelativeLayout_brlCornerRadiusTopLeft, 0);
        cornerRadiusTopRight = typedArray.getDimensionPixelSize(R.styleable.BorderRelativeLayout_brlCornerRadiusTopRight, 0);
        cornerRadiusBottomLeft = typedArray.getDimensionPixelSize(R.styleable.BorderRelativeLayout_brlCornerRadiusBottomLeft, 0);
        cornerRadiusBottomRight = typedArray.getDimensionPixelSize(R.styleable.BorderRelativeLayout_brlCornerRadiusBottomRight, 0);
        typedArray.recycle();
    }

    private void initView() {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(strokeWidth);
        // Each call builds a new StateListDrawable and replaces the old background rather than
        // editing it.
        setBackground(getPressedSelector(enableColor, contentColor, pressedColor, cornerRadius));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Children are drawn after onDraw, so the outline lies beneath any child that reaches the
        // edges.
        super.onDraw(canvas);
        mPaint.setColor(strokeColor);
        if (strokeWidth > 0) {
            // The inset is half the stroke width, because the line straddles its path: a stroke of
            // 6 on a 200-wide view gives a rectangle from 3 to 197.
            mRectF.left = mRectF.top = 0.5f * strokeWidth;
            mRectF.right = getMeasuredWidth() - 0.5f * strokeWidth;
            mRectF.bottom = getMeasuredHeight() - 0.5f * strokeWidth;
            canvas.drawRoundRect(mRectF, cornerRadius, cornerRadius, mPaint);
        }
    }

    /**
     * Only contentColor and cornerRadius change, and pressedColor and strokeColor keep their init
     * values. invalidate then triggers a redraw of the outline with the new radius.
     */
    public void setColorAndCornerRadius(int color, int radius) {
        this.contentColor = color;
        this.cornerRadius = radius;
        initView();
        invalidate();
    }

    public void setContentColor(int color) {
        setColorAndCornerRadius(color, cornerRadius);
    }
}
