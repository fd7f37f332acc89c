/*
 * Shows a paged list of recommended products for the page type passed in the intent. initView
 * reads the intent extras and sets up the list, its spacing and the load-more listener. initData
 * then asks for the first page. Each successful reply goes through setRecommendData, which fills
 * or appends to the adapter and advances pageNum. pageNum and isLoadingAll are shared by the reply
 * callbacks and the load-more listener, so once a short page arrives, later load-more events only
 * stop the animation. queryProduct reads showPage, so it relies on initView having run first.
 */
package cn.evririx.appshop.module.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.databinding.LayoutListDemoBinding;
import cn.evririx.appshop.http.HttpSubscriber;
import cn.evririx.appshop.http.net.NetManager;
import cn.evririx.appshop.module.adapter.ListDemoAdapter;
import cn.evririx.appshop.module.base.BaseActivity;
import cn.evririx.appshop.module.entity.HomeV2Entity;
import cn.evririx.appshop.module.entity.LargeLoanResultListEntity;
import cn.evririx.appshop.module.entity.SubscribeResultEntity;
import cn.evririx.appshop.module.viewmodel.BaseViewModel;
import cn.evririx.appshop.module.web.WebBuilder;
import cn.evririx.appshop.module.web.WebUtils;
import cn.evririx.appshop.utils.CollectionUtil;
import cn.evririx.appshop.utils.DimensUtil;
import cn.evririx.appshop.utils.MyToast;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jingbin.library.ByRecyclerView;
import me.jingbin.library.decoration.SpacesItemDecoration;

public class ListDemoActivity extends BaseActivity<LayoutListDemoBinding, BaseViewModel> {

    /**
     * The 1-based page number sent with each request. It is advanced only after a page has been
     * applied, so a failed or empty reply asks for the same page again next time.
     */
    private int pageNum = 1;
    /**
     * A page with fewer items than this is taken as the last one.
     */
    private final int pageSize = 10;
    /*是否全部分页数据是否加载完毕*/
    private boolean isLoadingAll = false;
    private ByRecyclerView rView;
    private ListDemoAdapter mAdapter;
    /**
     * The page type sent to recommendList. It defaults to 11 when the intent does not carry one.
     */
    private int showPage;
    /**
     * The parcel stored by startActivity under subscribe_result_data and read back in initView.
     */
    private SubscribeResultEntity.SubscribeResultData data;


    /**
     * The extra keys written here must match the ones initView reads.
     */
    public static void startActivity(Context context, int showPage, Parcelable data) {
        Intent intent = new Intent(context, ListDemoActivity.class);
        intent.putExtra("subscribe_result_show_page", showPage);
        intent.putExtra("subscribe_result_data", data);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.layout_list_demo;
    }

    @Override
    public void initData() {
        queryProduct();
    }

    private void queryProduct() {
        // The request runs on the IO scheduler and its reply is handled on the main thread.
        // bindUntilEvent(DESTROY) drops a reply that arrives after the activity is destroyed.
        // Every callback stops the loading animation first, so a load-more spinner never stays on.
        NetManager.getNetService().recommendList(showPage,pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<LargeLoanResultListEntity>(getLoadingDialog()) {
                    @Override
                    public void onFail(String code, String msg, Object object) {
                        stopLoadAnim();
                        MyToast.makeText(msg);
                    }

                    @Override
                    public void onNetError(String code, String msg) {
                        // A network error only stops the animation: no message is shown and
                        // pageNum is unchanged.
                        stopLoadAnim();
                    }

                    @Override
                    public void onSuccess(LargeLoanResultListEntity data) {
                        stopLoadAnim();
                        // A null body or null data leaves the list and pageNum untouched.
                        if (data == null || data.getData() == null) return;
                        setRecommendData(data.getData().getList());
                    }
                });
    }

    /**
     * 当分页返回的数据全部加载完毕时，不需要再设置加载更多
     */
    private void setRecommendData(List<HomeV2Entity.Product> list) {
        //分页数据为空，则隐藏列表
        if (CollectionUtil.isEmpty(list) && pageNum == 1) {
            // Only an empty first page hides the list. An empty later page falls through and marks
            // the end.
            rView.setVisibility(View.GONE);
            return;
        }

        // With pageSize 10, a page of 7 items or an empty page sets isLoadingAll. A page of
        // exactly 10 keeps paging, even if it was the last page.
        if (CollectionUtil.isEmpty(list) || (list.size() < pageSize)) {
            isLoadingAll = true;
        }
        rView.setVisibility(View.VISIBLE);
        // The first page replaces the adapter data; later pages are appended.
        if (CollectionUtil.isEmpty(mAdapter.getData())) {
            mAdapter.setNewData(list);
        } else {
            mAdapter.addData(list);
        }

        // The counter is advanced even after a short page. For example, after a first page of 10
        // items pageNum becomes 2.
        pageNum++;
    }

    @Override
    public void initView() {
        // Reads the same keys that startActivity writes, falling back to 11 when the page type is
        // absent.
        showPage = getIntent().getIntExtra("subscribe_result_show_page", 11);
        data = getIntent().getParcelableExtra("subscribe_result_data");
        setActionBarTitle("产品推荐");

        rView = findViewById(R.id.rv_list);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        rView.setLayoutManager(mLayoutManager);

        mAdapter = new ListDemoAdapter(this);
        rView.setAdapter(mAdapter);
        rView.setNotFullScreenNoLoadMore();
        //添加分割线样式
        SpacesItemDecoration decoration = new SpacesItemDecoration(this, RecyclerView.VERTICAL).setNoShowDivider(0, 0)
                .setParam(R.color.transparent, DimensUtil.dp2px(this, 12), 0, 0);
        // The decoration adds a transparent 12dp gap between rows.
        rView.addItemDecoration(decoration);
        //设置加载更多的监听
        rView.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Once the last page has arrived, load-more only stops its spinner and sends no
                // request.
                if (isLoadingAll) {
                    stopLoadAnim();
                    return;
                }
                queryProduct();
            }
        });

        rView.setOnItemChildClickListener((view, position) -> {
            // Opens the tapped product's linkUrl in a web page, passing show page 2 and the
            // product itself.
            HomeV2Entity.Product item = mAdapter.getItemData(position);
            WebUtils.toH5Activity(new WebBuilder()
                    .setContext(this)
                    .setUrl(item.linkUrl)
                    .setProductId(item.productId)
                    .setShowPage(2)
                    .setData(item)
                    .create());
        });
    }

    /**
     * Ends whichever of the refresh or load-more states is active, so it is harmless to call when
     * neither is running.
     */
    private void stopLoadAnim() {
        //判断是否处于刷新状态，若处于，则停止刷新
        if (rView.isRefreshing()) {
            rView.setRefreshing(false);
        }
        //判断是否处于加载更多状态，若处于，则停止加载更多
        if (rView.isLoadingMore()) {
            rView.loadMoreComplete();
        }
    }

    @Override
    public boolean onBackClick() {
        // showBackDialog only calls finish, so back closes the page without asking.
        showBackDialog();
        return true;
    }

    private void showBackDialog() {
        finish();
    }

    @Override
    public void onReConnectNetClick() {

    }

}
