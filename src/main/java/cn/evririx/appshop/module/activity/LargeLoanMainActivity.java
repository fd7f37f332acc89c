/*
 * Lets the user complete authentication for one product and then submit. initData reads the
 * product id from the intent. Each onResume shows loading and requests that product's apply
 * detail, held until destroy. The response fills the product card (image, rates, countdown,
 * loan-amount bar) and the finished state of three auth rows, and shows the company rows only when
 * they have values. The auth rows and submit both route to the auth flow with the product id.
 * Submit reaches LargeLoanResultActivity only when the agreement is checked and all three rows are
 * finished.
 */
package cn.evririx.appshop.module.activity;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.databinding.ActivityLargeLoanMainBinding;
import cn.evririx.appshop.http.HttpSubscriber;
import cn.evririx.appshop.http.net.NetManager;
import cn.evririx.appshop.module.auth.AuthManager;
import cn.evririx.appshop.module.base.BaseActivity;
import cn.evririx.appshop.module.entity.ContentEntity;
import cn.evririx.appshop.module.entity.ExpireTimeEntity;
import cn.evririx.appshop.module.entity.HomeV2Entity;
import cn.evririx.appshop.module.entity.LargeLoanDetailEntity;
import cn.evririx.appshop.module.inte.OnContentListener;
import cn.evririx.appshop.module.viewmodel.BaseViewModel;
import cn.evririx.appshop.module.web.WebBuilder;
import cn.evririx.appshop.module.web.WebUtils;
import cn.evririx.appshop.utils.DimensUtil;
import cn.evririx.appshop.utils.MyTimeUtils;
import cn.evririx.appshop.utils.MyToast;
import cn.evririx.appshop.utils.StringColorUtil;
import cn.evririx.appshop.utils.countdown.CountDown;
import cn.evririx.appshop.utils.countdown.CountDownManager;
import cn.evririx.appshop.utils.countdown.OnCountdownCallback;
import cn.evririx.appshop.widget.AgreementTextView;
import cn.evririx.appshop.widget.AgreementView;
import cn.evririx.appshop.widget.BorderLinearLayout;
import cn.evririx.appshop.widget.BorderRelativeLayout;
import cn.evririx.appshop.widget.BorderTextView;
import cn.evririx.appshop.widget.LargeLoanItemView;
import cn.evririx.appshop.widget.dialog.AgreementDialog;

import com.bumptech.glide.Glide;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LargeLoanMainActivity extends BaseActivity<ActivityLargeLoanMainBinding, BaseViewModel> {

    private ImageView ivImg;
    private BorderTextView tvCountdown, tvSubmit, tvRed, tvIncreaseTip;
    private TextView tvBottomTips, tvOldRate, tvRate, tvTime, tvMaxAmount, tvProductDesc, tvName, tvCompanyTitle;
    private LinearLayout llTag, llOldRate;
    private BorderRelativeLayout rlBottomProgress, rlLoanAmountProgress;
    private BorderLinearLayout llFirstProduct;
    private LargeLoanItemView livRealName, livBaseInfo, livPhone, livCompanyName, livCompanyPhone;
    private AgreementView vAgreement;
    /**
     * Stays null if the intent lacks the extra. String.valueOf(productId) and productId + "" then
     * both yield the text "null" rather than throwing.
     */
    private String productId;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_large_loan_main;
    }

    @Override
    public boolean onBackClick() {
        // Returning true after the back action reports the back click as handled here.
        showBackDialog();
        return true;
    }

    @Override
    public void onReConnectNetClick() {

    }

    @Override
    public void initView() {
        getmActionBar().setTitle("补充信息");
        llFirstProduct = findViewById(R.id.ll_first_product);
        ivImg = findViewById(R.id.iv_img);
        tvName = findViewById(R.id.tv_name);
        llTag = findViewById(R.id.ll_tag);
        tvProductDesc = findViewById(R.id.tv_product_desc);
        llOldRate = findViewById(R.id.ll_old_rate);
        tvCountdown = findViewById(R.id.tv_countdown);
        tvRate = findViewById(R.id.tv_rate);
        tvOldRate = findViewById(R.id.tv_old_rate);
        tvTime = findViewById(R.id.tv_time);
        tvMaxAmount = findViewById(R.id.tv_max_amount);
        tvBottomTips = findViewById(R.id.tv_bottom_tips);
        tvIncreaseTip = findViewById(R.id.tv_increase_tip);
        rlBottomProgress = findViewById(R.id.rl_bottom_progress);
        rlLoanAmountProgress = findViewById(R.id.rl_loan_amount_progress);
        livRealName = findViewById(R.id.liv_real_name);
        livBaseInfo = findViewById(R.id.liv_base_info);
        livPhone = findViewById(R.id.liv_phone);
        tvCompanyTitle = findViewById(R.id.tv_company_title);
        livCompanyName = findViewById(R.id.liv_company_name);
        livCompanyPhone = findViewById(R.id.liv_company_phone);
        tvSubmit = findViewById(R.id.tv_submit);
        tvRed = findViewById(R.id.tv_red);
        vAgreement = findViewById(R.id.v_agreement);
        // Only these three rows open the auth flow. The company name and phone rows only display
        // values.
        livRealName.setOnToDoClickListener(toDoClickListener);
        livBaseInfo.setOnToDoClickListener(toDoClickListener);
        livPhone.setOnToDoClickListener(toDoClickListener);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        initAgreement();
    }

    /**
     * The "productId" extra (a String, as LoanListActivity passes it) is used both for the detail
     * request and for the auth query.
     */
    @Override
    public void initData() {
        productId = getIntent().getStringExtra("productId");
    }

    /**
     * Field initializers run in the constructor, so this listener already exists when initView
     * attaches it.
     */
    public View.OnClickListener toDoClickListener = v -> gotoAuth();

    private void countDown(HomeV2Entity.Product product) {
        // product.countDown is the starting value. Each tick converts the remaining time through
        // MyTimeUtils into days, hours, minutes and seconds and rewrites the label. onComplete is
        // empty, so the last text stays on screen.
        CountDown.with(this).startCountdown(product.countDown, new OnCountdownCallback() {
            @Override
            public void callback(long time, CountDownManager manager) {
                ExpireTimeEntity entity = MyTimeUtils.getExpireTime(time, 1, false);
                tvCountdown.setText(entity.getDay() + "天" + entity.getHour() + "小时" + entity.getMinute() + "分钟" +
                        entity.getSecond() + "秒后恢复");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void gotoAuth() {
        // Appending "" turns the id into a string even when it is null.
        AuthManager.getInstance().queryAuthAndGoto(this, productId + "");
    }

    private void initAgreement() {
        // Builds the agreement line as plain text followed by a coloured, clickable title, and
        // show() displays it. submit reads the checkbox state later.
        vAgreement.addText("我已阅读并同意").addText("《用户个人信息共享授权书》", getResources().getColor(R.color.color_3563FA),
                new AgreementTextView.OnTextClickListener() {
                    @Override
                    public void onClick() {
                        // The content is fetched on every click, not cached. The dialog shows
                        // whatever name and content the request returns.
                        getViewModel().getCommHttpRequest().queryCommonContent(9, new OnContentListener() {
                            @Override
                            public void onContent(ContentEntity.ContentData data) {
                                new AgreementDialog(LargeLoanMainActivity.this)
                                        .setTitle(data.getName())
                                        .setContent(data.getContent())
                                        .show();
                            }
                        });
                    }
                }).show();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the finished flags after the user returns from an
        // auth step, and submit depends on those flags.
        resumeData();
    }

    private void resumeData() {
        showLoading();
        NetManager.getNetService()
                .apiProductApplyDetail(String.valueOf(productId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<LargeLoanDetailEntity>(getLoadingDialog()) {
                    @Override
                    public void onSuccess(LargeLoanDetailEntity entity) {
                        LargeLoanDetailEntity.LargeLoanDetailData data = entity.getData();
                        setFirstProduct(data.getProduct());
                        // A flag of exactly 1 marks a row finished. Any other value leaves it
                        // unfinished, which submit later treats as incomplete.
                        livRealName.setBtnFinish(data.getIsAuthId() == 1);
                        livBaseInfo.setBtnFinish(data.getIsAuthBase() == 1);
                        livPhone.setBtnFinish(data.getIsAuthMobile() == 1);
                        livCompanyName.setRightTitle(data.getCompanyName());
                        // A null or empty company name or phone hides its row. The company title
                        // is hidden only when both rows are hidden.
                        livCompanyName.setVisibility(TextUtils.isEmpty(data.getCompanyName()) ? View.GONE : View.VISIBLE);
                        livCompanyPhone.setRightTitle(data.getCompanyPhone());
                        livCompanyPhone.setVisibility(TextUtils.isEmpty(data.getCompanyPhone()) ? View.GONE : View.VISIBLE);
                        if (livCompanyName.getVisibility() == View.GONE && livCompanyPhone.getVisibility() == View.GONE) {
                            tvCompanyTitle.setVisibility(View.GONE);
                        } else {
                            tvCompanyTitle.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFail(String code, String message, Object data) {
                        // On failure the server message is shown as a toast, and the views keep
                        // whatever they last held.
                        MyToast.makeText(message);
                    }
                });
    }

    private void setFirstProduct(HomeV2Entity.Product product) {
        // A null product leaves the card as it was, with no countdown and no click listener set.
        if (product == null)
            return;
        Glide.with(this).load(product.imgUrl).into(ivImg);
        tvName.setText(product.productName);
        // The tag row is always hidden, whatever the product carries.
        llTag.setVisibility(View.GONE);
        // Only the credit amount is coloured inside the sentence. For example, creditAmount "5000"
        // colours just "5000" in "为您授信5000额度".
        tvProductDesc.setText(new StringColorUtil(this).fillColor("为您授信" + product.creditAmount + "额度",
                product.creditAmount, R.color.color_F03D23).getResult());
        tvOldRate.setText(product.maxLoanRate + "%");
        // setFlags replaces the paint's whole flag set, so only strike-through and anti-aliasing
        // remain.
        tvOldRate.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//加删除线
        tvRate.setText(product.timeLimitLoanRate + "%");
        countDown(product);
        tvTime.setText(product.loanPeriod + "月");
        tvMaxAmount.setText(product.maxAmount + "元");
        tvBottomTips.setText(new StringColorUtil(this).fillColor("已向" + product.loanNumber + "人发放贷款",
                product.loanNumber, R.color.color_F03D23).getResult());
        tvIncreaseTip.setText("本次放款资金剩余" + product.loadAmountSurplus + "%");
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlLoanAmountProgress.getLayoutParams();
        // The bar width is a share of 280dp, multiplied before dividing so the integer division
        // keeps precision. For example, at 3x density 280dp is 840px, and progress 40 gives 840 *
        // 40 / 100 = 336px. A progress above 100 would make the bar wider than 280dp.
        params.width = (DimensUtil.dp2px(this, 280) * product.loanAmountProgress / 100);
        rlLoanAmountProgress.setLayoutParams(params);
        // Set again on every resume, so the click always opens the most recently loaded product.
        llFirstProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getViewModel().getCommHttpRequest().addLoadRecord(product.productId, 2);
                WebUtils.toH5Activity(new WebBuilder()
                        .setContext(LargeLoanMainActivity.this)
                        .setUrl(product.linkUrl)
                        .setTitle(product.productName)
                        .setProductId(product.productId)
                        .setShowPage(2)
                        .setData(product)
                        .create());
            }
        });
    }

    private void showBackDialog() {
        // Closes the screen directly and shows no dialog.
        finish();
    }

    private void submit() {
        // The agreement is checked first. Without it, only a toast appears and the auth state is
        // not consulted.
        if (!vAgreement.isChecked()) {
            MyToast.makeText("请先同意用户个人信息共享授权书");
            return;
        }
        // All three flags come from the last loaded detail. The company rows play no part, and if
        // any flag is unfinished the user goes to the auth flow instead of the result screen.
        if (livBaseInfo.isBtnFinish() && livRealName.isBtnFinish() && livPhone.isBtnFinish()) {
            gotoActivity(LargeLoanResultActivity.class);
        } else {
            gotoAuth();
        }
    }
}
