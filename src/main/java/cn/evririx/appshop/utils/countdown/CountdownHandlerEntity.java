/*
 * Carries one pending tick: the value to report next and the callback to report it to.
 * CountDownManager stores it as a delayed message's obj and reads it back in handleMessage.
 */
package cn.evririx.appshop.utils.countdown;

public class CountdownHandlerEntity {

    private long countdownTime;
    private OnCountdownCallback callback;

    public CountdownHandlerEntity(long countdownTime, OnCountdownCallback callback) {
        this.countdownTime = countdownTime;
        this.callback = callback;
    }

    public OnCountdownCallback getCallback() {
        return callback;
    }

    public long getCountdownTime() {
        return countdownTime;
    }

    public void setCallback(OnCountdownCallback callback) {
        this.callback = callback;
    }

    public void setCountdownTime(long countdownTime) {
        this.countdownTime = countdownTime;
    }
}
