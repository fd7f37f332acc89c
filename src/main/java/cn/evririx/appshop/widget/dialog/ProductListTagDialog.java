/*
 * Shows a cancellable BaseDialog whose timer label counts down from 5 and closes the dialog when
 * the count completes. The manager handed to each tick is stored so the count can be stopped
 * later. Registering a dismiss listener also triggers that stop.
 */
package cn.evririx.appshop.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import cn.evririx.appshop.R;
import cn.evririx.appshop.utils.countdown.CountDown;
import cn.evririx.appshop.utils.countdown.CountDownManager;
import cn.evririx.appshop.utils.countdown.OnCountdownCallback;
import cn.evririx.appshop.widget.BorderTextView;

public class ProductListTagDialog extends BaseDialog {
    private BorderTextView btvTime;
    /**
     * Null until the first tick; unsubscribe checks it before stopping.
     */
    private CountDownManager mCountdownManager;

    public ProductListTagDialog(Context context) {
        super(context);
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.dialog_product_list_tag;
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

    @Override
    public void initView() {
        btvTime = findViewById(R.id.btv_time);
        btvTime.setVisibility(View.VISIBLE);
        // The label is made visible before the countdown starts so the ticks are shown.
        startCountDown(5);
    }


    private void startCountDown(int time) {
        CountDown.with(mContext).startCountdown(time, new OnCountdownCallback() {
            @Override
            public void callback(long time, CountDownManager manager) {
                // The latest manager replaces the stored one on every tick.
                mCountdownManager = manager;
                // 剩余秒数
                btvTime.setText(time + "s");
            }

            @Override
            public void onComplete() {
                // Closes the dialog itself when the count ends, with no listener involved.
                dismiss();
            }
        });
    }

    private void unsubscribe() {
        if (mCountdownManager != null) {
            mCountdownManager.stop();
        }
    }

    /**
     * The countdown stops only if a tick has already stored the manager. If registration happens
     * earlier, the manager is still null and the count continues.
     */
    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
        unsubscribe();
    }
}
