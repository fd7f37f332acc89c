// Stand-in for ShapeView (com.hjq.shape), which is not served here: a button whose background is the shape its shape_* attributes set.
package com.hjq.shape.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import cn.evririx.appshop.R;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.builder.TextColorBuilder;

public class ShapeButton extends AppCompatButton {

    public ShapeButton(Context context) {
        this(context, null);
    }

    public ShapeButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public ShapeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeView, defStyleAttr, 0);
        ShapeDrawableBuilder builder = new ShapeDrawableBuilder(this, a);
        if (builder.hasShapeAttrs()) {
            builder.intoBackground();
        }
        ColorStateList textColors = TextColorBuilder.build(a, getTextColors());
        if (textColors != null) {
            setTextColor(textColors);
        }
        a.recycle();
    }
}
