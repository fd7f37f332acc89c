/*
 * RxJava observer that closes an optional loading dialog when a request ends and routes the
 * outcome to overridable callbacks. A value goes to onSuccess; an error is sorted by type into
 * onFail with a ResponseStatus code and message, or into onNetError after a toast in the
 * no-network case. The callbacks do nothing by default, so subclasses override only the ones they
 * need.
 */
package cn.evririx.appshop.http;

import android.app.Dialog;

import cn.evririx.appshop.http.exception.HttpNoNetException;
import cn.evririx.appshop.http.exception.HttpOtherException;
import cn.evririx.appshop.utils.MyToast;
import cn.evririx.appshop.widget.LoadingDialog;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.conn.ConnectTimeoutException;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

public class HttpSubscriber<T> implements Observer<T> {
    private LoadingDialog mLoadingDialog;

    public HttpSubscriber(LoadingDialog loadingDialog) {
        mLoadingDialog = loadingDialog;
    }


    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        // The dialog is dismissed before every emitted value, so onSuccess runs once per item.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        try {
            // Dismissal here is guarded by isShowing and a catch, so a failure closing the dialog
            // never stops the error callbacks below.
            Dialog dialog = mLoadingDialog;
            if (dialog != null && dialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        if (e instanceof HttpOtherException) {
            HttpOtherException httpOtherException = (HttpOtherException) e;
            onFail(httpOtherException.getErrorCode(), httpOtherException.getErrorMessage(), httpOtherException.getTag());
        } else if (e instanceof SocketTimeoutException) {
            onFail(ResponseStatus.NET_OUT_TIME, "链接超时", null);
        } else if (e instanceof ConnectTimeoutException) {
            onFail(ResponseStatus.NET_OUT_TIME, "网络链接超时", null);
        } else if (e instanceof UnknownHostException) {
            onFail(ResponseStatus.NET_OUT_TIME, "无法连接到网络", null);
        } else if (e instanceof HttpNoNetException) {
            // Only this branch shows a toast and reports through onNetError instead of onFail.
            MyToast.makeText("无网络，请检查网络设置");
            HttpNoNetException httpNoNetException = (HttpNoNetException) e;
            onNetError(httpNoNetException.getErrorCode(), httpNoNetException.getErrorMessage());
        } else {
            // Any other error falls back to NO_DATA with the throwable's own message, which may be
            // null.
            onFail(ResponseStatus.NO_DATA, e.getMessage(), null);
        }
    }


    @Override
    public void onComplete() {
    }

    /**
     * 请求成功
     *
     * @param info
     */
    public void onSuccess(T info) {
    }

    //当前无网络时回调
    public void onNetError(String errorCode, String errorMessage) {

    }

    public void onFail(String errorCode, String errorMessage, Object tag) {
    }
}
