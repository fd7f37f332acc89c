/*
 * Static view that only inflates the home step layout into itself. Each of the three constructors
 * calls initView, so the content appears whether the view comes from XML or from code, and no data
 * is bound to it.
 */
package cn.evririx.appshop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import cn.evririx.appshop.R;

public class HomeStepLayoutView extends RelativeLayout {

    private Context mContext;

    public HomeStepLayoutView(Context context) {
        super(context);
        initView(context);
    }

    public HomeStepLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeStepLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_home_step, this, true);
    }

}
