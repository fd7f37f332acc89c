/*
 * Popup built on BaseDialog that shows a seconds countdown and closes itself when the countdown
 * ends. BaseDialog calls initView after inflating the layout; initView reveals the timer label and
 * starts a five-second countdown. Each tick saves the countdown manager and writes the remaining
 * time, and completion stops that manager and dismisses. Setting a dismiss listener also stops any
 * countdown that has already ticked.
 */
package cn.evririx.appshop.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.Nullable;

import cn.evririx.appshop.R;
import cn.evririx.appshop.utils.countdown.CountDown;
import cn.evririx.appshop.utils.countdown.CountDownManager;
import cn.evririx.appshop.utils.countdown.OnCountdownCallback;
import cn.evririx.appshop.widget.BorderTextView;

public class AuthResultProgressDialog extends BaseDialog{

    private BorderTextView btvTime;

    private CountDownManager mCountdownManager;

    public AuthResultProgressDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        btvTime = findViewById(R.id.btv_time);

        btvTime.setVisibility(View.VISIBLE);

        // mContext is the field inherited from BaseDialog. The manager is captured only on the
        // first tick, so unsubscribe called before then has nothing to stop.
        startCountDown(5);

        getStar();

    }

    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
        unsubscribe();
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.dialog_auth_result_progress;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public boolean isShowBottomCloseBtn() {
        return true;
    }

    /**
     * Math.random lies in [0, 1), so the product lies in [0, 5) and its ceiling is 1 to 5, or 0
     * only when random returns exactly 0.
     */
    private int getStar(){
        return (int) Math.ceil(Math.random() * 5);
    }

    private void startCountDown(int second){
        CountDown.with(mContext).startCountdown(second, new OnCountdownCallback() {
            @Override
            public void callback(long time, CountDownManager countDownManager) {
                mCountdownManager = countDownManager;
                // Example: a tick carrying time 3 shows "3s".
                btvTime.setText(time + "s");
            }

            @Override
            public void onComplete() {
                try {
                    unsubscribe();
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    private void unsubscribe() {
        if (mCountdownManager != null) {
            mCountdownManager.stop();
        }
    }
}
