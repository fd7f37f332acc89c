/*
 * Fills this LinearLayout with equal-width tiles, one per FastLoanIcon. Each tile is a vertical
 * column holding a 45 dp image that Glide loads from the entry's imgUrl, with the entry's title
 * beneath it. setData removes existing children first, so each call replaces the row, and an empty
 * list leaves it empty. Tapping a tile starts FastLoanActivity with the entry's id in the
 * "fast_loan_fragment_type" extra.
 */
package cn.evririx.appshop.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Dimension;

import cn.evririx.appshop.R;
import cn.evririx.appshop.module.activity.FastLoanActivity;
import cn.evririx.appshop.module.entity.LoanV2Entity;
import cn.evririx.appshop.utils.CollectionUtil;
import cn.evririx.appshop.utils.DimensUtil;

import com.bumptech.glide.Glide;

import java.util.List;

public class FastLoanIconLinearLayout extends LinearLayout {

    private Context mContext;

    public FastLoanIconLinearLayout(Context context) {
        this(context, null);
        mContext = context;
    }

    public FastLoanIconLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        mContext = context;
    }

    public FastLoanIconLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    public void setData(List<LoanV2Entity.FastLoanIcon> icons) {
        removeAllViews();
        if (CollectionUtil.isEmpty(icons)) {
            return;
        }
        for (int i = 0; i < icons.size(); i++) {
            // Declared final so the click listener below can capture this entry.
            final LoanV2Entity.FastLoanIcon icon = icons.get(i);

            LinearLayout layout = new LinearLayout(mContext);
            // A zero width with weight 1 shares the width equally among tiles, e.g. four icons get
            // a quarter each. This only holds while this layout is horizontal.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setLayoutParams(layoutParams);
            layout.setGravity(Gravity.CENTER_HORIZONTAL);

            ImageView imageView = new ImageView(mContext);
            LayoutParams imageLP = new LayoutParams(DimensUtil.dp2px(mContext, 45), DimensUtil.dp2px(mContext, 45));
            imageView.setLayoutParams(imageLP);

            // Glide loads the image asynchronously, so it appears some time after setData returns.
            Glide.with(mContext)
                    .load(icon.imgUrl)
                    .into(imageView);

            TextView textView = new TextView(mContext);
            LayoutParams textLP = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textLP.setMargins(0, DimensUtil.dp2px(mContext, 5), 0, 0);
            textView.setLayoutParams(textLP);
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
            textView.setText(icon.title);
            textView.setTextColor(getResources().getColor(R.color.color_111C31));
            textView.setTextSize(Dimension.SP, 12);

            layout.addView(imageView);
            layout.addView(textView);
            addView(layout);

            layout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, FastLoanActivity.class);
                    intent.putExtra("fast_loan_fragment_type", icon.id);
                    // Launched from the context the view was built with; without
                    // FLAG_ACTIVITY_NEW_TASK, that context must be an Activity.
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
