/*
 * Compound view of a title label and a ScrollSelectGridView, inflated from layout_assets_item by
 * each constructor. setData fills both in one call, and getSsgvAssetsItem hands out the grid for
 * further setup.
 */
package cn.evririx.appshop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.module.entity.AuthV2EnumItem;

import java.util.List;

public class AuthAssetsView extends RelativeLayout {

    private Context mContext;
    private TextView tvAssetsItem;
    private ScrollSelectGridView ssgvAssetsItem;

    public AuthAssetsView(Context context) {
        super(context);
        initView(context);
    }

    public AuthAssetsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AuthAssetsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflating with attachToRoot true makes the layout's views children of this RelativeLayout,
     * so findViewById finds them right after.
     */
    private void initView(Context context) {
        mContext = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_assets_item, this, true);

        tvAssetsItem = findViewById(R.id.tv_assets_item);
        ssgvAssetsItem = findViewById(R.id.ssgv_assets_item);

    }

    public ScrollSelectGridView getSsgvAssetsItem() {
        return ssgvAssetsItem;
    }

    /**
     * The list goes straight to the grid; this view keeps no copy of it.
     */
    public void setData(String title, List<AuthV2EnumItem> data) {
        tvAssetsItem.setText(title);
        ssgvAssetsItem.setData(data);
    }
}
