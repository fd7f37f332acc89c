/*
 * Home-page card for the bank-card binding prompt: it inflates its own layout, fills its three
 * texts from the home data's BindCardTipVO in setData, and returns itself from getView under the
 * HomePageV2 contract. Every constructor runs initView, so the views and the button's click
 * handler are ready before setData can be called. The button opens BindBankCardActivity with a
 * default BindCardIntentEntity, whatever label setData put on it.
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

public class FinalJudgmentViewV3 extends RelativeLayout implements HomePageV2 {

    private Context mContext;

    private TextView tvFinalJudgmentTopTitle;
    private TextView tvFinalJudgmentSubTitle;
    private TextView btnFinalJudgment;

    public FinalJudgmentViewV3(Context context) {
        super(context);
        initView(context);
    }

    public FinalJudgmentViewV3(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FinalJudgmentViewV3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_final_judgment_v3, this, true);

        tvFinalJudgmentTopTitle = findViewById(R.id.tv_final_judgment_top_title);
        tvFinalJudgmentSubTitle = findViewById(R.id.tv_final_judgment_sub_title);
        btnFinalJudgment = findViewById(R.id.btn_final_judgment);

        // The lambda uses the constructor's context rather than mContext; both hold the same
        // object.
        btnFinalJudgment.setOnClickListener(v -> {
            // “立即提现”点击
            // 绑定银行卡
            BindCardIntentEntity bindCardIntentEntity = new BindCardIntentEntity();
            BindBankCardActivity.startActivity(context, bindCardIntentEntity);
        });

    }

    @Override
    public void setData(HomeV2Entity.HomeData data) {
        // Expects data.bindCardTipVO to be present, since a null block makes the first setText
        // call throw. The button label also comes from this block, via btnTip, replacing the text
        // set in the layout.
        HomeV2Entity.BindCardTipVO bindCardTipVO = data.bindCardTipVO;
        tvFinalJudgmentTopTitle.setText(bindCardTipVO.topTitle);
        tvFinalJudgmentSubTitle.setText(bindCardTipVO.subTitle);
        btnFinalJudgment.setText(bindCardTipVO.btnTip);
    }

    @Override
    public View getView() {
        return this;
    }

}
