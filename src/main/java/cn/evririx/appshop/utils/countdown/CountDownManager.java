/*
 * Runs a once-per-second countdown on the main thread. Each step reports the current value to the
 * callback and posts a delayed message holding the value minus one; the handler feeds that message
 * back into the same step until zero triggers onComplete. The public start and stop both remove
 * queued ticks first, so one manager drives at most one countdown.
 */
package cn.evririx.appshop.utils.countdown;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.evririx.appshop.utils.MyLog;

public class CountDownManager {

    private Handler countdownHandler;
    private boolean isStop = false;

    private void createCountdownHandler() {
        countdownHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                CountdownHandlerEntity entity = (CountdownHandlerEntity) msg.obj;
                startCountdown(entity.getCountdownTime(), entity.getCallback(), false);
            }
        };
    }

    public void clearCountdownHandler() {
        if (countdownHandler != null) {
            countdownHandler.removeCallbacksAndMessages(null);
            MyLog.iModule("CountDown:clearCountdownHandler");
        }
    }

    public void startCountdown(long countdownTime, OnCountdownCallback callback) {
        startCountdown(countdownTime, callback, true);
    }

    public void stop() {
        isStop = true;
        clearCountdownHandler();
    }

    /**
     * Example: starting at 3 calls back with 3 now, 2 after one second and 1 after two, then calls
     * onComplete after three; a negative start is reported once and then stops.
     */
    private void startCountdown(long countdownTime, OnCountdownCallback callback, boolean isClearHandle) {
        if (isClearHandle) {
            clearCountdownHandler();
        }
        if (countdownTime == 0) {
            callback.onComplete();
            return;
        }

        callback.callback(countdownTime, this);

        if (countdownTime >= 1) {
            Message message = new Message();
            message.what = 1;
            message.obj = new CountdownHandlerEntity(countdownTime - 1, callback);
            if (countdownHandler == null) {
                createCountdownHandler();
            }
            countdownHandler.sendMessageDelayed(message, 1000);
        }

    }

}
