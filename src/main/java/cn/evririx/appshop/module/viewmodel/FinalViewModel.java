/*
 * Holds the state a page shares with its view model: the loading dialog, a CommHttpRequest, and
 * LiveData channels for finishing, loading and navigation. The methods here only post values; the
 * page's observers do the actual work on the main thread.
 */
package cn.evririx.appshop.module.viewmodel;

import android.os.Parcelable;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.evririx.appshop.module.entity.JumpBooleanClass;
import cn.evririx.appshop.module.entity.JumpDefaultClass;
import cn.evririx.appshop.module.entity.JumpIntClass;
import cn.evririx.appshop.module.entity.JumpLongClass;
import cn.evririx.appshop.module.entity.JumpParcelableClass;
import cn.evririx.appshop.module.entity.JumpStringClass;
import cn.evririx.appshop.widget.LoadingDialog;

/**
 * Shared base for the app's view models. Pages observe these MutableLiveData fields and act on each new value.
 */
public class FinalViewModel extends ViewModel {
    /**
     * Set by onCreate or onCreateView in the subclasses, and null before then.
     */
    public LoadingDialog mLoadingDialog;
    public MutableLiveData<Runnable> runOnUiThreadData = new MutableLiveData<>();
    /**
     * Created in the subclasses' create hooks with this instance as its owner.
     */
    public CommHttpRequest commHttpRequest;

    public void finish() {
        // postValue may be called from any thread; if several values are posted before the main
        // thread runs, observers see only the last one.
        isFinishPage.postValue(Boolean.TRUE);
    }

    public MutableLiveData<Boolean> isFinishPage = new MutableLiveData<>();
    public MutableLiveData<Boolean> isShowLoading = new MutableLiveData<>();

    public void showLoading() {
        isShowLoading.postValue(Boolean.TRUE);
    }

    public LoadingDialog getLoadingDialog() {
        return mLoadingDialog;
    }

    public CommHttpRequest getCommHttpRequest() {
        return commHttpRequest;
    }

    /**
     * Each overload wraps the target class, plus one key and value where given, in a jump object
     * and posts it to the LiveData of that type, so each value type has its own channel.
     */
    public void gotoActivity(Class<?> td) {
        jumpBaseClass.postValue(new JumpDefaultClass(td));
    }

    public void gotoActivity(Class<?> td, String key, int value) {
        jumpIntClass.postValue(new JumpIntClass(key, value, td));

    }

    public void gotoActivity(Class<?> td, String key, String value) {
        jumpStringClass.postValue(new JumpStringClass(key, value, td));

    }

    public void gotoActivity(Class<?> td, String key, boolean value) {
        jumpBooleanClass.postValue(new JumpBooleanClass(key, value, td));

    }

    public void gotoActivity(Class<?> td, String key, long value) {
        jumpLongClass.postValue(new JumpLongClass(key, value, td));

    }

    public void gotoActivity(Class<?> td, String key, Parcelable parcelable) {
        jumpParcelableClass.postValue(new JumpParcelableClass(key, parcelable, td));

    }

    public MutableLiveData<JumpStringClass> jumpStringClass = new MutableLiveData<>();
    public MutableLiveData<JumpIntClass> jumpIntClass = new MutableLiveData<>();
    public MutableLiveData<JumpLongClass> jumpLongClass = new MutableLiveData<>();
    public MutableLiveData<JumpBooleanClass> jumpBooleanClass = new MutableLiveData<>();
    public MutableLiveData<JumpParcelableClass> jumpParcelableClass = new MutableLiveData<>();
    public MutableLiveData<JumpDefaultClass> jumpBaseClass = new MutableLiveData<>();
}
