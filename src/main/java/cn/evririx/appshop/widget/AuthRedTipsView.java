/*
 * Inflates a layout holding one tips text view and exposes setTips to change its text after
 * construction.
 */
package cn.evririx.appshop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import cn.evririx.appshop.R;

import com.hjq.shape.view.ShapeTextView;

public class AuthRedTipsView extends RelativeLayout {

    private ShapeTextView tvTips;
    private final Context mContext;

    public AuthRedTipsView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public AuthRedTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.layout_auth_red_tips, this, true);
        tvTips = findViewById(R.id.tv_tips);
    }

    public void setTips(String text) {
        // tvTips is null only if the inflated layout has no tv_tips; in that case setTips does
        // nothing instead of throwing.
        if (null != tvTips) {
            tvTips.setText(text);
        }
    }
}
