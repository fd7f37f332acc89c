/*
 * Fills a home-page card that shows an estimated loan amount, rate and term, with one button that
 * asks the server what to do next. setData reads both restartProductV2VO and loanInfoVO from
 * HomeData and writes them into the text views only when both are present. Tapping the button runs
 * retry: an isJump of 0 leads straight to notifyLater and the subscribe result screen, while any
 * other value records a load and opens the product's H5 page. All requests cast mContext to
 * BaseActivity, so the view must live in a BaseActivity.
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
import cn.evririx.appshop.module.entity.AuthResultV2Entity;
import cn.evririx.appshop.module.entity.HomeV2Entity;
import cn.evririx.appshop.module.entity.SubscribeResultEntity;
import cn.evririx.appshop.module.inte.HomePageV2;
import cn.evririx.appshop.module.web.WebBuilder;
import cn.evririx.appshop.module.web.WebUtils;
import cn.evririx.appshop.utils.MyToast;
import cn.evririx.appshop.utils.SpannableUtil;
import cn.evririx.appshop.widget.dialog.BaseNewDialog;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ReLoanableViewV3 extends RelativeLayout implements View.OnClickListener, HomePageV2 {
    private TextView tvReLoanableTopTitle;
    private TextView tvReLoanableAmount;
    private TextView btnReLoanable;
    private TextView tvMaxLoanable;
    private TextView tvAnnualInterestRate;
    private TextView tvDuration;

    private Context mContext;
    private BaseNewDialog notifyDialog;

    public ReLoanableViewV3(Context context) {
        super(context);
        initView(context);
    }

    public ReLoanableViewV3(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ReLoanableViewV3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        // Inflated with attachToRoot true, so findViewById on this view finds the layout's
        // children.
        LayoutInflater.from(context).inflate(R.layout.layout_re_loanable_v3, this, true);
        tvReLoanableTopTitle = findViewById(R.id.tv_re_loanable_top_title);
        tvReLoanableAmount = findViewById(R.id.tv_re_loanable_amount);
        btnReLoanable = findViewById(R.id.btn_re_loanable);
        // The button calls retry directly through a lambda; this class's onClick is not registered
        // anywhere.
        btnReLoanable.setOnClickListener(v -> retry());
        tvAnnualInterestRate = findViewById(R.id.tvAnnualInterestRate);
        tvDuration = findViewById(R.id.tvDuration);
        tvMaxLoanable = findViewById(R.id.tvMaxLoanable);
    }

    /**
     * @desc 通知稍后
     */
    private void notifyLater() {
        ((BaseActivity) mContext).showLoading();
        // The loading dialog is shown first. The request runs on an IO thread and its result
        // arrives on the main thread, and the subscription ends when the activity is destroyed.
        NetManager.getNetService().waitForPush(2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((BaseActivity) mContext).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<SubscribeResultEntity>(((BaseActivity) mContext).getLoadingDialog()) {
                    @Override
                    public void onFail(String code, String msg, Object result) {
                        MyToast.makeText(msg);
                    }

                    @Override
                    public void onSuccess(SubscribeResultEntity bean) {
                        // On success the subscribe result screen opens with the response data.
                        SubscribeResultActivity.startActivity(mContext, 13, bean.getData());
                    }
                });
    }

    /**
     * @desc 重试按钮
     */
    private void retry() {
        ((BaseActivity) mContext).showLoading();
        // Loading, threading and lifecycle binding match notifyLater; the request argument is an
        // empty string.
        NetManager.getNetService().retryBtn("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((BaseActivity) mContext).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<AuthResultV2Entity>(((BaseActivity) mContext).getLoadingDialog()) {
                    @Override
                    public void onFail(String code, String msg, Object result) {
                        MyToast.makeText(msg);
                    }

                    @Override
                    public void onSuccess(AuthResultV2Entity bean) {
                        AuthResultV2Entity.AuthResultData data = bean.getData();
                        // When isJump is 0, the notify-later request is sent right away with no
                        // dialog in between. Any other value records a load for the product,
                        // passing 9, and opens its link URL in an H5 page.
                        if (data.getIsJump() == 0) {
                            notifyLater();
                        } else {
                            ((BaseActivity) mContext).getViewModel().getCommHttpRequest().addLoadRecord(data.getProduct().productId, 9);
                            WebUtils.toH5Activity(new WebBuilder()
                                    .setContext(mContext)
                                    .setUrl(data.getLinkUrl())
                                    .setProductId(data.getProduct().productId)
                                    .setShowPage(1)
                                    .setData(data.getProduct())
                                    .create());
                        }
                    }
                });
    }


    /**
     * Builds the notify-later dialog with the countdown off. Its tv_notify_later button sends
     * notifyLater and then dismisses the dialog through the notifyDialog field.
     */
    private void showDialog() {
        notifyDialog = new BaseNewDialog.Builder(mContext)
                .setLayoutRes(R.layout.dialog_no_product_retry)
                .setClickListener(R.id.tv_notify_later, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        notifyLater();
                        notifyDialog.dismiss();
                    }
                })
                .setCountDownable(false)
                .setCountDownSeconds(5)
                .build();
        notifyDialog.show();
    }

    @Override
    public View getView() {
        return this;
    }


    @Override
    public void setData(HomeV2Entity.HomeData bean) {
        HomeV2Entity.RestartProductV2VO data = bean.restartProductV2VO;
        HomeV2Entity.LoanInfoVO loanInfoVO = bean.loanInfoVO;
        // If either part is null nothing is written, so the views keep the text from the layout or
        // from an earlier call.
        if (data != null && loanInfoVO != null) {
            tvMaxLoanable.setText(data.amount);
            btnReLoanable.setText(data.btnTip);
            // The amount is passed to SpannableUtil with the context rather than set as plain
            // text.
            SpannableUtil.setText(mContext,tvReLoanableAmount,loanInfoVO.money);
            // The top title is a fixed string, not taken from the data.
            tvReLoanableTopTitle.setText("预估审批额度（元）");
            tvAnnualInterestRate.setText(loanInfoVO.rate);
            tvDuration.setText(loanInfoVO.term);
            tvMaxLoanable.setText(data.amount);
        }
    }

    @Override
    public void onClick(View view) {

    }
}
