package cn.evririx.appshop.module.viewmodel;

import android.os.Parcelable;

import androidx.lifecycle.h0_2;
import androidx.lifecycle.w_2;

import cn.evririx.appshop.module.entity.JumpBooleanClass;
import cn.evririx.appshop.module.entity.JumpDefaultClass;
import cn.evririx.appshop.module.entity.JumpIntClass;
import cn.evririx.appshop.module.entity.JumpLongClass;
import cn.evririx.appshop.module.entity.JumpParcelableClass;
import cn.evririx.appshop.module.entity.JumpStringClass;
import cn.evririx.appshop.widget.LoadingDialog;

/**
 * Shared base for the app's view models. Pages observe these w_2 fields and act on each new value.
 */
public class FinalViewModel extends h0_2 {
    /**
     * Set by the lifecycle entry methods in the subclasses; it stays null until then.
     */
    public LoadingDialog mLoadingDialog;
    /**
     * A page can observe this to run posted Runnables on its UI thread.
     */
    public w_2<Runnable> runOnUiThreadData = new w_2<>();
    public CommHttpRequest commHttpRequest;

    public void finish() {
        // This only sets the flag; the observing page has to close itself.
        isFinishPage.m(Boolean.TRUE);
    }

    public w_2<Boolean> isFinishPage = new w_2<>();
    public w_2<Boolean> isShowLoading = new w_2<>();

    public void showLoading() {
        // This only sets the flag to TRUE. Nothing here sets it back, so hiding is left to the
        // dialog or the observer.
        isShowLoading.m(Boolean.TRUE);
    }

    public LoadingDialog getLoadingDialog() {
        return mLoadingDialog;
    }

    /**
     * This is null until the subclass lifecycle entry has run.
     */
    public CommHttpRequest getCommHttpRequest() {
        return commHttpRequest;
    }

    /**
     * Each overload posts to a field for its value type, so the page must observe all six fields
     * to handle every kind of jump.
     */
    public void gotoActivity(Class<?> td) {
        jumpBaseClass.m(new JumpDefaultClass(td));
    }

    public void gotoActivity(Class<?> td, String key, int value) {
        jumpIntClass.m(new JumpIntClass(key, value, td));

    }

    public void gotoActivity(Class<?> td, String key, String value) {
        jumpStringClass.m(new JumpStringClass(key, value, td));

    }

    public void gotoActivity(Class<?> td, String key, boolean value) {
        jumpBooleanClass.m(new JumpBooleanClass(key, value, td));

    }

    public void gotoActivity(Class<?> td, String key, long value) {
        jumpLongClass.m(new JumpLongClass(key, value, td));

    }

    /**
     * The Parcelable is stored in the jump object as passed, and a null value is not rejected
     * here.
     */
    public void gotoActivity(Class<?> td, String key, Parcelable parcelable) {
        jumpParcelableClass.m(new JumpParcelableClass(key, parcelable, td));

    }

    public w_2<JumpStringClass> jumpStringClass = new w_2<>();
    public w_2<JumpIntClass> jumpIntClass = new w_2<>();
    public w_2<JumpLongClass> jumpLongClass = new w_2<>();
    public w_2<JumpBooleanClass> jumpBooleanClass = new w_2<>();
    public w_2<JumpParcelableClass> jumpParcelableClass = new w_2<>();
    public w_2<JumpDefaultClass> jumpBaseClass = new w_2<>();
}
