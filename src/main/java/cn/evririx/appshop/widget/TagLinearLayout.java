/*
 * A LinearLayout that turns a list of IndexAcquaintTag items into equal-width columns, each an
 * icon above a short caption. setData removes all children first, so each call replaces the
 * previous tags and an empty list leaves the layout empty.
 */
package cn.evririx.appshop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.module.entity.HomeV2Entity;
import cn.evririx.appshop.utils.CollectionUtil;
import cn.evririx.appshop.utils.DimensUtil;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 图标加文字的标签，横向等分排列
 */

public class TagLinearLayout extends LinearLayout {
    private Context mContext;
    public TagLinearLayout(Context context) {
        this(context, null);

        mContext = context;
    }

    public TagLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

        mContext = context;
    }

    public TagLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;
    }

    public void setData(List<HomeV2Entity.IndexAcquaintTag> list) {
        removeAllViews();
        if(CollectionUtil.isEmpty(list)) {
            return;
        }

        for(int i = 0, length = list.size(); i < length; i++) {
            HomeV2Entity.IndexAcquaintTag item = list.get(i);
            LinearLayout linearLayout = new LinearLayout(mContext);
            // Width 0 with weight 1 gives every column the same share of the horizontal space,
            // whatever the icon or text size. This relies on the layout being horizontal, the
            // LinearLayout default unless XML sets otherwise.
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            params.gravity = Gravity.CENTER_VERTICAL;
            linearLayout.setOrientation(VERTICAL);
            linearLayout.setLayoutParams(params);
            linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);

            ImageView iv = new ImageView(mContext);
            // The icon is a fixed 27dp square and Glide loads item.icon into it asynchronously, so
            // the column size does not depend on the image.
            iv.setLayoutParams(new LayoutParams(DimensUtil.dp2px(mContext, 27), DimensUtil.dp2px(mContext, 27)));
            Glide.with(mContext).load(item.icon).into(iv);
            TextView tv = new TextView(mContext);
            LayoutParams tvParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // A 2dp top margin separates the caption from the icon; captions are 10sp in a fixed
            // colour.
            tvParams.setMargins(0, DimensUtil.dp2px(mContext, 2),0,0);
            tv.setLayoutParams(tvParams);
            tv.setGravity(Gravity.CENTER_HORIZONTAL);
            tv.setText(item.tag);
            tv.setTextColor(getResources().getColor(R.color.color_4F4F4F));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);//文字大小

            linearLayout.addView(iv);
            linearLayout.addView(tv);
            // Children are added in list order, so the first tag is the leftmost column.
            addView(linearLayout);
        }
    }
}
