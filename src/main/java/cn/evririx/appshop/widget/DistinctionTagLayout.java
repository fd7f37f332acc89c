/*
 * Turns a list of strings into a row of small tags, each an icon followed by its text, added as
 * children of this LinearLayout. setData removes earlier children first, so each call replaces the
 * row. A list that CollectionUtil.isEmpty judges empty leaves the row empty. The constructors
 * chain to the three-argument one, which sets mContext before setData can use it.
 */
package cn.evririx.appshop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Dimension;

import cn.evririx.appshop.R;
import cn.evririx.appshop.utils.CollectionUtil;
import cn.evririx.appshop.utils.DimensUtil;

import java.util.List;

import androidx.core.content.res.ResourcesCompat;

public class DistinctionTagLayout extends LinearLayout {

    private Context mContext;

    public DistinctionTagLayout(Context context) {
        this(context, null);
        mContext = context;
    }

    public DistinctionTagLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        mContext = context;
    }

    public DistinctionTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    public void setData(List<String> dataList) {
        removeAllViews();
        if (CollectionUtil.isEmpty(dataList)) {
            return;
        }
        for (int i = 0; i < dataList.size(); i++) {
            String data = dataList.get(i);

            LinearLayout layout = new LinearLayout(mContext);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only tags after the first get the 14.5 dp left gap, so the row starts flush with its
            // edge and gaps fall only between tags.
            if (i > 0) {
                layoutParams.setMargins(DimensUtil.dp2px(mContext, 14.5f), 0, 0, 0);
            }
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setLayoutParams(layoutParams);
            layout.setGravity(Gravity.CENTER_HORIZONTAL);

            ImageView imageView = new ImageView(mContext);
            // The icon is a fixed 12 dp square with a 1 dp top margin that shifts it down relative
            // to the 11 sp text.
            LayoutParams imageLP = new LinearLayout.LayoutParams(DimensUtil.dp2px(mContext, 12), DimensUtil.dp2px(mContext, 12));
            imageLP.setMargins(0, DimensUtil.dp2px(mContext, 1), 0, 0);
            imageView.setLayoutParams(imageLP);
            imageView.setImageDrawable(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.icon_home_dis, null));

            TextView textView = new TextView(mContext);
            LayoutParams textLP = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textLP.setMargins(DimensUtil.dp2px(mContext, 2.5f), 0, 0, 0);
            textView.setLayoutParams(textLP);
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
            textView.setText(data);
            textView.setTextColor(getResources().getColor(R.color.color_4E4E4E));
            textView.setTextSize(Dimension.SP, 11);
            layout.addView(imageView);
            layout.addView(textView);
            // Added to this layout, whose orientation comes from XML or LinearLayout's default of
            // horizontal.
            addView(layout);
        }
    }
}
