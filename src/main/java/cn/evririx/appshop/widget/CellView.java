/*
 * Builds a settings-style row by inflating a cell layout, reading the CellView attributes from XML
 * and applying them to the row's icon, title, description, trailing arrow and divider line. The
 * finished row is then added as this FrameLayout's child. All of this happens in the two-argument
 * constructor; the one-argument constructor inflates nothing, so a CellView created in code stays
 * empty. Any exception during setup is only logged. Because addView is the last step, a failure
 * before it leaves the view with no content.
 */
package cn.evririx.appshop.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Dimension;

import cn.evririx.appshop.R;
import cn.evririx.appshop.utils.DimensUtil;

public class CellView extends FrameLayout {

    private static final String TAG = "CellView";

    public CellView(Context context) {
        super(context);
    }

    public CellView(Context context, AttributeSet attrs) {
        super(context, attrs);

        try {
            // Inflated without a parent, so the root's layout_ attributes from the XML are not
            // applied; the params passed to addView at the end decide the row's width and height.
            View layoutView = LayoutInflater.from(context).inflate(R.layout.view_cell, null);
            ImageView icon = layoutView.findViewById(R.id.vce_icon);
            TextView title = layoutView.findViewById(R.id.vce_title);
            TextView des = layoutView.findViewById(R.id.vce_des);
            ImageView arrow = layoutView.findViewById(R.id.vce_arrow);
            View line = layoutView.findViewById(R.id.vce_line);

            // Every attribute read below must happen before recycle is called, since the
            // TypedArray cannot be used afterwards.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CellView);
            // Falls back to a drawable resource when no icon is given, so the icon view always
            // receives an image.
            int typeIcon = typedArray.getResourceId(R.styleable.CellView_typeIcon, R.drawable.bg_agreement_check_select);
            String typeTitle = typedArray.getString(R.styleable.CellView_typeTitle);
            String typeDes = typedArray.getString(R.styleable.CellView_typeDes);

            boolean typeArrowShow = typedArray.getBoolean(R.styleable.CellView_typeArrowShow, true);
            boolean typeLineShow = typedArray.getBoolean(R.styleable.CellView_typeLineShow, true);

            // The default 48 is a dp count, converted to pixels here so it matches the attribute.
            float typeHeight = typedArray.getDimension(R.styleable.CellView_typeHeight, DimensUtil.dp2px(context, 48));
            typedArray.getBoolean(R.styleable.CellView_typeTitleBold, true);

            // Size and margins come back in whole pixels, and their defaults go through
            // DimensUtil.dp2px so they are in the same pixel unit as a value given in XML.
            int typeIconSize = typedArray.getDimensionPixelSize(R.styleable.CellView_typeIconSize, DimensUtil.dp2px(context, 20));
            int typeIconMarginStart = typedArray.getDimensionPixelSize(R.styleable.CellView_typeIconMarginStart, DimensUtil.dp2px(context, 20));
            int typeTitleMarginStart = typedArray.getDimensionPixelSize(R.styleable.CellView_typeTitleMarginStart, DimensUtil.dp2px(context, 4));

            // Read as a plain integer and later applied in SP units, so the attribute must be a
            // bare number such as 16. A dimension value like 16sp makes getInteger throw, which
            // lands in the catch below.
            int typeTitleTextSize = typedArray.getInteger(R.styleable.CellView_typeTitleTextSize, 16);
            int typeTitleTextColor = typedArray.getColor(R.styleable.CellView_typeTitleTextColor, context.getResources().getColor(R.color.color_111C31));
            typedArray.recycle();

            icon.setImageResource(typeIcon);
            // The cast requires the icon's parent in view_cell to be a RelativeLayout. The params
            // are edited in place without setLayoutParams; the new values still apply because the
            // row has not been measured yet.
            RelativeLayout.LayoutParams iconLayoutParams = (RelativeLayout.LayoutParams) icon.getLayoutParams();
            iconLayoutParams.leftMargin = typeIconMarginStart;
            iconLayoutParams.width = iconLayoutParams.height = typeIconSize;

            title.setText(typeTitle);
            RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams) title.getLayoutParams();
            titleLayoutParams.leftMargin = typeTitleMarginStart;
            title.setTextSize(Dimension.SP, typeTitleTextSize);
            title.setTextColor(typeTitleTextColor);
            TextPaint tt = title.getPaint();
            tt.setFakeBoldText(false);
            title.invalidate();


            des.setText(typeDes);
            // When the arrow is hidden, the description's right margin is cleared so its text can
            // reach the row's end.
            if (!typeArrowShow) {
                RelativeLayout.LayoutParams desLayoutParams = (RelativeLayout.LayoutParams) des.getLayoutParams();
                desLayoutParams.rightMargin = 0;
                des.setLayoutParams(desLayoutParams);
            }

            // GONE rather than INVISIBLE, so a hidden arrow or divider takes up no space in the
            // row.
            arrow.setVisibility(typeArrowShow ? VISIBLE : GONE);
            line.setVisibility(typeLineShow ? VISIBLE : GONE);


            // The height attribute is read in pixels and used as is; a 48 default becomes
            // dp2px(48).
            addView(layoutView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) typeHeight));
        } catch (Exception e) {
            // Only the exception message is logged, not the stack trace.
            Log.e(TAG, " :" + e.getMessage());
        }
    }
}
