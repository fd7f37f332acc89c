/*
 * Home-page card that inflates the final-judgment layout into itself and, through the HomePageV2
 * contract, hands itself back from getView for a host to place. All three constructors funnel into
 * initView, so the layout and the click handler exist however the view is created. Tapping the
 * withdraw-now button starts BindBankCardActivity with a freshly built BindCardIntentEntity.
 */
package cn.evririx.appshop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.module.activity.BindBankCardActivity;
import cn.evririx.appshop.module.entity.BindCardIntentEntity;
import cn.evririx.appshop.module.entity.HomeV2Entity;
import cn.evririx.appshop.module.inte.HomePageV2;

public class FinalJudgmentViewV2 extends RelativeLayout implements HomePageV2 {

    private Context mContext;
    private TextView tvTitle;
    private TextView tvSubTitle;

    public FinalJudgmentViewV2(Context context) {
        super(context);
        initView(context);
    }

    public FinalJudgmentViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FinalJudgmentViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        // Passing this with attachToRoot true makes the layout's content children of this
        // RelativeLayout, which is why the findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.layout_final_judgment, this, true);

        tvTitle = findViewById(R.id.tv_title);
        tvSubTitle = findViewById(R.id.tv_sub_title);

        BorderTextView tvWithdrawNow = findViewById(R.id.tv_withdraw_now);
        tvWithdrawNow.setOnClickListener(v -> {
            // “立即提现”点击
            // 绑定银行卡
            BindCardIntentEntity bindCardIntentEntity = new BindCardIntentEntity();
            BindBankCardActivity.startActivity(context, bindCardIntentEntity);
        });
    }

    /**
     * Leaves every view as inflated; the supplied data is not read.
     */
    @Override
    public void setData(HomeV2Entity.HomeData data) {

    }

    @Override
    public View getView() {
        return this;
    }
}
