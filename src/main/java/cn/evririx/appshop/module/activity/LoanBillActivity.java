/*
 * Paged list of loan records with pull-to-refresh and load-more on an XRecyclerView. loadData
 * requests page 1 on refresh or pageNum otherwise, 20 rows at a time. It fills the shared userList
 * that the adapter wraps, then advances pageNum. checkIsLoadFinish sets isLoadAll when a page
 * comes back shorter than pageSize, and that flag stops further load-more requests. Tapping a row
 * with status 4 requests repayment data and opens it in the H5 screen.
 */
package cn.evririx.appshop.module.activity;

import android.view.View;
import android.widget.LinearLayout;

import cn.evririx.appshop.R;
import cn.evririx.appshop.databinding.FragmentBillBinding;
import cn.evririx.appshop.http.HttpSubscriber;
import cn.evririx.appshop.http.net.NetManager;
import cn.evririx.appshop.module.adapter.MyLoanListAdapter;
import cn.evririx.appshop.module.base.BaseActivity;
import cn.evririx.appshop.module.entity.CPALoanListEntity;
import cn.evririx.appshop.module.entity.GotoRepayEntity;
import cn.evririx.appshop.module.viewmodel.BaseViewModel;
import cn.evririx.appshop.module.web.WebUtils;
import cn.evririx.appshop.utils.CollectionUtil;
import cn.evririx.appshop.utils.MyLog;
import cn.evririx.appshop.utils.MyToast;
import cn.evririx.appshop.widget.XRecyclerView;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的借款
 * 
 */
public class LoanBillActivity extends BaseActivity <FragmentBillBinding, BaseViewModel> implements
        MyLoanListAdapter.OnItemClickListener {
    private XRecyclerView rcview;
    private LinearLayout llNoData;

    private MyLoanListAdapter mAdapter;
    /**
     * The adapter holds this same list, so it is changed in place and followed by
     * notifyDataSetChanged rather than handed over again.
     */
    private List<CPALoanListEntity.CPALoanListItem> userList = new ArrayList<>();
    
    /**
     * Next page for load-more; a refresh resets it to 2 because page 1 has just been loaded.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * True once a page returns fewer than pageSize rows; load-more then only stops the footer
     * spinner.
     */
    private boolean isLoadAll = false;

    /**
     * 检测当前列表
     * @param list
     */
    private void checkIsLoadFinish(List<CPALoanListEntity.CPALoanListItem> list) {
        // A null list leaves isLoadAll unchanged. Example with pageSize 20: a page of 20 rows
        // keeps it false, while 7 rows sets it true.
        if (list == null) {
            return;
        }
        if (CollectionUtil.isEmpty(list) || list.size() < pageSize) {
            isLoadAll = true;
        } else {
            isLoadAll = false;
        }
    }

    /**
     * 获取CPA借款列表数据
     *
     * @param isRefresh 是否刷新
     * @param isShowLoading 是否需要显示加载中
     */
    private void loadData(final boolean isRefresh, final boolean isShowLoading) {
        if (isShowLoading) {
            showLoading();
        }
        // Refresh always asks for page 1, whatever pageNum holds.
        NetManager.getNetService().getLoanApplyList(isRefresh ? 1 : pageNum, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<CPALoanListEntity>(getLoadingDialog()) {
                               @Override
                               public void onSuccess(CPALoanListEntity obj) {
                                   final List<CPALoanListEntity.CPALoanListItem> data = obj.getData().getList();
                                   // Runs before the list changes, so the else-if below sees the
                                   // updated isLoadAll.
                                   checkIsLoadFinish(data);
                                   if (!CollectionUtil.isEmpty(data)) {
                                       // Old rows are cleared only when the refresh brought new
                                       // ones, so they are replaced in one step.
                                       if (isRefresh) {
                                          userList.clear();
                                       }
                                       userList.addAll(data);
                                       if (mAdapter == null) {
                                           mAdapter = new MyLoanListAdapter(LoanBillActivity.this, userList);
                                           rcview.setAdapter(mAdapter);
                                           mAdapter.setOnItemClickListener(LoanBillActivity.this);
                                       } else {
                                           mAdapter.notifyDataSetChanged();
                                       }
                                   } else if (mAdapter != null && !isLoadAll) {
                                       // An empty list has just set isLoadAll, so in that case
                                       // this branch does not clear rows.
                                       userList.clear();
                                       mAdapter.notifyDataSetChanged();
                                   }
                                   // Example: a refresh sets pageNum to 2, and a load-more then
                                   // fetches page 2 and leaves it at 3. It advances even when the
                                   // page came back empty.
                                   if (isRefresh) {
                                       rcview.stopRefreshing();
                                       pageNum = 2;
                                   } else {
                                       rcview.stopLoadingMore();
                                       pageNum++;
                                   }
                                   // The empty state appears only for an empty refresh; an empty
                                   // load-more keeps the existing list visible.
                                   if (CollectionUtil.isEmpty(data) && isRefresh) {
                                       llNoData.setVisibility(View.VISIBLE);
                                       rcview.setVisibility(View.GONE);
                                   } else {
                                       llNoData.setVisibility(View.GONE);
                                       rcview.setVisibility(View.VISIBLE);
                                   }
                               }

                               @Override
                               public void onFail(String code, String message, Object obj) {
                                   // Failure only stops the spinner and leaves pageNum unchanged,
                                   // so the next load-more asks for the same page again.
                                   MyToast.makeText(message);
                                   if (isRefresh) {
                                       rcview.stopRefreshing();
                                   } else {
                                       rcview.stopLoadingMore();
                                   }
                               }
                           }
                );
    }


    @Override
    public void initView() {
        setStatusBarColor(R.color.color_F5F7FA);
        setActionBarTitle("借还记录");
        setActionBarColor(R.color.color_F5F7FA);
        rcview = findViewById(R.id.rcview);
        rcview.setListener(new XRecyclerView.xAdapterListener() {
            @Override
            public void startLoadMore() {
                MyLog.iModule("start load more");
                // isLoadAll gates every load-more request, so no call is made past the last short
                // page.
                if (!isLoadAll) {
                    loadData(false, false);
                } else {
                    rcview.stopLoadingMore();
                }
            }

            @Override
            public void startRefresh() {
                MyLog.iModule("start refresh");
                loadData(true, false);
            }
        });
        llNoData = findViewById(R.id.ll_no_data);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_bill;
    }

    @Override
    public void initData() {
        // The first load counts as a refresh and shows the loading dialog; later pulls load
        // without it.
        loadData(true, true);
    }

    @Override
    public boolean onBackClick() {
        return false;
    }

    @Override
    public void onReConnectNetClick() {

    }

    @Override
    public void onItemClick(final CPALoanListEntity.CPALoanListItem item, int pos) {
        // 状态4：待还款
        if (item.getStatus() == 4) {
           gotoRepay();
        }
    }

    /**
     * 调还款入口接口
     */
    private void gotoRepay() {
        showLoading();
        // Called with an empty string; the response data is passed straight to
        // WebUtils.toH5Activity.
        NetManager.getNetService().gotoRepay("").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<GotoRepayEntity>(getLoadingDialog()) {
                    @Override
                    public void onSuccess(GotoRepayEntity obj) {
                        WebUtils.toH5Activity(LoanBillActivity.this, obj.getData());
                    }

                    @Override
                    public void onFail(String code, String message, Object obj) {
                        MyToast.makeText(message);
                    }
                });
    }
}
