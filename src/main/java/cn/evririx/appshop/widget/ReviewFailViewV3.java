/*
 * A redesigned failed-review card that also shows loan terms. setData reads both
 * data.indexFailV2VO and data.loanInfoVO, then fills in the titles, button label, rate, term and
 * maximum amount. If either block is null, setData returns without touching any view, and the card
 * keeps whatever it showed before. A tap on the button runs the same waitForPush(3) request and
 * SubscribeResultActivity launch with 12 as ReviewFailViewV2.
 */
package cn.evririx.appshop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.http.HttpSubscriber;
import cn.evririx.appshop.http.net.NetManager;
import cn.evririx.appshop.module.activity.SubscribeResultActivity;
import cn.evririx.appshop.module.base.BaseActivity;
import cn.evririx.appshop.module.entity.HomeV2Entity;
import cn.evririx.appshop.module.entity.SubscribeResultEntity;
import cn.evririx.appshop.module.inte.HomePageV2;
import cn.evririx.appshop.utils.MyToast;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ReviewFailViewV3 extends RelativeLayout implements HomePageV2 {

    private TextView tvReviewFailTopTitle;
    private TextView tvReviewFailSubTitle;
    private TextView btnReviewFail;

    private TextView tvAnnualInterestRate;
    private TextView tvDuration;
    private TextView tvMaxLoanable;

    /**
     * Kept so notifyLater can cast it to BaseActivity; the constructors' context must therefore be
     * a BaseActivity.
     */
    private Context mContext;

    public ReviewFailViewV3(Context context) {
        super(context);
        initView(context);
    }

    public ReviewFailViewV3(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ReviewFailViewV3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        // attachToRoot is true, so the inflated views become children of this layout. No listener
        // is attached here; setData adds it.
        LayoutInflater.from(context).inflate(R.layout.layout_review_fail_v3, this, true);
        tvReviewFailTopTitle = findViewById(R.id.tv_review_fail_top_title);
        tvReviewFailSubTitle = findViewById(R.id.tv_review_fail_sub_title);
        btnReviewFail = findViewById(R.id.btn_review_fail);
        tvAnnualInterestRate = findViewById(R.id.tvAnnualInterestRate);
        tvDuration = findViewById(R.id.tvDuration);
        tvMaxLoanable = findViewById(R.id.tvMaxLoanable);
    }

    /**
     * Reachable only through the listener that setData installs, so it cannot run before valid
     * data has arrived.
     */
    private void notifyLater() {
        ((BaseActivity) mContext).showLoading();
        NetManager.getNetService().waitForPush(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((BaseActivity) mContext).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<SubscribeResultEntity>(((BaseActivity) mContext).getLoadingDialog()) {
                    @Override
                    public void onFail(String code, String msg, Object reserved) {
                        MyToast.makeText(msg);
                    }

                    @Override
                    public void onSuccess(SubscribeResultEntity entity) {
                        // Opens the result screen with the reply's data and the same 12 as the
                        // older failed-review card.
                        SubscribeResultActivity.startActivity(mContext, 12, entity.getData());
                    }
                });
    }

    @Override
    public void setData(HomeV2Entity.HomeData data) {
        HomeV2Entity.IndexFailV2VO indexFailV2VO = data.indexFailV2VO;
        HomeV2Entity.LoanInfoVO loanInfoVO = data.loanInfoVO;
        // Both blocks are required. For example, a reply with loanInfoVO null leaves every text
        // unchanged and installs no listener.
        if (indexFailV2VO == null || loanInfoVO == null) return;

        tvReviewFailTopTitle.setText(indexFailV2VO.topTitle);
        tvReviewFailSubTitle.setText(indexFailV2VO.description);
        btnReviewFail.setText(indexFailV2VO.btnTip);

        tvAnnualInterestRate.setText(loanInfoVO.rate);
        tvDuration.setText(loanInfoVO.term);
        // The maximum amount comes from the failure block, not from loanInfoVO, even though it
        // sits beside the rate and term.
        tvMaxLoanable.setText(indexFailV2VO.maxLoanMoney);

        // Attached last and on every successful call, so each call replaces the previous listener
        // with an identical one.
        btnReviewFail.setOnClickListener(view -> notifyLater());
    }

    @Override
    public View getView() {
        return this;
    }
}
