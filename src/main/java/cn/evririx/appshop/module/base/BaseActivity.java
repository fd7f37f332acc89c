/*
 * Base screen for subclasses that supply a binding type and a view-model type. onCreate sets a
 * shared frame layout (action bar, no-network view, content slot) and inflates the subclass layout
 * into the slot. It then builds the view model from the second generic argument and calls the
 * subclass hooks initView and initData before wiring clicks and observers. Lifecycle callbacks are
 * pushed into an RxJava subject, so streams can be bound to activity events, and are forwarded to
 * the view model. Through LiveData the view model drives the loading dialog, finishing, UI-thread
 * work and navigation via the gotoActivity overloads, while a logout receiver is registered only
 * between resume and pause.
 */
package cn.evririx.appshop.module.base;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import cn.evririx.appshop.R;
import cn.evririx.appshop.databinding.ActivityBaseTestBinding;
import cn.evririx.appshop.databinding.LayoutNoNetBinding;
import cn.evririx.appshop.module.viewmodel.BaseViewModel;
import cn.evririx.appshop.utils.MyLog;
import cn.evririx.appshop.utils.PermissionsUtil;
import cn.evririx.appshop.widget.ActionBarView;
import cn.evririx.appshop.widget.LoadingDialog;

import com.base.core.manager.AppManger;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import java.lang.reflect.ParameterizedType;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public abstract class BaseActivity<DB extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity implements LifecycleProvider<ActivityEvent> {

    /**
     * Holds the latest lifecycle event; a BehaviorSubject replays the current event to late
     * subscribers, which RxLifecycle relies on to decide when a bound stream should complete.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    private DB childDataBinding;
    private VM viewModel;
    private LoadingDialog mLoadingDialog;
    private ActionBarView mActionBar;

    private LayoutNoNetBinding mNoNetView;
    private View btnReConnectNet;


    private IntentFilter intentFilter;
    private LoginOutBroadcastReceiver localReceiver;

    @Override
    public final Observable<ActivityEvent> lifecycle() {
        // hide() exposes the events as a plain Observable, so callers cannot cast it back to the
        // subject and push events of their own.
        return lifecycleSubject.hide();
    }

    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) {
        // Streams composed with this transformer complete when the given event is emitted, e.g.
        // bindUntilEvent(ActivityEvent.PAUSE) ends a request as soon as the screen pauses.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // RxLifecycleAndroid picks the end event from the latest event, e.g. a stream bound after
        // START completes on STOP and one bound after CREATE completes on DESTROY.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }


    public abstract void initView();

    public abstract void initData();

    /**
     * 响应组件的点击事件
     */
    public abstract void onReConnectNetClick();

    /**
     * Return true to consume a back press; both the action bar back button and the hardware back
     * key in onKeyDown route here.
     */
    public abstract boolean onBackClick();

    /**
     * 获取该Activity的布局文件ID
     */
    public abstract int getLayoutResID();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before the content view is set in
        // initDataBinding, or the request is rejected.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        AppManger.getInstance().addActivity(this);
        initImmersionBar();
        // Order matters: the dialog must exist before initViewModel passes it on, and
        // initDataBinding must run before initView, initData and initEvent, which use the binding,
        // action bar and reconnect button it assigns.
        initLoadingDialog();
        initDataBinding();
        initViewModel();
        initView();
        initData();
        initEvent();
        initBaseObserver();
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
        // viewModel is assigned in onCreate, which always runs before onStart.
        viewModel.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
        viewModel.onResume();
        // Called on every resume and paired with the unregister in onPause, so the receiver only
        // hears the logout broadcast while this screen is in the foreground.
        registerLogoutReceiver();
    }

    @Override
    public void onPause() {
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        viewModel.onPause();
        super.onPause();
        // Must stay balanced with the registration in onResume; unregistering a receiver that is
        // not registered throws IllegalArgumentException.
        unregisterReceiver(localReceiver);
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        viewModel.onStop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        viewModel.onDestroy();
        // Removed from AppManger's list before teardown, mirroring the addActivity call in
        // onCreate.
        AppManger.getInstance().removeActivity(this);
        // super.onDestroy and the dialog teardown are wrapped so any exception here is only
        // printed instead of crashing the destroy path; a dialog still showing on a destroyed
        // activity would leak its window.
        try {
            super.onDestroy();
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
                mLoadingDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化 沉浸式
     * Init immersion bar.
     */
    public void initImmersionBar() {
        //设置共同沉浸式样式
        com.gyf.immersionbar.ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * color goes to ImmersionBar as its status bar color, like R.color.white in initImmersionBar,
     * so a color resource id is expected.
     */
    public void setStatusBarColor(int color) {
        com.gyf.immersionbar.ImmersionBar.with(this)
                .statusBarColor(color)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * Makes the status bar transparent with zero alpha and lets content draw beneath it, since
     * fitsSystemWindows is false.
     */
    public void transfStatusBar() {
        com.gyf.immersionbar.ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true, 0.1f)
                .statusBarAlpha(0.0f)
                .fitsSystemWindows(false)
                .init();
    }

    public void setActionBarColor(int color) {
        // color is a resource id resolved through getResources(); there is no null check, so this
        // must only be called after onCreate has bound the action bar.
        mActionBar.setBgColor(getResources().getColor(color));
    }

    public void hideActionBar() {
        if (mActionBar != null) {
            mActionBar.setVisibility(View.GONE);
        }
    }

    public void setActionBarTitle(String title) {
        if (mActionBar != null) {
            mActionBar.setTitle(title);
        }
    }

    /**
     * 初始化LoadingDialog
     */
    private void initLoadingDialog() {
        mLoadingDialog = new LoadingDialog(this);
    }

    /**
     * Returns null once the activity is finishing or destroyed, so callers that check for null
     * never show a dialog on a dying window.
     */
    public LoadingDialog getLoadingDialog() {
        if (isFinishing()) {
            return null;
        }
        if (isDestroyed()) {
            return null;
        }
        return mLoadingDialog;
    }

    public void showLoading() {
        showLoading(true);
    }

    public void showLoading(boolean cancelable) {
        // Skipped while already showing so repeated calls do not stack; cancelable controls both
        // back-key and outside-touch dismissal.
        if (getLoadingDialog() != null && !getLoadingDialog().isShowing()) {
            getLoadingDialog().setCancelable(cancelable);
            getLoadingDialog().setCanceledOnTouchOutside(cancelable);
            getLoadingDialog().show();
        }
    }

    public void hideLoading() {
        if (getLoadingDialog() != null && getLoadingDialog().isShowing()) {
            // hide() keeps the same dialog object for the next showLoading; it is dismissed only
            // in onDestroy.
            getLoadingDialog().hide();
        }
    }

    /**
     * 初始化BindingView
     */
    private void initDataBinding() {
        // The shared frame becomes the content view; the subclass layout from getLayoutResID is
        // inflated into its layoutContent container and attached (last argument true), and that
        // child binding is what getDataBinding returns.
        ActivityBaseTestBinding activityBaseTestBinding = DataBindingUtil.setContentView(this, R.layout.activity_base_test);
        childDataBinding = DataBindingUtil.inflate(LayoutInflater.from(this), getLayoutResID(), activityBaseTestBinding.layoutContent, true);
        mActionBar = activityBaseTestBinding.abv;

        mNoNetView = activityBaseTestBinding.noNet;
        btnReConnectNet = mNoNetView.btnReconnectNet;

    }

    private void initViewModel() {
        // ViewModelProvider(this) scopes the model to this activity, so a configuration change
        // returns the same instance; it then receives the loading dialog.
        viewModel = new ViewModelProvider(this).get(getViewModelClass());
        viewModel.onCreate(getLoadingDialog());
    }

    private void initEvent() {
        // Clicks on the reconnect button and the action bar back button are delegated to the
        // subclass callbacks.
        btnReConnectNet.setOnClickListener(view -> {
            onReConnectNetClick();
        });
        mActionBar.setOnBackClickListener(this::onBackClick);
    }

    private void initBaseObserver() {
        // An emitted false hides the loading dialog; any other value shows it.
        viewModel.isShowLoading.observe(this, aBoolean -> {
            if (aBoolean != null && !aBoolean) {
                hideLoading();
            } else {
                showLoading();
            }
        });

        // Any emission finishes the activity; the emitted value itself is ignored.
        viewModel.isFinishPage.observe(this, aVoid -> {
            finish();
        });
        // LiveData observers run on the main thread, so the view model can hand over work that
        // must touch views.
        viewModel.runOnUiThreadData.observe(this, runnable -> {
            runnable.run();
        });
        // Each jump holder carries a target activity class and, for the typed variants, one key
        // and value that map onto the matching gotoActivity overload.
        viewModel.jumpBaseClass.observe(this, jumpDefaultClass -> {
            gotoActivity(jumpDefaultClass.getJumpActivity());
        });
        viewModel.jumpIntClass.observe(this, jumpIntClass -> {
            gotoActivity(jumpIntClass.getJumpActivity(), jumpIntClass.getKey(), jumpIntClass.getValue());
        });
        viewModel.jumpStringClass.observe(this, jumpStringClass -> {
            gotoActivity(jumpStringClass.getJumpActivity(), jumpStringClass.getKey(), jumpStringClass.getValue());
        });
        viewModel.jumpLongClass.observe(this, jumpLongClass -> {
            gotoActivity(jumpLongClass.getJumpActivity(), jumpLongClass.getKey(), jumpLongClass.getValue());
        });
        viewModel.jumpParcelableClass.observe(this, jumpParcelableClass -> {
            gotoActivity(jumpParcelableClass.getJumpActivity(), jumpParcelableClass.getKey(), jumpParcelableClass.getValue());
        });
    }

    private Class<VM> getViewModelClass() {
        try {
            // Reads the type arguments of the direct superclass, e.g. HomeActivity extends
            // BaseActivity<ActivityHomeBinding, HomeViewModel> yields HomeViewModel at index 1; a
            // subclass that gives no type arguments makes the cast fail and null is returned.
            ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
            Class<DB> clazz = (Class<DB>) type.getActualTypeArguments()[0];
            return (Class<VM>) type.getActualTypeArguments()[1];
        } catch (ClassCastException e) {
            MyLog.iModule("子类一定要写泛型参数...");
        }
        return null;
    }

    /**
     * Gets child data binding.
     *
     * @return the child data binding
     */
    public DB getDataBinding() {
        return childDataBinding;
    }

    public ActionBarView getmActionBar() {
        return mActionBar;
    }

    /**
     * Starts activityClass with no extras; each overload below adds one extra under key, and the
     * value's type selects the Intent.putExtra overload that stores it.
     */
    public void gotoActivity(Class<?> activityClass) {
        startActivity(new Intent(this, activityClass));
    }

    public void gotoActivity(Class<?> activityClass, String key, int value) {
        Intent mIntent = new Intent(this, activityClass);
        mIntent.putExtra(key, value);
        startActivity(mIntent);
    }

    public void gotoActivity(Class<?> activityClass, String key, String value) {
        Intent mIntent = new Intent(this, activityClass);
        mIntent.putExtra(key, value);
        startActivity(mIntent);
    }

    public void gotoActivity(Class<?> activityClass, String key, boolean value) {
        Intent mIntent = new Intent(this, activityClass);
        mIntent.putExtra(key, value);
        startActivity(mIntent);
    }

    public void gotoActivity(Class<?> activityClass, String key, long value) {
        Intent mIntent = new Intent(this, activityClass);
        mIntent.putExtra(key, value);
        startActivity(mIntent);
    }

    public void gotoActivity(Class<?> activityClass, String key, Parcelable value) {
        Intent mIntent = new Intent(this, activityClass);
        mIntent.putExtra(key, value);
        startActivity(mIntent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key reaches onBackClick; if it returns false the key falls through to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (onBackClick()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // After the framework, results are handed to PermissionsUtil so requests made through that
        // helper get their answers.
        PermissionsUtil.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    public VM getViewModel() {
        return viewModel;
    }

    /**
     * 注册剔除用户广播监听
     */
    private void registerLogoutReceiver() {
        // Receiver and filter are created on the first resume and reused, so onPause always
        // unregisters the same instance that was registered.
        if (localReceiver == null) {
            intentFilter = new IntentFilter();
            intentFilter.addAction("com.gesoft.admin.loginout");
            localReceiver = new LoginOutBroadcastReceiver();
        }
        // From API 33 the export flag is passed; RECEIVER_NOT_EXPORTED keeps broadcasts from other
        // apps from reaching this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(localReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(localReceiver, intentFilter);
        }
    }
}
