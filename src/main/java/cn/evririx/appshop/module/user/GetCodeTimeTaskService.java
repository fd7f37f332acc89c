/*
 * Resumes a countdown whose remaining seconds are kept in the cache under
 * "get_code_current_count". When the service starts, it reads that value and, if it is non-zero,
 * emits once per second from it down to 0 on the main thread, writing each value back to the
 * cache. The subscription is kept in mDisposable so onDestroy can stop it.
 */
package cn.evririx.appshop.module.user;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import cn.evririx.appshop.utils.CacheUtils;
import cn.evririx.appshop.utils.MyLog;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import io.reactivex.schedulers.Schedulers;

public class GetCodeTimeTaskService extends Service {

    /**
     * Set in onSubscribe and disposed in onDestroy; each new countdown overwrites it.
     */
    private Disposable mDisposable;

    /**
     * With timeLimits 5, interval ticks 0..5 (take 6), mapped to 5,4,3,2,1,0; the first value
     * comes at once because the initial delay is 0.
     */
    private void startCountDown(final int timeLimits){
        /**
         * 剩余多少秒倒计时
         */
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .take(timeLimits + 1)
                .map(aLong -> timeLimits - aLong)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeping this handle is what lets onDestroy cancel the timer.
                        mDisposable = d;
                    }
                    @Override
                    public void onNext(Long aLong) {
                        //保存当前倒计时次数
                        //该值在倒计时完成后为 0
                        CacheUtils.cacheLongData("get_code_current_count", aLong);

                        MyLog.iModule("GetCodeTimeTaskService aLong = " + aLong);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        //该值在倒计时完成后为 0
                        CacheUtils.cacheLongData("get_code_current_count", (long) 0);
                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MyLog.iModule("GetCodeTimeTaskService onCreate");
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyLog.iModule("GetCodeTimeTaskService onDestroy");
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A missing key reads as 0, so no countdown starts.
        long getCodeCount = CacheUtils.getLongData("get_code_current_count", 0);
        MyLog.iModule("GetCodeTimeTaskService onStartCommand" + getCodeCount);
        if (getCodeCount != 0) {
            // The stored long is narrowed to int before it becomes the tick count.
            startCountDown((int) getCodeCount);
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
