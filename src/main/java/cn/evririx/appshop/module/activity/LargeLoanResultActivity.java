/*
 * Loan-approval result screen with a fixed title and a recommended-products section that stays
 * hidden until setRecommendData receives a non-empty list. The static startActivity stores
 * is_back_complement_auth in the intent, and initData reads it back. Action-bar back then opens
 * AuthComplementMainActivity when the flag is set before closing. Tapping a recommended product
 * records the click and opens the product's page in the H5 screen.
 */
package cn.evririx.appshop.module.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import cn.evririx.appshop.R;
import cn.evririx.appshop.databinding.ActivityLargeLoanResultBinding;
import cn.evririx.appshop.module.adapter.RecommendV2Adapter;
import cn.evririx.appshop.module.base.BaseActivity;
import cn.evririx.appshop.module.entity.HomeV2Entity;
import cn.evririx.appshop.module.viewmodel.BaseViewModel;
import cn.evririx.appshop.module.web.WebBuilder;
import cn.evririx.appshop.module.web.WebUtils;
import cn.evririx.appshop.utils.CollectionUtil;
import cn.evririx.appshop.widget.ScrollListView;

import java.util.List;

/**
 * 大额审批页面
 *
 */
public class LargeLoanResultActivity extends BaseActivity<ActivityLargeLoanResultBinding, BaseViewModel> {

    private ScrollListView slvOtherProduct;
    private RecommendV2Adapter recommendAdapter;
    private LinearLayout llOtherProduct;
    private boolean isBackComplementAuth;

    /**
     * 设置推荐数据
     *
     * @param data 推荐产品列表
     */
    private void setRecommendData(final List<HomeV2Entity.Product> data) {
        // An empty list hides the whole section instead of showing an empty list.
        if (CollectionUtil.isEmpty(data)) {
            llOtherProduct.setVisibility(View.GONE);
            return;
        }
        llOtherProduct.setVisibility(View.VISIBLE);
        // The adapter is created once and reused; each call replaces its data and reattaches it.
        if (recommendAdapter == null) {
            recommendAdapter = new RecommendV2Adapter(this);
        }
        recommendAdapter.setData(data);
        slvOtherProduct.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(position -> {
            // The listener captures this call's list, so position indexes the data most recently
            // passed in.
            HomeV2Entity.Product product = data.get(position);
            //统计点击信息
            getViewModel().getCommHttpRequest().addLoadRecord(product.productId, 1);
            WebUtils.toH5Activity(new WebBuilder()
                    .setContext(LargeLoanResultActivity.this)
                    .setUrl(product.linkUrl)
                    .setTitle(product.productName)
                    .setProductId(product.productId)
                    .setShowPage(1)
                    .setData(product)
                    .create());
        });
    }

    /**
     * 返回处理
     */
    private void showBackDialog() {
        // No dialog is shown: it optionally opens AuthComplementMainActivity, and this screen is
        // finished in both cases.
        if (isBackComplementAuth) {
            gotoActivity(AuthComplementMainActivity.class);
        }
        finish();
    }

    public static void startActivity(Context context, boolean isBackComplementAuth) {
        Intent intent = new Intent(context, LargeLoanResultActivity.class);
        intent.putExtra("is_back_complement_auth", isBackComplementAuth);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        isBackComplementAuth = getIntent().getBooleanExtra("is_back_complement_auth", false);
    }

    @Override
    public void initView() {
        getmActionBar().setTitle("审批放款");
        slvOtherProduct = findViewById(R.id.slv_other_product);
        llOtherProduct = findViewById(R.id.ll_other_product);
        llOtherProduct.setVisibility(View.GONE);
    }

    @Override
    public boolean onBackClick() {
        showBackDialog();
        // Returning true follows a back press that this screen has already handled itself.
        return true;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_large_loan_result;
    }

    @Override
    public void onReConnectNetClick() {

    }
}
