package cn.evririx.appshop.utils.countdown;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import cn.evririx.appshop.module.base.BaseFragment30;
import cn.evririx.appshop.utils.MyLog;

/**
 * Headless fragment attached to the host's fragment manager so the countdown is stopped when the
 * host is destroyed.
 */
public class CountDownFragment extends BaseFragment30 {

    private CountDownManager countDownManager;

    public CountDownFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        MyLog.iModule("CountDownFragment onCreate");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        MyLog.iModule("CountDownFragment onDestroy");
        // Stops pending ticks so no callback fires after the host is gone. The manager is only
        // present when the retriever has set it right after obtaining the fragment.
        if (getCountDownManager() != null) {
            getCountDownManager().stop();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        MyLog.iModule("CountDownFragment onPause");
        super.onPause();
    }

    public CountDownManager getCountDownManager() {
        return countDownManager;
    }

    public void setCountDownManager(CountDownManager countDownManager) {
        this.countDownManager = countDownManager;
    }

    @Override
    public int getLayoutResource() {
        return 0;
    }

    @Override
    public void initView(View view) {

    }
}
