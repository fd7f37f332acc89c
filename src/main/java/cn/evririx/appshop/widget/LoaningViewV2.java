/*
 * Home-page card for the loaning state, filled by setData from the home data's LoaningVO and
 * service provider and returned by getView under the HomePageV2 contract. It also holds a withdraw
 * request that shows the host activity's loading indicator, calls the network service, and on
 * success opens the returned value as an H5 page. All three constructors run initView, which
 * inflates the layout and caches the text and button views.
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
import cn.evririx.appshop.module.entity.HomeV2Entity;
import cn.evririx.appshop.module.entity.WithdrawEntity;
import cn.evririx.appshop.module.inte.HomePageV2;
import cn.evririx.appshop.module.web.WebUtils;
import cn.evririx.appshop.utils.MyToast;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoaningViewV2 extends RelativeLayout implements HomePageV2 {

    private Context mContext;
    private TextView tvTitle;
    private TextView tvSubTitle;
    private BorderTextView tvWithdrawNow;
    private BorderTextView tvRed;
    private BorderTextView tvLoadingServiceEr;

    public LoaningViewV2(Context context) {
        super(context);
        initView(context);
    }

    public LoaningViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LoaningViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_loaning_v2, this, true);

        tvTitle = findViewById(R.id.tv_title);
        tvSubTitle = findViewById(R.id.tv_sub_title);
        tvWithdrawNow = findViewById(R.id.tv_withdraw_now);
        tvRed = findViewById(R.id.tv_red);
        tvLoadingServiceEr = findViewById(R.id.tv_loading_service_er);
    }

    /**
     * Casts mContext to BaseActivity here and below, so the request only works when the view was
     * created with such an activity as its context.
     */
    private void withdraw() {
        ((BaseActivity) mContext).showLoading();
        // The request runs on the io scheduler and its results arrive on the main thread. The
        // stream is bound to the activity's DESTROY event. A failure shows the server's message as
        // a toast.
        NetManager.getNetService()
            .withdraw("")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(((BaseActivity) mContext).bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(new HttpSubscriber<WithdrawEntity>(((BaseActivity) mContext).getLoadingDialog()) {
                @Override
                public void onFail(String code, String msg, Object data) {
                    MyToast.makeText(msg);
                }

                @Override
                public void onSuccess(WithdrawEntity data) {
                    WebUtils.toH5Activity(LoaningViewV2.this.mContext, data.getData());
                }
            });
    }

    @Override
    public void setData(HomeV2Entity.HomeData data) {
        // Expects data.loaningVO to be present. The subtitle view is filled from its remark field.
        HomeV2Entity.LoaningVO loaningVO = data.loaningVO;
        tvTitle.setText(loaningVO.title);
        tvSubTitle.setText(loaningVO.remark);
        tvLoadingServiceEr.setText(data.serviceProvider);
    }

    @Override
    public View getView() {
        return this;
    }

}
