/*
 * Shows the approved-loan card with a withdraw button, an expiry notice and a reward tip fetched
 * from the server. initView inflates the layout and wires the button to withdraw. setData, from
 * HomePageV2, fills the title, the highlighted expiry sentence and the service provider from the
 * home data, then calls getRedContent. Both network calls run on the io scheduler, deliver their
 * results on the main thread and are bound to the host activity until its DESTROY event, so the
 * view's context must be a BaseActivity.
 */
package cn.evririx.appshop.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.http.HttpSubscriber;
import cn.evririx.appshop.http.net.NetManager;
import cn.evririx.appshop.module.base.BaseActivity;
import cn.evririx.appshop.module.entity.BtnTipsEntity;
import cn.evririx.appshop.module.entity.HomeV2Entity;
import cn.evririx.appshop.module.entity.WithdrawEntity;
import cn.evririx.appshop.module.inte.HomePageV2;
import cn.evririx.appshop.module.web.WebUtils;
import cn.evririx.appshop.utils.MyToast;
import cn.evririx.appshop.utils.StringColorUtil;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WithdrawViewV2 extends RelativeLayout implements HomePageV2 {
    private Context mContext;

    private TextView tvTitle;
    private TextView tvSubTitle;
    private BorderTextView tvWithdrawNow;
    private BorderTextView tvRed;
    private BorderTextView tvWithdrawServiceEr;


    public WithdrawViewV2(Context context) {
        super(context);
        initView(context);
    }

    public WithdrawViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public WithdrawViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void getRedContent() {
        // Each setData call starts a new request for the button tips of type 2.
        NetManager.getNetService()
                .btnTips(2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((BaseActivity) mContext).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<BtnTipsEntity>(((BaseActivity) mContext).getLoadingDialog()) {
                    @Override
                    public void onFail(String errorCode, String errorMsg, Object data) {
                        // A failure here only shows the server's error message, and the tip badge
                        // keeps its current state.
                        MyToast.makeText(errorMsg);
                    }

                    @Override
                    public void onSuccess(BtnTipsEntity object) {
                        BtnTipsEntity.BtnTipsData data = object.getData();
                        // TextUtils.isEmpty treats null and "" alike, so the reward badge is
                        // hidden for either and shown otherwise.
                        tvRed.setVisibility(TextUtils.isEmpty(data.getRewardTip()) ? GONE : VISIBLE);
                        tvRed.setText(data.getRewardTip());
                    }
                });
    }

    private void initView(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_withdraw_v2, this, true);
        tvTitle = findViewById(R.id.tv_title);
        tvSubTitle = findViewById(R.id.tv_sub_title);
        tvWithdrawNow = findViewById(R.id.tv_withdraw_now);
        tvRed = findViewById(R.id.tv_red);
        tvWithdrawServiceEr = findViewById(R.id.tv_withdraw_service_er);

        tvWithdrawNow.setOnClickListener(view -> {
            withdraw();
        });
    }

    private void withdraw() {
        ((BaseActivity) mContext).showLoading();
        // The loading indicator is shown first, and the subscriber is given the activity's loading
        // dialog. The withdraw request is sent with an empty string argument; on success the
        // returned data is opened through WebUtils.toH5Activity, and on failure only the error
        // message is toasted.
        NetManager.getNetService().withdraw("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((BaseActivity) mContext).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<WithdrawEntity>(((BaseActivity) mContext).getLoadingDialog()) {
                    @Override
                    public void onFail(String errorCode, String errorMsg, Object data) {
                        MyToast.makeText(errorMsg);
                    }

                    @Override
                    public void onSuccess(WithdrawEntity object) {
                        WebUtils.toH5Activity(mContext, object.getData());

                    }
                });
    }

    @Override
    public void setData(HomeV2Entity.HomeData data) {
        HomeV2Entity.AuditPassVO auditPass = data.auditPassVO;
        tvTitle.setText(auditPass.title);
        // The expiry time appears inside the sentence and is passed again, together with
        // color_EB503B, to StringColorUtil, which builds the styled text that is set on the
        // subtitle.
        SpannableStringBuilder builder = new StringColorUtil(mContext)
                .fillColor("放款金额将于" + auditPass.expireTime + "后过期，请及时完成取款", auditPass.expireTime, R.color.color_EB503B)
                .getResult();
        tvSubTitle.setText(builder);
        tvWithdrawServiceEr.setText(data.serviceProvider);
        getRedContent();
    }

    @Override
    public View getView() {
        return this;
    }
}
