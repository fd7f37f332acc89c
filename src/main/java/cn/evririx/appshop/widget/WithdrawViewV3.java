/*
 * A home-page card that shows approval details and, when its button is tapped, requests withdraw
 * data and opens the returned page in a web activity. All three constructors run initView, which
 * inflates the layout, binds the child views and sets the click listener. setData fills the text
 * views and shows or hides the provider row. The click path casts the hosting Context to
 * BaseActivity to show loading, runs the request on an IO thread, delivers results on the main
 * thread, and ties the subscription to the activity's lifetime.
 */
package cn.evririx.appshop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import cn.evririx.appshop.R;
import cn.evririx.appshop.http.HttpSubscriber;
import cn.evririx.appshop.http.net.NetManager;
import cn.evririx.appshop.module.base.BaseActivity;
import cn.evririx.appshop.module.entity.HomeV2Entity;
import cn.evririx.appshop.module.entity.WithdrawEntity;
import cn.evririx.appshop.module.inte.HomePageV2;
import cn.evririx.appshop.module.web.WebUtils;
import cn.evririx.appshop.utils.GlideUtils;
import cn.evririx.appshop.utils.MyToast;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WithdrawViewV3 extends RelativeLayout implements HomePageV2 {
    /**
     * Kept for the withdraw request and image loading; withdraw casts it to BaseActivity, so the
     * card must be created with an activity of that type.
     */
    private Context mContext;
    private TextView tvWithdrawTopTitle;
    private TextView tvWithdrawAmount;
    private TextView tvWithdrawDesc;
    private TextView btnWithdraw;
    private TextView tvProvider;
    private AppCompatImageView imgProvider;
    private LinearLayoutCompat llProvider;

    public WithdrawViewV3(Context context) {
        super(context);
        initView(context);
    }

    public WithdrawViewV3(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    public WithdrawViewV3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        // Attaching to this layout puts the inflated children under it, so the findViewById calls
        // below search them.
        LayoutInflater.from(context).inflate(R.layout.layout_withdraw_v3, this, true);
        tvWithdrawTopTitle = findViewById(R.id.tv_withdraw_top_title);
        tvWithdrawAmount = findViewById(R.id.tv_withdraw_amount);
        tvWithdrawDesc = findViewById(R.id.tv_withdraw_desc);
        btnWithdraw = findViewById(R.id.btn_withdraw);
        tvProvider = findViewById(R.id.tvProvider);
        imgProvider = findViewById(R.id.imgProvider);
        llProvider = findViewById(R.id.llProvider);
        btnWithdraw.setOnClickListener(view -> {
            withdraw();
        });
    }

    private void withdraw() {
        //提现操作

        //请求用户提现数据接口，并跳转提现页
        ((BaseActivity) mContext).showLoading();
        NetManager.getNetService().withdraw("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((BaseActivity) mContext).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<WithdrawEntity>(((BaseActivity) mContext).getLoadingDialog()) {
                    @Override
                    public void onSuccess(WithdrawEntity withdrawEntity) {
                        // The response's data value is handed to WebUtils with this card's context
                        // as the page to open.
                        WebUtils.toH5Activity(mContext, withdrawEntity.getData());
                    }

                    @Override
                    public void onFail(String code, String msg, Object data) {
                        // Only the message is shown; the code and data are ignored.
                        MyToast.makeText(msg);
                    }
                });

    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setData(HomeV2Entity.HomeData data) {
        // auditPassV2VO is read without a null check, so callers must supply it.
        HomeV2Entity.AuditPassV2VO auditPassV2VO = data.auditPassV2VO;
        tvWithdrawTopTitle.setText(auditPassV2VO.topTitle);
        tvWithdrawAmount.setText(auditPassV2VO.amount);
        tvWithdrawDesc.setText(auditPassV2VO.expireTimeTip);
        btnWithdraw.setText(auditPassV2VO.btnTip);

        // A null or empty institution hides the whole provider row, and the icon is then never
        // checked.
        if (auditPassV2VO.loanInstitution == null || auditPassV2VO.loanInstitution.equals("")) {
            llProvider.setVisibility(GONE);
        } else {
            llProvider.setVisibility(VISIBLE);
            tvProvider.setText(auditPassV2VO.loanInstitution);
            // The icon is checked only when the row is shown. A null or empty icon hides just the
            // image and keeps the institution name.
            if (auditPassV2VO.icon == null || auditPassV2VO.icon.equals("")) {
                imgProvider.setVisibility(GONE);
            } else {
                imgProvider.setVisibility(VISIBLE);
                GlideUtils.load(mContext, imgProvider, auditPassV2VO.icon, 4);
            }
        }

    }
}
