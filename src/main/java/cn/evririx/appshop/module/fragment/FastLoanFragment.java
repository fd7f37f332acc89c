/*
 * Shows a paged list of loan products from the fastList request. Pull-to-refresh is off and
 * load-more is on in the SmartRefreshLayout. startLoadData reads the page id argument and requests
 * page 1. Each load-more requests pageNum, and setRecommendData then replaces or appends the rows
 * and advances pageNum. isLoadingAll marks the last page, so later load-more gestures only stop
 * the animation. Tapping an item may run a mobile status check first, and every product opened is
 * first recorded through addLoadRecord.
 */
package cn.evririx.appshop.module.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.evririx.appshop.R;
import cn.evririx.appshop.databinding.LayoutListLoanBinding;
import cn.evririx.appshop.http.HttpSubscriber;
import cn.evririx.appshop.http.net.NetManager;
import cn.evririx.appshop.module.adapter.LoanListAdapter;
import cn.evririx.appshop.module.base.BaseFragment;
import cn.evririx.appshop.module.entity.CheckProductEntity;
import cn.evririx.appshop.module.entity.FastLoanResultListEntity;
import cn.evririx.appshop.module.entity.HomeV2Entity;
import cn.evririx.appshop.module.inte.CheckMobileStatusCallback;
import cn.evririx.appshop.module.viewmodel.BaseFragmentViewModel;
import cn.evririx.appshop.module.web.WebBuilder;
import cn.evririx.appshop.module.web.WebUtils;
import cn.evririx.appshop.utils.CollectionUtil;
import cn.evririx.appshop.utils.DimensUtil;
import cn.evririx.appshop.utils.MyToast;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

import me.jingbin.library.ByRecyclerView;
import me.jingbin.library.decoration.SpacesItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 快速贷款
 */

public class FastLoanFragment extends BaseFragment<LayoutListLoanBinding, BaseFragmentViewModel> {
    private ByRecyclerView rView;
    private LoanListAdapter mAdapter;
    private SmartRefreshLayout swipeRefreshLoanList;
    private LinearLayout llNoData;

    /**
     * Next page to request: set to 2 after a refresh and incremented after each appended page.
     */
    private int pageNum = 1;
    private final int pageSize = 10;
    /**
     * True once an empty first page or a page shorter than pageSize arrives. queryFastProduct
     * clears it before every request.
     */
    private boolean isLoadingAll = false;
    private int pageId;

    @Override
    public int getLayoutResource() {
        return R.layout.layout_list_loan;
    }

    @Override
    public void initObserve() {

    }

    @Override
    public boolean isEventBusEnable() {
        // No @Subscribe methods here.
        return false;
    }

    @Override
    public void initView(View view) {

        swipeRefreshLoanList = view.findViewById(R.id.swipe_refresh_loan_list);
        llNoData = view.findViewById(R.id.ll_no_data);
        rView = view.findViewById(R.id.rv_list);

        LinearLayoutManager manager = new LinearLayoutManager(getBaseActivity());
        rView.setLayoutManager(manager);
        mAdapter = new LoanListAdapter(getBaseActivity());
        rView.setAdapter(mAdapter);
        rView.setNotFullScreenNoLoadMore();
        SpacesItemDecoration viewItemHelper3 = new SpacesItemDecoration(getBaseActivity(), 1)
                .setNoShowDivider(0, 0)
                .setParam(R.color.transparent,
                        DimensUtil.dp2px(getBaseActivity(), 8.0F), 0.0F, 0.0F);
        rView.addItemDecoration(viewItemHelper3);
        // The recycler view's own load-more is off; paging is driven by swipeRefreshLoanList's
        // load-more listener instead.
        rView.setLoadMoreEnabled(false);
        mAdapter.setOnItemBtnClickListener((item) -> {
            WebUtils.toH5Activity(new WebBuilder()
                    .setContext(getBaseActivity())
                    .setUrl(item.linkUrl)
                    .setProductId(item.productId)
                    .setShowPage(2)
                    .setData(item)
                    .create());
        });
        mAdapter.setOnItemBtnClickListener((item) -> {
            // A checkMobileStatus of 1 asks the server first. On success the returned link
            // replaces the item's own link if it is not empty; on failure the list reloads from
            // page 1. Any other value opens the item's linkUrl directly.
            if (item.checkMobileStatus == 1) {
                getBaseActivity().getViewModel().getCommHttpRequest().checkMobileStatus(item.productId, new CheckMobileStatusCallback() {
                    @Override
                    public void onFail(String errorMsg) {
                        MyToast.makeText(errorMsg);
                        queryFastProduct(true);
                    }

                    @Override
                    public void onSuccess(CheckProductEntity.CheckProductData entity) {
                        toH5Activity(item, entity.getLinkUrl());
                    }
                });
            } else {
                toH5Activity(item);
            }

        });

        // Pull-down refresh is off, so only load-more gestures reach the listener below. Refreshes
        // happen only through queryFastProduct(true) calls in code.
        swipeRefreshLoanList.setEnableRefresh(false);
        swipeRefreshLoanList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // After the last page, the gesture just ends the loading animation and sends no
                // request.
                if (isLoadingAll) {
                    stopLoadAnim();
                } else {
                    queryFastProduct(false);
                }
            }
        });
    }

    @Override
    public void startLoadData() {
        if (getArguments() != null) {
            // Missing arguments leave pageId at 0.
            pageId = getArguments().getInt("fast_loan_fragment_type");
        }
        queryFastProduct(true);
    }


    private void queryFastProduct(boolean isRefresh) {
        // Cleared before each request so that a refresh can reopen paging that an earlier short
        // page had closed.
        isLoadingAll = false;
        // A refresh always asks for page 1, and a load-more asks for pageNum; for example, that is
        // 3 after the first two pages have loaded.
        int pageIndex = isRefresh ? 1 : this.pageNum;
        NetManager.getNetService().fastList(2, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber<FastLoanResultListEntity>(getLoadingDialog()) {
                    @Override
                    public void onFail(String errorCode, String errorMsg, Object o) {
                        stopLoadAnim();
                        MyToast.makeText(errorMsg);
                    }

                    @Override
                    public void onNetError(String errorCode, String errorMsg) {
                        stopLoadAnim();
                    }

                    @Override
                    public void onSuccess(FastLoanResultListEntity entity) {
                        // The refresh or load-more animation is stopped first on every outcome,
                        // success or failure.
                        stopLoadAnim();
                        // With no data, a refresh shows the empty view and closes paging, while a
                        // load-more leaves the list and pageNum unchanged.
                        if (entity == null || entity.getData() == null) {
                            if (isRefresh) {
                                rView.setVisibility(View.GONE);

                                llNoData.setVisibility(View.VISIBLE);

                                isLoadingAll = true;
                            }
                            return;
                        }

                        setRecommendData(entity.getData().getPageInfo().getList(), isRefresh);
                    }
                });

    }

    private void stopLoadAnim() {

        // finishRefresh and finishLoadMore are called only for the gesture that is currently
        // active.
        if (swipeRefreshLoanList.isRefreshing()) {
            swipeRefreshLoanList.finishRefresh();
        }
        if (swipeRefreshLoanList.isLoading()) {
            swipeRefreshLoanList.finishLoadMore();
        }
    }

    private void setRecommendData(List<HomeV2Entity.Product> list, boolean isRefresh) {
        // An empty first page switches to the empty view and stops paging. An empty load-more page
        // falls through to the code below.
        if (CollectionUtil.isEmpty(list) && isRefresh) {
            rView.setVisibility(View.GONE);

            llNoData.setVisibility(View.VISIBLE);

            isLoadingAll = true;

            return;

        }
        // A short page means there is no more data. With pageSize 10, a page of 7 rows sets
        // isLoadingAll, so the next load-more makes no request.
        if (CollectionUtil.isEmpty(list) || list.size() < pageSize) {
            isLoadingAll = true;
        }
        rView.setVisibility(View.VISIBLE);

        llNoData.setVisibility(View.GONE);

        // If the adapter is empty, the rows always replace its data; otherwise a refresh replaces
        // them and a load-more appends.
        if (CollectionUtil.isEmpty(mAdapter.getData())) {
            mAdapter.setNewData(list);
        } else {
            if (isRefresh) {
                mAdapter.setNewData(list);

            } else {
                mAdapter.addData(list);
            }
        }
        // After a refresh the next page is 2; after a load-more of page 3, pageNum becomes 4.
        this.pageNum = isRefresh ? 2 : ++this.pageNum;
    }

    private void toH5Activity(HomeV2Entity.Product item, String url) {
        // Every product open is recorded through addLoadRecord before the web activity starts.
        getBaseActivity().getViewModel().getCommHttpRequest().addLoadRecord(item.productId, 2);
        WebUtils.toH5Activity(new WebBuilder()
                .setContext(getBaseActivity())
                .setUrl(TextUtils.isEmpty(url) ? item.linkUrl : url)
                .setProductId(item.productId)
                .setShowPage(2)
                .setData(item)
                .create());
    }

    private void toH5Activity(HomeV2Entity.Product item) {
        toH5Activity(item, null);
    }

}
