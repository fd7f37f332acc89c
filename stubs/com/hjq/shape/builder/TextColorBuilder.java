// Stand-in for ShapeView (com.hjq.shape), which is not served here: text colors per state from the shape_text* attributes.
package com.hjq.shape.builder;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import cn.evririx.appshop.R;

/** Text colors of a ShapeTextView / ShapeButton for the normal, pressed, disabled and selected states. */
public final class TextColorBuilder {

    private TextColorBuilder() {
    }

    /**
     * a is obtained with R.styleable.ShapeView. Returns null when no text color attribute is set;
     * states that are not set keep the normal color (or current's, when shape_textColor is unset).
     */
    public static ColorStateList build(TypedArray a, ColorStateList current) {
        // There are no text gradients (shape_textStartColor, shape_textEndColor) here; ShapeView's
        // TextColorBuilder can paint text with a gradient.
        boolean hasNormal = a.hasValue(R.styleable.ShapeView_shape_textColor);
        boolean hasPressed = a.hasValue(R.styleable.ShapeView_shape_textPressedColor);
        boolean hasDisabled = a.hasValue(R.styleable.ShapeView_shape_textDisabledColor);
        boolean hasSelected = a.hasValue(R.styleable.ShapeView_shape_textSelectedColor);
        if (!hasNormal && !hasPressed && !hasDisabled && !hasSelected) {
            return null;
        }
        int fallback = current != null ? current.getDefaultColor() : 0xFF000000;
        int normal = a.getColor(R.styleable.ShapeView_shape_textColor, fallback);
        int count = 1 + (hasPressed ? 1 : 0) + (hasDisabled ? 1 : 0) + (hasSelected ? 1 : 0);
        int[][] states = new int[count][];
        int[] colors = new int[count];
        int i = 0;
        if (hasPressed) {
            states[i] = new int[]{android.R.attr.state_pressed};
            colors[i++] = a.getColor(R.styleable.ShapeView_shape_textPressedColor, normal);
        }
        if (hasDisabled) {
            states[i] = new int[]{-android.R.attr.state_enabled};
            colors[i++] = a.getColor(R.styleable.ShapeView_shape_textDisabledColor, normal);
        }
        if (hasSelected) {
            states[i] = new int[]{android.R.attr.state_selected};
            colors[i++] = a.getColor(R.styleable.ShapeView_shape_textSelectedColor, normal);
        }
        states[i] = new int[]{};
        colors[i] = normal;
        return new ColorStateList(states, colors);
    }
}
