/*
 * Shared main-thread Handler for running work on the UI thread after a delay, created lazily
 * through a holder class.
 */
package cn.evririx.appshop.utils;

import android.os.Handler;
import android.os.Looper;

public class HandlerHelper {

    private final Handler handler;

    private HandlerHelper(){
        handler = new Handler(Looper.getMainLooper());
    }

    public static class HandleClass{
        private static final HandlerHelper instance = new HandlerHelper();

        private HandleClass(){}
    }

    public static HandlerHelper getInstance(){
        return HandleClass.instance;
    }

    public void postDelay(Runnable runnable, long delay) {
        if(handler != null)
            handler.postDelayed(runnable,delay);
    }

    /**
     * The task queues behind work already on the main looper; the class keeps no reference that
     * could cancel it.
     */
    public void postDelayUILoad(Runnable runnable){
        // 稍作延迟后在主线程执行
        postDelay(runnable,20L);
    }




}
