// Stand-in for ShapeView (com.hjq.shape), which is not served here: a FrameLayout whose background is the shape its shape_* attributes set.
package com.hjq.shape.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import android.widget.FrameLayout;

import cn.evririx.appshop.R;
import com.hjq.shape.builder.ShapeDrawableBuilder;

public class ShapeFrameLayout extends FrameLayout {

    public ShapeFrameLayout(Context context) {
        this(context, null);
    }

    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeView, defStyleAttr, 0);
        ShapeDrawableBuilder builder = new ShapeDrawableBuilder(this, a);
        if (builder.hasShapeAttrs()) {
            builder.intoBackground();
        }
        a.recycle();
    }
}
