/*
 * TextView that builds its background from a StateListDrawable of GradientDrawable shapes and
 * paints a stroked rounded rectangle over its text in onDraw. The constructor runs init to load
 * the styled attributes, then initView, which sets up the stroke paint and builds the background
 * from those values, so that order must hold. The color and radius setters change fields and rerun
 * initView, which builds a fresh background each time. The two follows-content flags decide
 * whether a new content color also replaces the pressed and stroke colors.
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

import androidx.appcompat.widget.AppCompatTextView;

import cn.evririx.appshop.R;

/**
 * Text view whose background is a rounded, state-dependent fill and which draws an optional rounded
 * border on top of its text; the same attributes and drawing as {@link BorderLinearLayout}.
 */
public class BorderTextView extends AppCompatTextView {
    private int contentColor, enableColor, pressedColor, strokeColor;
    private int cornerRadius, strokeWidth;
    private int cornerRadiusTopLeft, cornerRadiusTopRight, cornerRadiusBottomRight, cornerRadiusBottomLeft;
    // True when the pressed / stroke color was not set and so follows the content color.
    private boolean pressedFollowsContent, strokeFollowsContent;
    /**
     * One stroke paint is reused on every draw. initView sets its width and onDraw sets its color.
     */
    private final Paint mPaint = new Paint();
    /**
     * Reused on every draw so that onDraw allocates nothing.
     */
    private final RectF mRectF = new RectF();

    public BorderTextView(Context context) {
        this(context, null);
    }

    public BorderTextView(Context context, AttributeSet attrs) {
        // Passing textViewStyle keeps the theme's normal TextView styling as the base.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BorderTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
        initView();
    }

    /**
     * A nonzero radius rounds all corners alike; only when it is zero are the four per-corner
     * radii used (top-left, top-right, bottom-right, bottom-left).
     */
    private GradientDrawable createShape(int color, int radius) {
        GradientDrawable shape = new GradientDrawable();
        // Example: a cornerRadius of 8 rounds all four corners by 8. With 0 and only
        // cornerRadiusTopLeft of 12, just the top-left corner is rounded.
        if (radius != 0) {
            shape.setCornerRadius(radius);
        } else {
            // Each corner gets the same x and y radius, so every rounded corner is a circular arc.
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

    /** Pressed shows pressedColor, enabled shows contentColor, disabled shows enableColor. */
    private Drawable getPressedSelector() {
        StateListDrawable stateList = new StateListDrawable();
        // StateListDrawable uses the first entry whose states match, in the order added. A pressed
        // view therefore shows pressedColor before the enabled entry is checked.
        stateList.addState(new int[]{android.R.attr.state_pressed}, createShape(pressedColor, cornerRadius));
        stateList.addState(new int[]{android.R.attr.state_enabled}, createShape(contentColor, cornerRadius));
        // The empty state set matches any state, so it must come last. It is reached only by a
        // view that is neither pressed nor enabled.
        stateList.addState(new int[]{}, createShape(enableColor, cornerRadius));
        return stateList;
    }

    /**
     * Reads the BorderLinearLayout attributes. A missing pressed or stroke color falls back to the
     * content color.
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BorderLinearLayout);
        contentColor = typedArray.getColor(R.styleable.BorderLinearLayout_contentColor, 0);
        // The default is contentColor, which was read on the line above, so the two reads cannot
        // be swapped.
        pressedColor = typedArray.getColor(R.styleable.BorderLinearLayout_pressedColor, contentColor);
        enableColor = typedArray.getColor(R.styleable.BorderLinearLayout_enableColor, 0);
        strokeWidth = typedArray.getDimensionPixelSize(R.styleable.BorderLinearLayout_bllStrokeWidth, 0);
        strokeColor = typedArray.getColor(R.styleable.BorderLinearLayout_bllStrokeColor, contentColor);
        cornerRadius = typedArray.getDimensionPixelSize(R.styleable.BorderLinearLayout_bllCornerRadius, 0);
        cornerRadiusTopLeft = typedArray.getDimensionPixelSize(R.styleable.BorderLinearLayout_cornerRadiusTopLeft, 0);
        cornerRadiusTopRight = typedArray.getDimensionPixelSize(R.styleable.BorderLinearLayout_cornerRadiusTopRight, 0);
        cornerRadiusBottomLeft = typedArray.getDimensionPixelSize(R.styleable.BorderLinearLayout_cornerRadiusBottomLeft, 0);
        cornerRadiusBottomRight = typedArray.getDimensionPixelSize(R.styleable.BorderLinearLayout_cornerRadiusBottomRight, 0);
        // hasValue separates an attribute that is absent from one explicitly set to the same color
        // as the content. Only an absent one follows later content changes.
        pressedFollowsContent = !typedArray.hasValue(R.styleable.BorderLinearLayout_pressedColor);
        strokeFollowsContent = !typedArray.hasValue(R.styleable.BorderLinearLayout_bllStrokeColor);
        // The TypedArray is recycled after the last read.
        typedArray.recycle();
    }

    private void initView() {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(strokeWidth);
        // Every call creates a new set of shape drawables from the current field values.
        setBackground(getPressedSelector());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super draws the text first, so the border is painted on top of it.
        super.onDraw(canvas);
        if (strokeWidth > 0) {
            mPaint.setColor(strokeColor);
            // Inset by half the stroke so the whole border stays inside the view.
            mRectF.left = mRectF.top = 0.5f * strokeWidth;
            // Example: a strokeWidth of 4 on a 100×40 view gives the rectangle 2,2 to 98,38.
            mRectF.right = getWidth() - 0.5f * strokeWidth;
            mRectF.bottom = getHeight() - 0.5f * strokeWidth;
            canvas.save();
            // The canvas passed to onDraw is offset by the scroll position. Translating back keeps
            // the border on the view's edges when the text scrolls.
            canvas.translate(getScrollX(), getScrollY());
            // The border always uses the single cornerRadius value.
            canvas.drawRoundRect(mRectF, cornerRadius, cornerRadius, mPaint);
            canvas.restore();
        }
    }

    /** Rebuilds the background so the new fill reaches every state. */
    public void setContentColor(int color) {
        this.contentColor = color;
        // Only colors left unset in the layout track the new content color; colors set explicitly
        // are kept.
        if (pressedFollowsContent) {
            pressedColor = color;
        }
        if (strokeFollowsContent) {
            strokeColor = color;
        }
        // initView rebuilds the background with the new fill. The stroke color is picked up on the
        // next onDraw, which invalidate schedules.
        initView();
        invalidate();
    }

    /** Rounds all four corners by radius (px) and rebuilds the background. */
    public void setCornerRadius(int radius) {
        this.cornerRadius = radius;
        // A nonzero value overrides the per-corner radii. Passing 0 returns to the per-corner
        // values read from the layout.
        initView();
        invalidate();
    }
}
