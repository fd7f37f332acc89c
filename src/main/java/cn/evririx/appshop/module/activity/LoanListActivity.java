/*
 * Lists loan products for one of three page types. initView reads showPage and wires up the list,
 * the no-data view, the item button and the SmartRefreshLayout load-more. initData calls
 * queryProduct, which sets the title and sends one of two requests depending on showPage. Both
 * replies go through setRecommendData, which switches between the list and the no-data view,
 * replaces or appends the items and advances pageNum. A tapped product may first have its mobile
 * status checked; a load record is then added, and it opens either LargeLoanMainActivity (showPage
 * 3) or a web page.
 */
package cn.evririx.appshop.module.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.databinding.LayoutListLoanBinding;
import cn.evririx.appshop.http.HttpSubscriber;
import cn.evririx.appshop.http.net.NetManager;
import cn.evririx.appshop.module.adapter.LoanListAdapter;
import cn.evririx.appshop.module.base.BaseActivity;
import cn.evririx.appshop.module.entity.CheckProductEntity;
import cn.evririx.appshop.module.entity.GpsEntity;
import cn.evririx.appshop.module.entity.HomeV2Entity;
import cn.evririx.appshop.module.entity.LargeLoanResultListEntity;
import cn.evririx.appshop.module.entity.LoanProductEntity;
import cn.evririx.appshop.module.inte.CheckMobileStatusCallback;
import cn.evririx.appshop.module.location.LocationManager;
import cn.evririx.appshop.module.viewmodel.BaseViewModel;
import cn.evririx.appshop.module.web.WebBuilder;
import cn.evririx.appshop.module.web.WebUtils;
import cn.evririx.appshop.utils.CollectionUtil;
import cn.evririx.appshop.utils.DimensUtil;
import cn.evririx.appshop.utils.MyToast;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jingbin.library.ByRecyclerView;
import me.jingbin.library.decoration.SpacesItemDecoration;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class LoanListActivity extends BaseActivity<LayoutListLoanBinding, BaseViewModel> {

    /**
     * The 1-based page sent with each request. It is advanced only in setRecommendData and reset
     * to 1 when a mobile-status check fails.
     */
    private int pageNum = 1;
    private final int pageSize = 10;
    /*是否全部分页数据是否加载完毕*/
    private boolean isLoadingAll = false;
    private ByRecyclerView rView;
    private LoanListAdapter mAdapter;
    private int showPage;
    /**
     * Shown in place of the list when the first page comes back empty.
     */
    private LinearLayout llNoData;
    /**
     * Carries the load-more state that stopLoadAnim ends.
     */
    private SmartRefreshLayout swipeRefreshLoanList;
    /**
     * When true, the next applied page replaces the adapter data instead of being appended. It is
     * cleared after each applied page.
     */
    private boolean isRefresh = false;


    /**
     * The extra key must match the one initView reads.
     */
    public static void startActivity(Context context, int showPage) {
        Intent intent = new Intent(context, LoanListActivity.class);
        intent.putExtra("loan_list_show_page", showPage);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.layout_list_loan;
    }

    @Override
    public void initData() {
        queryProduct();
    }

    private void queryProduct() {
        // Types 2 and 1 send the same request and differ only in title. Any other value keeps the
        // title set in initView and sends no request.
        switch (showPage) {
            case 3:
                setActionBarTitle("大额贷款");
                queryLargeProduct();
                break;
            case 2:
                setActionBarTitle("极速贷款");
                queryFastProduct();
                break;
            case 1:
                setActionBarTitle("特邀专区");
                queryFastProduct();
                break;
            default:
                break;
        }
    }

    private void queryLargeProduct() {
        GpsEntity gpsData = LocationManager.getInstance().getGpsData();
        // Concatenating with an empty string turns the city id into text for the request; no
        // chosen city is sent empty.
        Integer cityId = LocationManager.getInstance().getChooseCityId();
        String chooseCityId = cityId == null ? "" : "" + cityId;
        // Sends the GPS city, or null when there is no GPS data, along with the chosen city id
        // text and the page parameters.
        NetManager.getNetService().apiObtainProductList(gpsData == null ? null : gpsData.getCity(), chooseCityId, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<LoanProductEntity>(getLoadingDialog()) {
                    @Override
                    public void onFail(String code, String msg, Object object) {
                        MyToast.makeText(msg);
                        stopLoadAnim();
                    }

                    @Override
                    public void onNetError(String code, String msg) {
                        stopLoadAnim();
                    }

                    @Override
                    public void onSuccess(LoanProductEntity data) {
                        stopLoadAnim();
                        // A reply without data or without productPageVO shows the no-data view
                        // only on the first page. On later pages the already loaded items stay
                        // visible.
                        if (data.getData() == null || data.getData().productPageVO == null) {
                            if (pageNum == 1) {
                                rView.setVisibility(View.GONE);
                                llNoData.setVisibility(View.VISIBLE);
                            }
                            return;
                        }
                        List<HomeV2Entity.Product> list = data.getData().productPageVO.list;
                        setRecommendData(list);
                    }
                });
    }

    private void queryFastProduct() {
        // The page type is fixed at 2 here, so showPage 1 and 2 fetch the same list.
        NetManager.getNetService().recommendList(2, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<LargeLoanResultListEntity>(getLoadingDialog()) {
                    @Override
                    public void onFail(String code, String msg, Object object) {
                        MyToast.makeText(msg);
                        stopLoadAnim();
                    }

                    @Override
                    public void onNetError(String code, String msg) {
                        stopLoadAnim();
                    }

                    @Override
                    public void onSuccess(LargeLoanResultListEntity data) {
                        stopLoadAnim();
                        // A null reply on the first page shows the no-data view. Either way
                        // pageNum is not advanced.
                        if (data == null || data.getData() == null) {
                            if (pageNum == 1) {
                                rView.setVisibility(View.GONE);
                                llNoData.setVisibility(View.VISIBLE);
                            }
                            return;
                        }
                        setRecommendData(data.getData().getList());
                    }
                });
    }

    /**
     * 当分页返回的数据全部加载完毕时，不需要再设置加载更多
     */
    private void setRecommendData(List<HomeV2Entity.Product> list) {
        // An empty first page swaps the list for the no-data view and stops there, leaving pageNum
        // at 1.
        if (CollectionUtil.isEmpty(list) && pageNum == 1) {
            //分页数据为空，则隐藏列表
            rView.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
            return;
        }

        // A short or empty later page marks the end. For example, 4 items against pageSize 10 sets
        // isLoadingAll, so further load-more events only stop the spinner.
        if (CollectionUtil.isEmpty(list) || (list.size() < pageSize)) {
            isLoadingAll = true;
        }

        rView.setVisibility(View.VISIBLE);
        llNoData.setVisibility(View.GONE);
        // The items are replaced when the adapter is empty or a refresh is pending, and appended
        // otherwise.
        if (CollectionUtil.isEmpty(mAdapter.getData())) {
            mAdapter.setNewData(list);
        } else if (isRefresh) {
            mAdapter.setNewData(list);
        } else {
            mAdapter.addData(list);
        }

        // Both updates run only after a non-empty page has been applied.
        isRefresh = false;
        pageNum++;
    }

    @Override
    public void initView() {
        // Defaults to type 2. The generic title set here is replaced by queryProduct for types 1
        // to 3.
        showPage = getIntent().getIntExtra("loan_list_show_page", 2);
        setActionBarTitle("产品推荐");
        llNoData = findViewById(R.id.ll_no_data);
        rView = findViewById(R.id.rv_list);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        rView.setLayoutManager(mLayoutManager);

        mAdapter = new LoanListAdapter(this);
        rView.setAdapter(mAdapter);
        rView.setNotFullScreenNoLoadMore();
        //添加分割线样式
        SpacesItemDecoration decoration = new SpacesItemDecoration(this, RecyclerView.VERTICAL).setNoShowDivider(0, 0)
                .setParam(R.color.transparent, DimensUtil.dp2px(this, 8), 0, 0);
        rView.addItemDecoration(decoration);
        // Paging on the list's own footer is turned off. More pages are loaded through
        // swipeRefreshLoanList's listener instead.
        rView.setLoadMoreEnabled(false);
        mAdapter.setOnItemBtnClickListener((item) -> WebUtils.toH5Activity(new WebBuilder()
                .setContext(this)
                .setUrl(item.linkUrl)
                .setProductId(item.productId)
                .setShowPage(2)
                .setData(item)
                .create()));
        // A product with checkMobileStatus 1 is checked first. On success it opens with the link
        // returned by the check. On failure the message is shown and the list is reloaded from
        // page 1: isRefresh is set true after initData has started the request, so the reply,
        // delivered through the main thread, replaces the list rather than appending to it. Any
        // other status opens the product directly.
        mAdapter.setOnItemBtnClickListener((item) -> {
            if (item.checkMobileStatus == 1) {
                getViewModel().getCommHttpRequest().checkMobileStatus(item.productId, new CheckMobileStatusCallback() {
                    @Override
                    public void onFail(String msg) {
                        MyToast.makeText(msg);
                        pageNum = 1;
                        isLoadingAll = false;
                        isRefresh = false;
                        initData();
                        isRefresh = true;
                    }

                    @Override
                    public void onSuccess(CheckProductEntity.CheckProductData data) {
                        toH5Activity(item, data.getLinkUrl());
                    }
                });
            } else {
                toH5Activity(item);
            }
        });

        swipeRefreshLoanList = findViewById(R.id.swipe_refresh_loan_list);
        // Refresh is off; the load-more listener continues paging.
        swipeRefreshLoanList.setEnableRefresh(false);
        // Uses the same end-of-data rule as the list's load-more: once isLoadingAll is set, no
        // request is sent.
        swipeRefreshLoanList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (isLoadingAll) {
                    stopLoadAnim();
                    return;
                }
                queryProduct();
            }
        });
    }

    /**
     * Ends whichever of refresh or load-more is running on the refresh layout.
     */
    private void stopLoadAnim() {
        if (swipeRefreshLoanList.isRefreshing()) {
            swipeRefreshLoanList.finishRefresh();
        }
        if (swipeRefreshLoanList.isLoading()) {
            swipeRefreshLoanList.finishLoadMore();
        }
    }

    @Override
    public boolean onBackClick() {
        // showBackDialog only finishes the activity, so back closes the page directly.
        showBackDialog();
        return true;
    }

    private void showBackDialog() {
        finish();
    }

    @Override
    public void onReConnectNetClick() {

    }

    /**
     * A null url makes the two-argument version fall back to the product's linkUrl.
     */
    private void toH5Activity(HomeV2Entity.Product item) {
        toH5Activity(item, null);
    }

    private void toH5Activity(HomeV2Entity.Product item, String url) {
        // A load record of type 2 is added before either destination is opened.
        getViewModel().getCommHttpRequest().addLoadRecord(item.productId, 2);
        // On the large-loan page the product id goes to LargeLoanMainActivity and any url is not
        // used. Otherwise the web page gets the given url when it is non-empty, or else
        // item.linkUrl.
        if (showPage == 3) {
            gotoActivity(LargeLoanMainActivity.class, "productId", item.productId);
        } else {
            WebUtils.toH5Activity(new WebBuilder()
                    .setContext(this)
                    .setUrl(TextUtils.isEmpty(url) ? item.linkUrl : url)
                    .setProductId(item.productId)
                    .setShowPage(2)
                    .setData(item)
                    .create());
        }
    }

}
