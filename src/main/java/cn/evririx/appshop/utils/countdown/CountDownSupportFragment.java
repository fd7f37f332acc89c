/*
 * Invisible androidx fragment that CountDownRetriever adds to a host so that a CountDownManager
 * lives as long as the host. The retriever stores the manager here on the first request and reads
 * it back on later ones, and the fragment stops it when destroyed.
 */
package cn.evririx.appshop.utils.countdown;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import cn.evririx.appshop.databinding.FragmentEmptyBinding;
import cn.evririx.appshop.module.base.BaseFragment;
import cn.evririx.appshop.module.viewmodel.BaseFragmentViewModel;
import cn.evririx.appshop.utils.MyLog;

public class CountDownSupportFragment extends BaseFragment<FragmentEmptyBinding, BaseFragmentViewModel> {

    /**
     * Null until supportFragmentGet sets it.
     */
    private CountDownManager countDownManager;

    public CountDownSupportFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        MyLog.iModule("CountDownSupportFragment onCreate");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        MyLog.iModule("CountDownSupportFragment onDestroy");
        // Cancels pending ticks before the fragment goes away. The manager is only present when
        // supportFragmentGet has set it.
        if (getCountDownManager() != null) {
            getCountDownManager().stop();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        MyLog.iModule("CountDownSupportFragment onPause");
        super.onPause();
    }

    public CountDownManager getCountDownManager() {
        return countDownManager;
    }

    public void setCountDownManager(CountDownManager countDownManager) {
        this.countDownManager = countDownManager;
    }

    /**
     * Reports false to the base class's event-bus switch.
     */
    @Override
    public boolean isEventBusEnable() {
        return false;
    }

    /**
     * The fragment supplies no layout resource; it is used only for its lifecycle callbacks.
     */
    @Override
    public int getLayoutResource() {
        return 0;
    }

    @Override
    public void initObserve() {

    }

    @Override
    public void initView(View view) {

    }
}
