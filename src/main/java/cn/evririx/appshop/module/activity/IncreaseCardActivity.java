/*
 * Shows the user's credit-increase progress and task list, and recommends one product. initView
 * binds the views and hides the product section. initData fetches the increase-card data and
 * attaches the list adapter, and onRestart calls initData again so returning from a task screen
 * reloads everything. A successful response fills the progress view and texts, sets the supplement
 * task's status, and rebuilds all four task click listeners around that response's URLs. It then
 * shows the first recommended product, whose tap may check mobile status before opening a web
 * page.
 */
package cn.evririx.appshop.module.activity;

import android.content.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.databinding.ActivityIncreaseCardBinding;
import cn.evririx.appshop.http.HttpSubscriber;
import cn.evririx.appshop.http.net.NetManager;
import cn.evririx.appshop.module.adapter.IncreaseLoanListAdapter;
import cn.evririx.appshop.module.auth.AuthManager;
import cn.evririx.appshop.module.base.BaseActivity;
import cn.evririx.appshop.module.entity.CheckProductEntity;
import cn.evririx.appshop.module.entity.HomeV2Entity;
import cn.evririx.appshop.module.entity.IncreaseCardEntity;
import cn.evririx.appshop.module.entity.IncreaseCardLoanEntity;
import cn.evririx.appshop.module.inte.CheckMobileStatusCallback;
import cn.evririx.appshop.module.viewmodel.BaseViewModel;
import cn.evririx.appshop.module.web.WebBuilder;
import cn.evririx.appshop.module.web.WebUtils;
import cn.evririx.appshop.utils.CollectionUtil;
import cn.evririx.appshop.widget.CircleProgressView;
import cn.evririx.appshop.widget.IncreaseTaskItemView;
import cn.evririx.appshop.widget.ProductItemNormalViewV3;
import cn.evririx.appshop.widget.dialog.InviteFriendsDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class IncreaseCardActivity extends BaseActivity<ActivityIncreaseCardBinding, BaseViewModel> {

    private CircleProgressView cpvIncreaseCard;
    private TextView tvIncreaseAmount, tvIncreaseAmountTip, tvLoanListTitle;
    private IncreaseTaskItemView itivCreditUrl, itivGoLoans, itivInviteFriends, itivIsFinishSupplement;
    private RecyclerView rvLoanList;
    private LinearLayoutManager linearLayoutManager;
    private IncreaseLoanListAdapter adapter;
    /**
     * The adapter receives this list once, in initView.
     */
    private final List<IncreaseCardEntity.Data.Recommend> recommendList = new ArrayList<>();
    private ProductItemNormalViewV3 pnvIncreaseCard;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_increase_card;
    }

    @Override
    public boolean onBackClick() {
        // Returns false without acting, unlike LargeLoanMainActivity, which runs its own back
        // action and returns true.
        return false;
    }

    @Override
    public void onReConnectNetClick() {

    }

    @Override
    public void initView() {
        cpvIncreaseCard = findViewById(R.id.cpv_increase_card);
        tvIncreaseAmount = findViewById(R.id.tv_increase_amount);
        tvIncreaseAmountTip = findViewById(R.id.tv_increase_amount_tip);
        itivCreditUrl = findViewById(R.id.itiv_credit_url);
        itivGoLoans = findViewById(R.id.itiv_go_loans);
        itivInviteFriends = findViewById(R.id.itiv_invite_friends);
        //需要补充
        itivIsFinishSupplement = findViewById(R.id.itiv_is_finish_supplement);
        rvLoanList = findViewById(R.id.rv_increase_loan_list);
        linearLayoutManager = new LinearLayoutManager(this);
        adapter = new IncreaseLoanListAdapter(this, recommendList);
        tvLoanListTitle = findViewById(R.id.tv_increase_loan_title);
        pnvIncreaseCard = findViewById(R.id.pnv_increase_card);
        // The product title and card start hidden and stay hidden until setProduct receives a
        // non-empty list, so a failed or empty response shows no product section.
        tvLoanListTitle.setVisibility(View.GONE);
        pnvIncreaseCard.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        setActionBarTitle("提额卡");
        getIncreaseCardInfo();
        // The layout manager and adapter are set here rather than in initView, so every restart
        // sets them again along with the title and the request.
        rvLoanList.setLayoutManager(linearLayoutManager);
        rvLoanList.setAdapter(adapter);

    }

    @Override
    public void onRestart() {
        super.onRestart();

        // Re-running initData on restart reloads progress and task status after the user comes
        // back from the credit page, FastLoanActivity or the auth flow.
        initData();
    }

    private void getIncreaseCardInfo() {
        NetManager.getNetService()
                .getIncreaseCard()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<IncreaseCardEntity>(getLoadingDialog()) {
                    @Override
                    public void onSuccess(IncreaseCardEntity entity) {
                        setIncreaseCardInfoData(entity.getData());
                    }

                    @Override
                    public void onFail(String code, String message, Object data) {

                    }
                });
    }

    /**
     * Passing null makes the two-argument version use product.linkUrl.
     */
    private void gotoH5Page(HomeV2Entity.Product product) {
        gotoH5Page(product, null);
    }

    /**
     * A null or empty url falls back to product.linkUrl. The load record is sent before
     * navigation.
     */
    private void gotoH5Page(HomeV2Entity.Product product, String url) {
        // This screen always sends 18 with the product id and shows page 2, whereas
        // LargeLoanMainActivity sends 2 for the same record call.
        getViewModel().getCommHttpRequest().addLoadRecord(product.productId, 18);
        WebUtils.toH5Activity(new WebBuilder()
                .setContext(this)
                .setUrl(TextUtils.isEmpty(url) ? product.linkUrl : url)
                .setTitle(product.productName)
                .setProductId(product.productId)
                .setShowPage(2)
                .setData(product)
                .create());
    }

    private void setIncreaseCardInfoData(IncreaseCardEntity.Data data) {
        cpvIncreaseCard.setCurrentProgress(data.getProgressValue());
        tvIncreaseAmount.setText(data.getAmount());
        tvIncreaseAmountTip.setText(data.getAmountTip());
        // Only a value of exactly 1 marks the supplement task finished. Any other value leaves it
        // unfinished, so tapping it starts the auth flow.
        itivIsFinishSupplement.setStatus(data.getIsFinishSupplement() == 1);
        // The listeners are replaced on every successful load, so each click uses the URLs from
        // the latest response, not from the first one.
        setIncreaseCardInfoListener(data.getCreditUrl(), data.getInviteUrl());
        setProduct(data.getProductList());
    }

    private void setIncreaseCardInfoListener(String creditUrl, String inviteUrl) {
        // For every task row, only the false (unfinished) status does anything. A finished task
        // ignores taps.
        itivCreditUrl.setOnStatusClickListener(new IncreaseTaskItemView.onStatusClickListener() {
            @Override
            public void onTrueStatusClick() {
            }

            @Override
            public void onFalseStatusClick() {
                // Opens the credit URL directly, without the load record that gotoH5Page sends.
                WebUtils.toH5Activity(IncreaseCardActivity.this, creditUrl);
            }
        });

        itivGoLoans.setOnStatusClickListener(new IncreaseTaskItemView.onStatusClickListener() {
            @Override
            public void onTrueStatusClick() {

            }

            @Override
            public void onFalseStatusClick() {
                // The loan request is only subscribed here. gotoActivity runs straight after
                // subscribe rather than from onSuccess, so FastLoanActivity opens without waiting
                // for, or using, this response.
                NetManager.getNetService().getIncreaseCardLoan()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new HttpSubscriber<IncreaseCardLoanEntity>(getLoadingDialog()) {
                            @Override
                            public void onSuccess(IncreaseCardLoanEntity entity) {

                            }

                            @Override
                            public void onFail(String code, String message, Object data) {

                            }
                        });
                gotoActivity(FastLoanActivity.class);
            }
        });

        itivInviteFriends.setOnStatusClickListener(new IncreaseTaskItemView.onStatusClickListener() {
            @Override
            public void onTrueStatusClick() {

            }

            @Override
            public void onFalseStatusClick() {
                // The invite URL is put on the clipboard before the dialog appears, so it is
                // already copied when the user reads the dialog.
                ClipboardManager cm = (ClipboardManager) getBaseContext().getSystemService(getBaseContext().CLIPBOARD_SERVICE);
                cm.setText(inviteUrl);
                InviteFriendsDialog dialog = new InviteFriendsDialog(IncreaseCardActivity.this);
                // The dialog's only button action dismisses it.
                dialog.setOnclickListener(() -> dialog.dismiss());
                dialog.show();
            }

        });

        itivIsFinishSupplement.setOnStatusClickListener(new IncreaseTaskItemView.onStatusClickListener() {
            @Override
            public void onTrueStatusClick() {

            }

            @Override
            public void onFalseStatusClick() {
                // Called with the activity alone, whereas LargeLoanMainActivity also passes a
                // product id.
                AuthManager.getInstance().queryAuthAndGoto(IncreaseCardActivity.this);
            }

        });
    }

    /**
     * Only the first product is shown, and any further entries are ignored. When CollectionUtil
     * reports the list empty, both the title and the card are hidden again.
     */
    private void setProduct(List<HomeV2Entity.Product> productList) {
        if (CollectionUtil.isEmpty(productList)) {
            tvLoanListTitle.setVisibility(View.GONE);
            pnvIncreaseCard.setVisibility(View.GONE);
            return;
        }

        tvLoanListTitle.setVisibility(View.VISIBLE);
        pnvIncreaseCard.setVisibility(View.VISIBLE);
        HomeV2Entity.Product product = productList.get(0);
        pnvIncreaseCard.setData(product);
        pnvIncreaseCard.setOnBtnClickListener(new ProductItemNormalViewV3.OnBtnClickListener() {
            @Override
            public void onClick(HomeV2Entity.Product product) {
                // A value of 1 first runs a mobile-status check and opens the link it returns. For
                // example, a returned empty link makes gotoH5Page fall back to product.linkUrl,
                // while a failed check opens nothing. Any other value opens the product's own link
                // at once.
                if (product.checkMobileStatus == 1) {
                    getViewModel().getCommHttpRequest().checkMobileStatus(product.productId, new CheckMobileStatusCallback() {
                        @Override
                        public void onSuccess(CheckProductEntity.CheckProductData data) {
                            gotoH5Page(product, data.getLinkUrl());
                        }

                        @Override
                        public void onFail(String msg) {

                        }
                    });
                } else {
                    gotoH5Page(product);
                }
            }
        });
    }
}
