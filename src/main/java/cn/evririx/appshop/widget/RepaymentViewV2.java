/*
 * Fills a home-page repayment card from HomeData and opens repayment web pages. setData copies the
 * title, amount and next repayment date from repayVO, plus the service provider, into the text
 * views and wires the plan link. The go button asks the server for a repayment page and opens the
 * response in an H5 activity. mContext is cast to BaseActivity for loading and lifecycle binding,
 * so the view needs a BaseActivity as its context.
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
import cn.evririx.appshop.module.base.BaseActivity;
import cn.evririx.appshop.module.entity.GotoRepayEntity;
import cn.evririx.appshop.module.entity.HomeV2Entity;
import cn.evririx.appshop.module.inte.HomePageV2;
import cn.evririx.appshop.module.web.WebUtils;
import cn.evririx.appshop.utils.MyToast;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RepaymentViewV2 extends RelativeLayout implements HomePageV2 {

    private TextView tvTitle;
    private TextView tvRepayAmount;
    private BorderTextView tvGoto;
    private TextView tvRepayDate;

    private TextView tvRepayPlan;
    private BorderTextView tvRepaymentServiceEr;
    private Context mContext;

    public RepaymentViewV2(Context context) {
        super(context);
        initView(context);
    }

    public RepaymentViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RepaymentViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_repayment_v2, this, true);
        tvTitle = findViewById(R.id.tv_title);
        tvRepayDate = findViewById(R.id.tv_repay_date);
        tvRepayAmount = findViewById(R.id.tv_repay_amount);
        tvGoto = findViewById(R.id.tv_goto);
        tvRepayPlan = findViewById(R.id.tv_repay_plan);
        // The go button is wired here once; the plan link is wired in setData because its URL
        // comes from the data.
        tvGoto.setOnClickListener(v -> gotoRepay());
        tvRepaymentServiceEr = findViewById(R.id.tv_repayment_service_er);
    }


    private void gotoRepay() {
        ((BaseActivity) mContext).showLoading();
        // Shows loading, runs the request on an IO thread with the result on the main thread, and
        // ends the subscription when the activity is destroyed. Failures are shown as a toast.
        NetManager.getNetService().gotoRepay("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((BaseActivity) mContext).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<GotoRepayEntity>(((BaseActivity) mContext).getLoadingDialog()) {
                    @Override
                    public void onFail(String code, String msg, Object result) {
                        MyToast.makeText(msg);
                    }

                    @Override
                    public void onSuccess(GotoRepayEntity bean) {
                        // The response's data is passed to WebUtils.toH5Activity as the page to
                        // open.
                        WebUtils.toH5Activity(mContext, bean.getData());
                    }
                });
    }

    @Override
    public void setData(HomeV2Entity.HomeData bean) {
        // repayVO is read without a null check, so the data must contain it.
        HomeV2Entity.RepayVO data = bean.repayVO;
        tvTitle.setText(data.title);
        tvRepayAmount.setText(data.repayAmount);
        tvRepayDate.setText(data.nextRepayDate);
        tvRepaymentServiceEr.setText(bean.serviceProvider);
        // The lambda captures this call's repayVO, and each setData call replaces the listener, so
        // the link follows the latest data.
        tvRepayPlan.setOnClickListener(v -> WebUtils.toH5Activity(mContext, data.repayPlanUrl));
    }

    @Override
    public View getView() {
        return this;
    }
}
