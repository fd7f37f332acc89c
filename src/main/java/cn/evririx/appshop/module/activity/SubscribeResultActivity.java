/*
 * Loads recommended products page by page for showPage into a ProductListViewV3 inside a
 * load-more-only refresh layout. Tapping a product may first ask the server for a link through
 * checkMobileStatus, then records the visit with addLoadRecord and opens the H5 page. stopLoadAnim
 * ends whichever refresh animation is running after each response.
 */
package cn.evririx.appshop.module.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.evririx.appshop.R;
import cn.evririx.appshop.databinding.ActivitySubscribeResultBinding;
import cn.evririx.appshop.http.HttpSubscriber;
import cn.evririx.appshop.http.net.NetManager;
import cn.evririx.appshop.module.base.BaseActivity;
import cn.evririx.appshop.module.entity.CheckProductEntity;
import cn.evririx.appshop.module.entity.HomeV2Entity;
import cn.evririx.appshop.module.entity.LargeLoanResultListEntity;
import cn.evririx.appshop.module.entity.SubscribeResultEntity;
import cn.evririx.appshop.module.inte.CheckMobileStatusCallback;
import cn.evririx.appshop.module.viewmodel.BaseViewModel;
import cn.evririx.appshop.module.web.WebBuilder;
import cn.evririx.appshop.module.web.WebUtils;
import cn.evririx.appshop.utils.CollectionUtil;
import cn.evririx.appshop.utils.MyToast;
import cn.evririx.appshop.widget.ProductListViewV3;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Shown after the user asks to be notified later (waitForPush) from a home status card: the
 * subscription result title and subtitle on top, then a paged list of recommended products for
 * the card's show page (11 reviewing, 12 review failed, 13 re-loanable).
 */
public class SubscribeResultActivity extends BaseActivity<ActivitySubscribeResultBinding, BaseViewModel> {

    /**
     * Defaults to 11 when the extra is missing, and is sent with both recommendList and
     * addLoadRecord.
     */
    private int showPage;
    /**
     * Only its title and subtitle are shown; a missing extra leaves the header texts as laid out.
     */
    private SubscribeResultEntity.SubscribeResultData data;

    /**
     * The extra keys here must match the ones read in initView.
     */
    public static void startActivity(Context context, int showPage, SubscribeResultEntity.SubscribeResultData data) {
        Intent intent = new Intent(context, SubscribeResultActivity.class);
        intent.putExtra("subscribe_result_show_page", showPage);
        intent.putExtra("subscribe_result_data", data);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_subscribe_result;
    }

    @Override
    public void initView() {
        showPage = getIntent().getIntExtra("subscribe_result_show_page", 11);
        data = getIntent().getParcelableExtra("subscribe_result_data");
        setActionBarTitle("产品推荐");
        if (data != null) {
            getDataBinding().tvTitle.setText(data.getTitle());
            getDataBinding().tvTitleSub.setText(data.getSubTitle());
        }
        // Only load-more pages the list; once every page is in, a pull just ends the animation.
        getDataBinding().swipeRefresh.setEnableRefresh(false);
        getDataBinding().swipeRefresh.setOnLoadMoreListener(refreshLayout -> {
            if (getDataBinding().plvSubscribe.isLoadingAll()) {
                stopLoadAnim();
                return;
            }
            // The page number and size come from the list view, so each load asks for the page
            // that plvSubscribe is on.
            queryProduct();
        });
        getDataBinding().plvSubscribe.setOnEachItemClickListener(new ProductListViewV3.OnEachItemClickListener() {
            @Override
            public void onSelectItemClick(HomeV2Entity.Product product) {
                checkProduct(product);
            }

            @Override
            public void onVipItemClick(HomeV2Entity.Product product) {
                checkProduct(product);
            }
        });
    }

    @Override
    public void initData() {
        queryProduct();
    }

    private void queryProduct() {
        ProductListViewV3 plv = getDataBinding().plvSubscribe;
        NetManager.getNetService().recommendList(showPage, plv.getPageNum(), plv.getPageSize())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<LargeLoanResultListEntity>(getLoadingDialog()) {
                    @Override
                    public void onSuccess(LargeLoanResultListEntity entity) {
                        // Called on success and failure alike, so the load-more spinner always
                        // stops, including when the response has no data.
                        stopLoadAnim();
                        if (entity == null || entity.getData() == null) return;
                        // An empty first page hides the product section and turns load-more off.
                        if (plv.getPageNum() == 1 && CollectionUtil.isEmpty(entity.getData().getList())) {
                            getDataBinding().tvSelectProductTitle.setVisibility(View.GONE);
                            getDataBinding().swipeRefresh.setEnableLoadMore(false);
                            return;
                        }
                        // Only a non-empty or later page gets here; an empty later page still goes
                        // to setData.
                        plv.setData(entity.getData().getList());
                        plv.hideSelectProductTitleView();
                    }

                    @Override
                    public void onFail(String code, String msg, Object data) {
                        stopLoadAnim();
                        MyToast.makeText(msg);
                    }
                });
    }

    private void stopLoadAnim() {
        // Each finish call runs only for the animation that is active, so calling this after any
        // response is harmless.
        if (getDataBinding().swipeRefresh.isRefreshing()) getDataBinding().swipeRefresh.finishRefresh();
        if (getDataBinding().swipeRefresh.isLoading()) getDataBinding().swipeRefresh.finishLoadMore();
    }

    /**
     * Products flagged checkMobileStatus 1 are checked by the server first, and the link it
     * returns replaces the product's own.
     */
    private void checkProduct(HomeV2Entity.Product product) {
        if (product.checkMobileStatus == 1) {
            getViewModel().getCommHttpRequest().checkMobileStatus(product.productId, new CheckMobileStatusCallback() {
                @Override
                public void onSuccess(CheckProductEntity.CheckProductData data) {
                    gotoH5Page(product, data.getLinkUrl());
                }

                @Override
                public void onFail(String msg) {
                    MyToast.makeText(msg);
                }
            });
        } else {
            // A null link makes gotoH5Page fall back to the product's own linkUrl.
            gotoH5Page(product, null);
        }
    }

    private void gotoH5Page(HomeV2Entity.Product product, String linkUrl) {
        // The visit is recorded before the page opens, whether or not the H5 page loads.
        getViewModel().getCommHttpRequest().addLoadRecord(product.productId, showPage);
        WebUtils.toH5Activity(new WebBuilder()
                .setContext(this)
                .setUrl(TextUtils.isEmpty(linkUrl) ? product.linkUrl : linkUrl)
                .setTitle(product.productName)
                .setProductId(product.productId)
                .setShowPage(1)
                .setData(product)
                .create());
    }

    @Override
    public boolean onBackClick() {
        return false;
    }

    @Override
    public void onReConnectNetClick() {

    }
}
