/*
 * Shows fast-loan products as swipeable tabs, with one FastLoanFragment per icon returned by the
 * fastList request started in initData. The optional intent extra pageId picks the tab that opens
 * first. setData builds the fragments in icon order and keeps the icon list so the adapter can
 * read tab titles at the same positions. The tab strip is then bound to the pager.
 */
package cn.evririx.appshop.module.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.evririx.appshop.R;
import cn.evririx.appshop.databinding.ActivityFastLoanBinding;
import cn.evririx.appshop.http.HttpSubscriber;
import cn.evririx.appshop.http.net.NetManager;
import cn.evririx.appshop.module.base.BaseActivity;
import cn.evririx.appshop.module.entity.FastLoanResultListEntity;
import cn.evririx.appshop.module.fragment.FastLoanFragment;
import cn.evririx.appshop.module.viewmodel.BaseViewModel;
import cn.evririx.appshop.utils.CollectionUtil;
import cn.evririx.appshop.utils.MyToast;

import com.flyco.tablayout.SlidingTabLayout;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FastLoanActivity extends BaseActivity<ActivityFastLoanBinding,BaseViewModel> {

    private SlidingTabLayout tl9;
    private ViewPager vp;
    /**
     * Fragments appended by setData in icon order; index i here matches mIconList index i.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private FastLoanActivity.MyPagerAdapter mAdapter;
    /**
     * Id of the tab to open first, taken from the intent; it defaults to -1 when the extra is
     * absent.
     */
    private int pageId;
    /**
     * Read by getPageTitle, so it is stored before the empty check in setData.
     */
    private List<FastLoanResultListEntity.Icon>mIconList;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_fast_loan;
    }

    @Override
    public void initView() {
        setActionBarTitle("极速贷款");
        tl9 = findViewById(R.id.tl_9);
        vp = findViewById(R.id.vp);
    }

    private void queryFastProduct() {
        NetManager.getNetService().fastList(2,1,2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<FastLoanResultListEntity>(getLoadingDialog()) {
                    @Override
                    public void onFail(String code, String message, Object data) {
                        MyToast.makeText(message);
                    }

                    @Override
                    public void onSuccess(FastLoanResultListEntity entity) {
                        List<FastLoanResultListEntity.Icon> iconList = entity.getData().getIconList();
                        setData(iconList);
                    }
                });
    }

    /**
     * Each fragment receives its icon id under the same key used for the intent extra. Icons with
     * ids 3, 5 and 7 and a pageId of 5 open on index 1, while a pageId of -1 matches nothing and
     * opens on index 0. An empty or null list builds no pager at all.
     */
    private void setData(List<FastLoanResultListEntity.Icon> iconList) {
        this.mIconList = iconList;
        if (CollectionUtil.isEmpty(iconList)) {
            return;
        }
        int index = 0;
        for (int i = 0; i < iconList.size(); i++) {
            FastLoanResultListEntity.Icon item = iconList.get(i);
            FastLoanFragment mFastLoanFragment = new FastLoanFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("fast_loan_fragment_type", item.getId());
            mFastLoanFragment.setArguments(bundle);
            mFragments.add(mFastLoanFragment);
            if (pageId == item.getId()) {
                index = i;
            }
        }
        mAdapter = new FastLoanActivity.MyPagerAdapter(getSupportFragmentManager(), mFragments);
        // An offscreen limit equal to the page count keeps every tab's fragment alive, so
        // switching tabs does not rebuild them.
        vp.setOffscreenPageLimit(iconList.size());
        vp.setAdapter(mAdapter);
        tl9.setViewPager(vp);
        tl9.setCurrentTab(index);
        vp.setCurrentItem(index);
    }

    /**
     * Builds four icons with ids 0 to 3 and numbered titles, then sends them through setData just
     * as a server response would be.
     */
    private void text(){
        List<FastLoanResultListEntity.Icon> iconList = new ArrayList<>();
        for(int i =0;i<4;i++){
            FastLoanResultListEntity.Icon icon = new FastLoanResultListEntity.Icon();
            icon.setId(i);
            icon.setTitle("标题"+i);
            iconList.add(icon);
        }
        setData(iconList);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        pageId = intent.getIntExtra("fast_loan_fragment_type", -1);
        queryFastProduct();
    }

    @Override
    public void onReConnectNetClick() {

    }

    @Override
    public boolean onBackClick() {
        return false;
    }

    /**
     * pager适配器
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mList;

        public MyPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            // In FragmentPagerAdapter, behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so
            // only the selected page reaches the resumed state.
            super(fm, 1);
            this.mList = fragments;
        }

        @Override
        public int getCount() {
            return mList == null ? 0 : mList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mList == null ? null : mList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from the activity's icon list by position, which matches the fragment
            // order built in setData.
            return mIconList.get(position).getTitle();
        }
    }
}
