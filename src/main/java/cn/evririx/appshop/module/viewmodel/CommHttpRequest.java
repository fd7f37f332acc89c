/*
 * Sends the app's shared network requests on behalf of one view model and hands the results to
 * callbacks. Each method starts a call from NetManager's service on the IO scheduler and delivers
 * the result on the main thread. It also composes a transformer from getLifecycleTransformer, so
 * the stream ends when the owning activity or fragment reaches DESTROY. Several methods return
 * early, with no request and no callback, when a required string is empty. getDefaultUrl chains
 * into addLoadRecord before opening a web page.
 */
package cn.evririx.appshop.module.viewmodel;

import android.text.TextUtils;
import android.util.Log;

import cn.evririx.appshop.http.BaseResponseEntity;
import cn.evririx.appshop.http.HttpSubscriber;
import cn.evririx.appshop.http.net.NetManager;
import cn.evririx.appshop.module.base.ContextBean;
import cn.evririx.appshop.module.entity.CheckProductEntity;
import cn.evririx.appshop.module.entity.ContentEntity;
import cn.evririx.appshop.module.entity.LoanUrlEntity;
import cn.evririx.appshop.module.entity.PushApplyEntity;
import cn.evririx.appshop.module.inte.CheckMobileStatusCallback;
import cn.evririx.appshop.module.inte.OnAddRecordListener;
import cn.evririx.appshop.module.inte.OnContentListener;
import cn.evririx.appshop.module.inte.PushApplyCallback;
import cn.evririx.appshop.module.web.WebBuilder;
import cn.evririx.appshop.module.web.WebUtils;
import cn.evririx.appshop.utils.MyToast;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 通用网络请求
 */
public class CommHttpRequest {
    /**
     * The owner, used both for its lifecycle events and for its loading dialog.
     */
    private final FinalViewModel viewModel;
    public CommHttpRequest(FinalViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Picks the end event by the owner's type: BaseViewModel streams stop at
     * ActivityEvent.DESTROY, and BaseFragmentViewModel streams stop at FragmentEvent.DESTROY
     * rather than DESTROY_VIEW.
     */
    private <T> LifecycleTransformer<T> getLifecycleTransformer() {
        if (viewModel instanceof BaseViewModel) {
            return ((BaseViewModel) viewModel).bindUntilEvent(ActivityEvent.DESTROY);
        }
        if (viewModel instanceof BaseFragmentViewModel) {
            return ((BaseFragmentViewModel) viewModel).bindUntilEvent(FragmentEvent.DESTROY);
        }

        return null;
    }


    /**
     * 添加日志
     */
    public void addLoadRecord(String productId, int actionType) {
        // Same as the three-argument form with no listener, so an empty productId sends nothing.
        addLoadRecord(productId, null, actionType);
    }

    /**
     * 添加停留日志
     *
     * @param productId 产品编号
     * @param type      类型
     * @param time      停留时长
     * @param requestId 请求id
     */
    public void addMatchStayLog(String productId, int type, int time, String requestId) {
        // Fire-and-forget: a null dialog is passed and no callbacks are overridden, so the result
        // goes only to HttpSubscriber's defaults.
        NetManager.getNetService().addMatchStayLog(productId, type, time, requestId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleTransformer())
                .subscribe(new HttpSubscriber<BaseResponseEntity>(null) {
                });
    }


    /**
     * 检查手机号状态
     */
    public void checkMobileStatus(String mobile, final CheckMobileStatusCallback callback) {
        // Callbacks run on the main thread because of observeOn; on failure the caller gets only
        // the message, not the code.
        NetManager.getNetService().checkProduct(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleTransformer())
                .subscribe(new HttpSubscriber<CheckProductEntity>(viewModel.getLoadingDialog()) {
                    @Override
                    public void onSuccess(CheckProductEntity entity) {
                        callback.onSuccess(entity.getData());
                    }

                    @Override
                    public void onFail(String code, String msg, Object object) {
                        callback.onFail(msg);
                    }
                });
    }

    /**
     * 获取最新默认链接
     */
    public void getDefaultUrl(int dcType, int recordPage) {
        // Failures are dropped silently by the empty onFail below.
        NetManager.getNetService().getApplyUrlV2(dcType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleTransformer())
                .subscribe(new HttpSubscriber<LoanUrlEntity>(viewModel.getLoadingDialog()) {
                    @Override
                    public void onSuccess(LoanUrlEntity entity) {
                        LoanUrlEntity.LoanUrlData loanUrlData = entity.getData();
                        // A missing data block or an empty URL ends here, with neither a record
                        // sent nor a page opened.
                        if (loanUrlData == null) {
                            return;
                        }
                        if (TextUtils.isEmpty(loanUrlData.getUrl())) {
                            return;
                        }
                        // recordPage is sent as the record type; the record request is started
                        // before the web page opens, and neither waits on the other.
                        addLoadRecord(loanUrlData.getId(), recordPage);
                        // Launches with the activity held by ContextBean rather than with the
                        // owner of this request.
                        WebUtils.toH5Activity(new WebBuilder()
                                .setContext(ContextBean.getInstance().getActivity())
                                .setUrl(loanUrlData.getUrl())
                                .setProductId(loanUrlData.getId())
                                .create()
                        );
                    }

                    @Override
                    public void onFail(String code, String msg, Object object) {
                    }
                });
    }


    /**
     * 推送申请
     */
    public void pushApply2JQB(String mobile, String channel, String productId, final PushApplyCallback callback) {
        // An empty channel or mobile returns without calling either callback method, so a caller
        // waiting on the callback gets no answer.
        if (TextUtils.isEmpty(channel)) {
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            return;
        }
        NetManager.getNetService().pushApply2JQB(mobile, channel, productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleTransformer())
                .subscribe(new HttpSubscriber<PushApplyEntity>(viewModel.getLoadingDialog()) {
                    @Override
                    public void onSuccess(PushApplyEntity entity) {
                        callback.onSuccess(entity.getData());
                    }

                    @Override
                    public void onFail(String code, String msg, Object object) {
                        callback.onFail(msg);
                    }
                });
    }

    /**
     * 通用接口  网络请求获取配置
     *
     * @param contentIndex 配置的id
     * @param listener     回调
     */
    public void queryCommonContent(int contentIndex, final OnContentListener listener) {
        // Raises isShowLoading for observers in addition to handing the dialog to HttpSubscriber.
        viewModel.showLoading();
        NetManager.getNetService().getContent(contentIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleTransformer())
                .subscribe(new HttpSubscriber<ContentEntity>(viewModel.getLoadingDialog()) {
                    @Override
                    public void onSuccess(ContentEntity contentEntity) {
                        listener.onContent(contentEntity.getData());
                    }

                    @Override
                    public void onFail(String code, String msg, Object object) {
                        // The failure message is toasted here before the listener is told, so
                        // listeners need not show it again.
                        MyToast.makeText(msg);
                        listener.onFail(code, msg, object);
                    }
                });
    }

    /**
     * 上报错误URL数据
     *
     * @param url         url
     * @param uuid        uuid
     * @param errResponse 错误日志
     */
    public void statisticCallBackUrlData(String url, String uuid, String errResponse) {
        // Both url and uuid are required; if either is empty, the report is dropped.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (TextUtils.isEmpty(uuid)) {
            return;
        }


        // The two 1 arguments are the same for every report; no dialog and no callbacks are used.
        NetManager.getNetService().statisticCallBackUrlData(url, uuid, 1, 1, errResponse)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleTransformer())
                .subscribe(new HttpSubscriber<BaseResponseEntity>(null) {
                });
    }

    /**
     * 添加日志
     *
     * @param recordId            记录id
     * @param recordType          记录类型
     * @param onAddRecordListener 提交成功后的监听
     */
    public void addLoadRecord(String recordId, final OnAddRecordListener onAddRecordListener, int recordType) {
        // Empty ids are skipped, so the listener is not called.
        if (TextUtils.isEmpty(recordId)) {
            return;
        }
        NetManager.getNetService().addLoadRecord(recordId, recordType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleTransformer())
                .subscribe(new HttpSubscriber<BaseResponseEntity>(viewModel.getLoadingDialog()) {
                    @Override
                    public void onFail(String code, String msg, Object object) {
                        Log.e("TAG", "onFail: " + msg);
                    }

                    @Override
                    public void onSuccess(BaseResponseEntity entity) {
                        Log.e("TAG", "onSuccess: 埋点");
                        // The listener is optional and fires only on success.
                        if (onAddRecordListener != null) {
                            onAddRecordListener.onAdd();
                        }
                    }
                });
    }

    /**
     * Banner 点击埋点
     *
     * @param bannerId      bannerId
     * @param position      position
     */
    public void clickBannerRecord(int bannerId, int position) {
        // Unlike addMatchStayLog and statisticCallBackUrlData, this passes the owner's loading
        // dialog, though the outcome is only logged.
        NetManager.getNetService().clickBannerRecord(bannerId, position)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleTransformer())
                .subscribe(new HttpSubscriber<BaseResponseEntity>(viewModel.getLoadingDialog()) {
                    @Override
                    public void onFail(String code, String msg, Object object) {
                        Log.e("TAG", "onFail: " + msg);
                    }

                    @Override
                    public void onSuccess(BaseResponseEntity entity) {
                        Log.e("TAG", "onSuccess: 埋点");
                    }
                });
    }
}
