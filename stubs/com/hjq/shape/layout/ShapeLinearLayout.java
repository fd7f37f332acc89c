// Stand-in for ShapeView (com.hjq.shape), which is not served here: a LinearLayout whose background is the shape its shape_* attributes set.
package com.hjq.shape.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import android.widget.LinearLayout;

import cn.evririx.appshop.R;
import com.hjq.shape.builder.ShapeDrawableBuilder;

public class ShapeLinearLayout extends LinearLayout {

    private final ShapeDrawableBuilder mShapeDrawableBuilder;

    public ShapeLinearLayout(Context context) {
        this(context, null);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeView, defStyleAttr, 0);
        mShapeDrawableBuilder = new ShapeDrawableBuilder(this, a);
        if (mShapeDrawableBuilder.hasShapeAttrs()) {
            mShapeDrawableBuilder.intoBackground();
        }
        a.recycle();
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return mShapeDrawableBuilder;
    }
}
