/*
 * Lists the user's submitted suggestions. initData makes one queryConsultList call with the fixed
 * arguments 1 and 20, and no further loads follow. The result switches between the list and the
 * no-data view and fills a SuggestAdapter. Tapping a row opens SuggestDetailActivity for that
 * record.
 */
package cn.evririx.appshop.module.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import cn.evririx.appshop.R;
import cn.evririx.appshop.databinding.ActivitySuggestListBinding;
import cn.evririx.appshop.http.HttpSubscriber;
import cn.evririx.appshop.http.net.NetManager;
import cn.evririx.appshop.module.adapter.SuggestAdapter;
import cn.evririx.appshop.module.base.BaseActivity;
import cn.evririx.appshop.module.entity.ConsultEntity;
import cn.evririx.appshop.module.viewmodel.BaseViewModel;
import cn.evririx.appshop.utils.CollectionUtil;
import cn.evririx.appshop.utils.MyToast;
import cn.evririx.appshop.widget.ScrollListView;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SuggestListActivity extends BaseActivity<ActivitySuggestListBinding, BaseViewModel> {

    private LinearLayout llNoData;
    private ScrollListView slvSuggest;
    private SuggestAdapter mAdapter;

    @Override
    public void initView() {
        setStatusBarColor(R.color.white);
        setActionBarTitle("提交记录");
        llNoData = findViewById(R.id.ll_no_data);
        slvSuggest = findViewById(R.id.slv_suggest);
    }

    @Override
    public void initData() {
        NetManager.getNetService().queryConsultList(1, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<ConsultEntity>(getLoadingDialog()) {
                    @Override
                    public void onSuccess(ConsultEntity entity) {
                        // Visibility is set from the list's emptiness before binding. An empty
                        // list therefore shows the no-data view while an empty adapter is bound
                        // behind it.
                        showHideNoData(CollectionUtil.isEmpty(entity.getData().getList()));
                        setAccountData(entity.getData().getList());
                    }

                    @Override
                    public void onFail(String code, String msg, Object data) {
                        MyToast.makeText(msg);
                    }
                });
    }

    /**
     * Returns on a null list. Otherwise the adapter is created once and reused, so later calls
     * only swap its data and rebind it.
     */
    private void setAccountData(List<ConsultEntity.ConsultData> data) {
        if (data == null) {
            return;
        }
        if (mAdapter == null) {
            mAdapter = new SuggestAdapter(this);
        }
        mAdapter.setData(data);
        slvSuggest.setAdapter(mAdapter);
        // The listener captures this same list, so position indexes the list the adapter was
        // given. The id is passed under "suggestDetailId", the key SuggestDetailActivity reads.
        slvSuggest.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                gotoActivity(SuggestDetailActivity.class, "suggestDetailId", data.get(position).getId());
            }
        });
    }

    /**
     * true shows the no-data view and hides the list, and false does the reverse, so exactly one
     * of them is visible.
     */
    private void showHideNoData(boolean isShow) {
        llNoData.setVisibility(isShow ? View.VISIBLE : View.GONE);
        slvSuggest.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onReConnectNetClick() {

    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_suggest_list;
    }

    @Override
    public boolean onBackClick() {
        return false;
    }
}
