/*
 * A home-page card that shows the current repayment summary and opens repayment pages in an in-app
 * web screen. The host calls setData with a HomeData whose repayV2VO fills in the amount, tip,
 * button label, plan link and an optional lender row, and getView returns the card itself. Tapping
 * the button sends a gotoRepay request on an IO thread, handles the reply on the main thread, and
 * on success opens the address the server returned. The context given to any constructor must be a
 * BaseActivity, because the loading dialog and the lifecycle binding both come from it.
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
import cn.evririx.appshop.module.entity.GotoRepayEntity;
import cn.evririx.appshop.module.entity.HomeV2Entity;
import cn.evririx.appshop.module.inte.HomePageV2;
import cn.evririx.appshop.module.web.WebUtils;
import cn.evririx.appshop.utils.GlideUtils;
import cn.evririx.appshop.utils.MyToast;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RepaymentViewV3 extends RelativeLayout implements HomePageV2 {

    /**
     * Kept for the BaseActivity casts in gotoRepay and as the context for opening web pages and
     * loading the lender icon.
     */
    private Context mContext;
    private TextView tvRepaymentPlanText;
    private TextView tvRepaymentAmount;
    private TextView tvRepaymentDesc;
    private TextView btnRepayment;
    private TextView tvProvider;
    private AppCompatImageView imgProvider;
    private LinearLayoutCompat llProvider;

    public RepaymentViewV3(Context context) {
        super(context);
        initView(context);
    }

    public RepaymentViewV3(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RepaymentViewV3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        // attachToRoot is true, so the inflated views become children of this layout and the
        // findViewById lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.layout_repayment_v3, this, true);
        tvRepaymentPlanText = findViewById(R.id.tv_repayment_plan_text);
        tvRepaymentAmount = findViewById(R.id.tv_repayment_amount);
        tvRepaymentDesc = findViewById(R.id.tv_repayment_desc);
        tvProvider = findViewById(R.id.tvProvider);
        imgProvider = findViewById(R.id.imgProvider);
        llProvider = findViewById(R.id.llProvider);
        btnRepayment = findViewById(R.id.btn_repayment);
        // The repay button's listener is bound once here, so it works even before setData runs;
        // setData only changes the button's label.
        btnRepayment.setOnClickListener(view -> gotoRepay());
    }

    private void gotoRepay() {
        ((BaseActivity) mContext).showLoading();
        NetManager.getNetService().gotoRepay("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((BaseActivity) mContext).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<GotoRepayEntity>(((BaseActivity) mContext).getLoadingDialog()) {
                    @Override
                    public void onFail(String code, String msg, Object reserved) {
                        MyToast.makeText(msg);
                    }

                    @Override
                    public void onSuccess(GotoRepayEntity entity) {
                        // A successful reply carries the target page in getData(), and that value
                        // is opened in the web screen.
                        WebUtils.toH5Activity(mContext, entity.getData());
                    }
                });
    }

    @Override
    public void setData(HomeV2Entity.HomeData data) {
        // Expects data.repayV2VO to be present, because its fields are read directly.
        HomeV2Entity.RepayV2VO repayV2VO = data.repayV2VO;
        tvRepaymentAmount.setText(repayV2VO.amount);
        tvRepaymentDesc.setText(repayV2VO.repayTip);
        btnRepayment.setText(repayV2VO.btnTip);

        tvRepaymentPlanText.setText(repayV2VO.repayPlanDescription);
        // The listener is set on each call and replaces the previous one, so the plan link always
        // follows the latest data.
        tvRepaymentPlanText.setOnClickListener(view -> {
            WebUtils.toH5Activity(mContext, repayV2VO.repayPlanUrl);
        });

        String loanInstitution = repayV2VO.loanInstitution;
        // The lender row shows only when loanInstitution is non-empty. Null or an empty name hides
        // the whole row and leaves the icon's visibility untouched inside it.
        if (loanInstitution == null || loanInstitution.equals("")) {
            llProvider.setVisibility(GONE);
        } else {
            llProvider.setVisibility(VISIBLE);
            tvProvider.setText(repayV2VO.loanInstitution);

            String icon = repayV2VO.icon;
            // Inside a visible row the icon is optional. With a name but no icon URL, only the
            // text shows.
            if (icon == null || icon.equals("")) {
                imgProvider.setVisibility(GONE);
            } else {
                imgProvider.setVisibility(VISIBLE);
                GlideUtils.load(mContext, imgProvider, repayV2VO.icon, 4);
            }
        }
    }

    @Override
    public View getView() {
        return this;
    }
}
