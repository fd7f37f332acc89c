// Stand-in for ShapeView (com.hjq.shape), which is not served here: builds the background shape (solid, stroke, radii, gradient, per-state colors) that the shape_* attributes set.
package com.hjq.shape.builder;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import cn.evririx.appshop.R;

/**
 * Background of a Shape* view, read from the ShapeView styleable. Radii can be changed in code
 * (setRadius, setTopLeftRadius, ...), then {@link #intoBackground()} applies the result.
 */
public final class ShapeDrawableBuilder {

    private final View mView;
    private int mShapeType;
    private int mSolidColor;
    private Integer mSolidPressedColor;
    private Integer mSolidDisabledColor;
    private Integer mSolidSelectedColor;
    private int mStrokeColor;
    private Integer mStrokePressedColor;
    private Integer mStrokeDisabledColor;
    private Integer mStrokeSelectedColor;
    private int mStrokeWidth;
    private float mDashWidth;
    private float mDashGap;
    private float mTopLeftRadius;
    private float mTopRightRadius;
    private float mBottomLeftRadius;
    private float mBottomRightRadius;
    private int[] mGradientColors;
    private int mAngle;
    private final boolean mHasShapeAttrs;

    /** a is obtained with R.styleable.ShapeView; it is not recycled here. */
    public ShapeDrawableBuilder(View view, TypedArray a) {
        mView = view;
        // Only these shape_* attributes are read; ShapeView also reads gradient type and center,
        // shadow, line and ring attributes.
        mShapeType = a.getInt(R.styleable.ShapeView_shape_type, GradientDrawable.RECTANGLE);
        mSolidColor = a.getColor(R.styleable.ShapeView_shape_solidColor, 0);
        mSolidPressedColor = optColor(a, R.styleable.ShapeView_shape_solidPressedColor);
        mSolidDisabledColor = optColor(a, R.styleable.ShapeView_shape_solidDisabledColor);
        mSolidSelectedColor = optColor(a, R.styleable.ShapeView_shape_solidSelectedColor);
        mStrokeColor = a.getColor(R.styleable.ShapeView_shape_strokeColor, 0);
        mStrokePressedColor = optColor(a, R.styleable.ShapeView_shape_strokePressedColor);
        mStrokeDisabledColor = optColor(a, R.styleable.ShapeView_shape_strokeDisabledColor);
        mStrokeSelectedColor = optColor(a, R.styleable.ShapeView_shape_strokeSelectedColor);
        mStrokeWidth = a.getDimensionPixelSize(R.styleable.ShapeView_shape_strokeWidth, 0);
        mDashWidth = a.getDimension(R.styleable.ShapeView_shape_dashWidth, 0);
        mDashGap = a.getDimension(R.styleable.ShapeView_shape_dashGap, 0);
        float radius = a.getDimension(R.styleable.ShapeView_shape_radius, 0);
        mTopLeftRadius = a.getDimension(R.styleable.ShapeView_shape_topLeftRadius, radius);
        mTopRightRadius = a.getDimension(R.styleable.ShapeView_shape_topRightRadius, radius);
        mBottomLeftRadius = a.getDimension(R.styleable.ShapeView_shape_bottomLeftRadius, radius);
        mBottomRightRadius = a.getDimension(R.styleable.ShapeView_shape_bottomRightRadius, radius);
        if (a.hasValue(R.styleable.ShapeView_shape_startColor) && a.hasValue(R.styleable.ShapeView_shape_endColor)) {
            int start = a.getColor(R.styleable.ShapeView_shape_startColor, 0);
            int end = a.getColor(R.styleable.ShapeView_shape_endColor, 0);
            if (a.hasValue(R.styleable.ShapeView_shape_centerColor)) {
                mGradientColors = new int[]{start, a.getColor(R.styleable.ShapeView_shape_centerColor, 0), end};
            } else {
                mGradientColors = new int[]{start, end};
            }
        }
        mAngle = a.getInt(R.styleable.ShapeView_shape_angle, 0);
        boolean any = false;
        for (int i = 0; i < a.getIndexCount(); i++) {
            int index = a.getIndex(i);
            if (index != R.styleable.ShapeView_shape_textColor
                    && index != R.styleable.ShapeView_shape_textPressedColor
                    && index != R.styleable.ShapeView_shape_textDisabledColor
                    && index != R.styleable.ShapeView_shape_textSelectedColor) {
                any = true;
            }
        }
        mHasShapeAttrs = any;
    }

    private static Integer optColor(TypedArray a, int index) {
        return a.hasValue(index) ? a.getColor(index, 0) : null;
    }

    /** True when the layout set any shape attribute (text colors aside). */
    public boolean hasShapeAttrs() {
        return mHasShapeAttrs;
    }

    public ShapeDrawableBuilder setRadius(float radius) {
        mTopLeftRadius = mTopRightRadius = mBottomLeftRadius = mBottomRightRadius = radius;
        return this;
    }

    public ShapeDrawableBuilder setTopLeftRadius(float radius) {
        mTopLeftRadius = radius;
        return this;
    }

    public ShapeDrawableBuilder setTopRightRadius(float radius) {
        mTopRightRadius = radius;
        return this;
    }

    public ShapeDrawableBuilder setBottomLeftRadius(float radius) {
        mBottomLeftRadius = radius;
        return this;
    }

    public ShapeDrawableBuilder setBottomRightRadius(float radius) {
        mBottomRightRadius = radius;
        return this;
    }

    /** Sets the built drawable as the view's background. */
    public void intoBackground() {
        mView.setBackground(buildBackgroundDrawable());
    }

    public Drawable buildBackgroundDrawable() {
        Drawable normal = createDrawable(mSolidColor, mStrokeColor);
        if (mSolidPressedColor == null && mSolidDisabledColor == null && mSolidSelectedColor == null
                && mStrokePressedColor == null && mStrokeDisabledColor == null && mStrokeSelectedColor == null) {
            return normal;
        }
        // Only pressed, disabled and selected states are built; ShapeView also offers checked and
        // focused colors.
        StateListDrawable states = new StateListDrawable();
        if (mSolidPressedColor != null || mStrokePressedColor != null) {
            states.addState(new int[]{android.R.attr.state_pressed}, createDrawable(
                    or(mSolidPressedColor, mSolidColor), or(mStrokePressedColor, mStrokeColor)));
        }
        if (mSolidDisabledColor != null || mStrokeDisabledColor != null) {
            states.addState(new int[]{-android.R.attr.state_enabled}, createDrawable(
                    or(mSolidDisabledColor, mSolidColor), or(mStrokeDisabledColor, mStrokeColor)));
        }
        if (mSolidSelectedColor != null || mStrokeSelectedColor != null) {
            states.addState(new int[]{android.R.attr.state_selected}, createDrawable(
                    or(mSolidSelectedColor, mSolidColor), or(mStrokeSelectedColor, mStrokeColor)));
        }
        states.addState(new int[]{}, normal);
        return states;
    }

    private static int or(Integer value, int fallback) {
        return value != null ? value : fallback;
    }

    private GradientDrawable createDrawable(int solidColor, int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(mShapeType);
        if (mGradientColors != null) {
            drawable.setColors(mGradientColors);
            drawable.setOrientation(orientation(mAngle));
        } else {
            drawable.setColor(solidColor);
        }
        drawable.setCornerRadii(new float[]{
                mTopLeftRadius, mTopLeftRadius, mTopRightRadius, mTopRightRadius,
                mBottomRightRadius, mBottomRightRadius, mBottomLeftRadius, mBottomLeftRadius});
        if (mStrokeWidth > 0) {
            drawable.setStroke(mStrokeWidth, strokeColor, mDashWidth, mDashGap);
        }
        return drawable;
    }

    /** Angle in degrees (a multiple of 45, counter-clockwise, 0 = left to right). */
    private static GradientDrawable.Orientation orientation(int angle) {
        switch (((angle % 360) + 360) % 360) {
            case 45:
                return GradientDrawable.Orientation.BL_TR;
            case 90:
                return GradientDrawable.Orientation.BOTTOM_TOP;
            case 135:
                return GradientDrawable.Orientation.BR_TL;
            case 180:
                return GradientDrawable.Orientation.RIGHT_LEFT;
            case 225:
                return GradientDrawable.Orientation.TR_BL;
            case 270:
                return GradientDrawable.Orientation.TOP_BOTTOM;
            case 315:
                return GradientDrawable.Orientation.TL_BR;
            default:
                return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }
}
