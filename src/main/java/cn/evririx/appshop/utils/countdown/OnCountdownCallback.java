/*
 * Receives each countdown value with its manager, then onComplete at zero.
 */
package cn.evririx.appshop.utils.countdown;

public interface OnCountdownCallback {

    void callback(long countdownTime, CountDownManager countDownManager);

    void onComplete();

}
