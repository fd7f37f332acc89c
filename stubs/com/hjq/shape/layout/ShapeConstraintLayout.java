// Stand-in for ShapeView (com.hjq.shape), which is not served here: a ConstraintLayout whose background is the shape its shape_* attributes set.
package com.hjq.shape.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.evririx.appshop.R;
import com.hjq.shape.builder.ShapeDrawableBuilder;

public class ShapeConstraintLayout extends ConstraintLayout {

    public ShapeConstraintLayout(Context context) {
        this(context, null);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeView, defStyleAttr, 0);
        ShapeDrawableBuilder builder = new ShapeDrawableBuilder(this, a);
        if (builder.hasShapeAttrs()) {
            builder.intoBackground();
        }
        a.recycle();
    }
}
