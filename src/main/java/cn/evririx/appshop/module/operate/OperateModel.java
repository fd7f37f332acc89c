/*
 * Fetches popup adverts for an address and city id on an IO thread and delivers the result on the
 * main thread. Delivery stops once the given activity is destroyed. Both outcomes first store the
 * result in the OperateManager singleton, then call the caller's callback, so the callback can
 * rely on that stored state.
 */
package cn.evririx.appshop.module.operate;

import cn.evririx.appshop.http.HttpSubscriber;
import cn.evririx.appshop.http.net.NetManager;
import cn.evririx.appshop.module.base.BaseActivity;
import cn.evririx.appshop.module.entity.OperateEntity;
import cn.evririx.appshop.utils.MyToast;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OperateModel {
    public void query(BaseActivity<?,?> activity, String address, Integer cityId, OperateCallBack callBack){
        NetManager.getNetService().loadPopupAdverts(address,cityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<OperateEntity>(null) {
                    @Override
                    public void onFail(String code, String msg, Object data) {
                        MyToast.makeText(msg);
                        // Clearing the stored data on failure makes isDataEmpty true, so an
                        // earlier response is not shown again.
                        OperateManager.getInstance().setOperateData(null);
                        callBack.onGet(null);
                    }

                    @Override
                    public void onSuccess(OperateEntity data) {
                        OperateManager.getInstance().setOperateData(data);
                        callBack.onGet(data);
                    }
                });
    }
}
