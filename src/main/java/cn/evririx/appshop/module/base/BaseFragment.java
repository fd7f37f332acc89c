/*
 * Base fragment matching BaseActivity: onCreateView registers EventBus when the subclass enables
 * it, inflates the subclass layout once and caches its root, builds the view model from the second
 * generic argument, then runs initView and the observer setup. Lifecycle callbacks are pushed into
 * an RxJava subject and forwarded to the view model. Its LiveData drives loading, finishing the
 * host activity, UI-thread work and navigation, observed with the view lifecycle owner. The
 * loading dialog is borrowed from a BaseActivity host when there is one, else created per
 * fragment. onResume and onPause flip a visibility flag that calls startLoadData and stopLoadData.
 */
package cn.evririx.appshop.module.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cn.evririx.appshop.module.viewmodel.BaseFragmentViewModel;
import cn.evririx.appshop.utils.MyLog;
import cn.evririx.appshop.widget.LoadingDialog;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import java.lang.reflect.ParameterizedType;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.subjects.BehaviorSubject;

/**
 * The type Base fragment.
 *
 * @param <DB> the type parameter
 * @param <VM> the type parameter
 */
public abstract class BaseFragment<DB extends ViewDataBinding, VM extends BaseFragmentViewModel> extends Fragment implements LifecycleProvider<FragmentEvent> {

    /**
     * Same role as in BaseActivity, but fragment events also include CREATE_VIEW, DESTROY_VIEW and
     * DETACH.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    private DB dataBinding;
    private VM viewModel;
    /**
     * Cached view: when the fragment's view is recreated, for example on returning from the back
     * stack, onCreateView reuses it instead of inflating again.
     */
    public View root;

    private LoadingDialog mLoadingDialog;


    @Override
    public final io.reactivex.Observable<FragmentEvent> lifecycle() {
        // hide() keeps callers from casting back to the subject and emitting events.
        return lifecycleSubject.hide();
    }

    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // The end event follows the latest event, e.g. a stream bound after CREATE_VIEW completes
        // on DESTROY_VIEW.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    /**
     * Start load data.
     */
    public void startLoadData() {

    }

    /**
     * Stop load data.
     */
    public void stopLoadData() {

    }

    /**
     * Is event bus enable boolean.
     *
     * @return the boolean
     */
    public abstract boolean isEventBusEnable();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // CREATE_VIEW is pushed only here, after onCreateView has returned, so streams bound to
        // the lifecycle inside initView see CREATE as the latest event.
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
        // viewModel is assigned in onCreateView, which runs before onResume.
        viewModel.onResume();
        // The flag is false on the first resume and after every pause, and isResumed() is already
        // true after super.onResume, so each resume calls startLoadData once.
        if (!beforeVisibleState && isResumed()) {
            dispatchHintState(true);
        }
        beforeVisibleState = true;
    }

    @Override
    public void onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        viewModel.onPause();
        super.onPause();
        // After super.onPause isResumed() is false, so a pause that follows a resume calls
        // stopLoadData once and the flag ends up false.
        if (beforeVisibleState && !isResumed()) {
            dispatchHintState(false);
        }
        beforeVisibleState = false;
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        viewModel.onStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Unregistered when the view goes away, matching initEventBus in onCreateView, so a
        // recreated view registers again.
        unregisterEventBus();
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        viewModel.onDestroyView();
        super.onDestroyView();
    }


    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        viewModel.onDestroy();
        super.onDestroy();
        // Only the fragment's own dialog is dismissed here; with a BaseActivity host,
        // mLoadingDialog is never assigned and the activity dismisses its own.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        viewModel.onDetach();
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs on every view creation; the isRegistered check inside keeps repeated calls from
        // registering twice.
        initEventBus();

        // A layout id of 0 means no binding: getDataBinding returns null, the default view from
        // super is returned, and neither initView nor the base observers run.
        if (getLayoutResource() == 0) {
            dataBinding = null;
            initViewModel();
            return super.onCreateView(inflater, container, savedInstanceState);
        }

        // Inflation and view-model setup happen only the first time; later calls reuse root and
        // viewModel but still run initView and initBaseObserver, because observers tied to the
        // previous view owner were removed with that view.
        if (root == null) {
            dataBinding = DataBindingUtil.inflate(inflater, getLayoutResource(), container, false);
            initViewModel();
            root = dataBinding.getRoot();
        }
        initView(root);
        initBaseObserver();
        return root;
    }

    /**
     * Gets layout resource.
     *
     * @return the layout resource
     */
    public abstract int getLayoutResource();

    /**
     * True while resumed; onResume, onPause and dispatchHintState keep it in step so start and
     * stop loading alternate.
     */
    private boolean beforeVisibleState = false;

    private void initViewModel() {
        // Scoped to this fragment, so each fragment gets its own model that survives configuration
        // changes; the dialog passed on may be the host activity's.
        viewModel = new ViewModelProvider(this).get(getViewModelClass());
        viewModel.onCreateView(getLoadingDialog());
    }

    /**
     * Init view.
     *
     * @param root the root
     */
    public abstract void initView(View root);

    /**
     * Init observe.
     */
    public abstract void initObserve();

    private void initBaseObserver() {
        // Observed with the view lifecycle owner, so observers stop when the view is destroyed;
        // false hides the dialog, any other value shows it.
        viewModel.isShowLoading.observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean != null && !aBoolean) {
                hideLoading();
            } else {
                showLoading();
            }
        });
        viewModel.isFinishPage.observe(getViewLifecycleOwner(), aVoid -> {
            // Finishes the host activity, not only this fragment.
            getActivity().finish();
        });
        viewModel.runOnUiThreadData.observe(getViewLifecycleOwner(), runnable -> {
            runnable.run();
        });
        viewModel.jumpBaseClass.observe(getViewLifecycleOwner(), jumpDefaultClass -> {
            gotoActivity(jumpDefaultClass.getJumpActivity());
        });
        viewModel.jumpIntClass.observe(getViewLifecycleOwner(), jumpIntClass -> {
            gotoActivity(jumpIntClass.getJumpActivity(), jumpIntClass.getKey(), jumpIntClass.getValue());
        });
        viewModel.jumpStringClass.observe(getViewLifecycleOwner(), jumpStringClass -> {
            gotoActivity(jumpStringClass.getJumpActivity(), jumpStringClass.getKey(), jumpStringClass.getValue());
        });
        viewModel.jumpLongClass.observe(getViewLifecycleOwner(), jumpLongClass -> {
            gotoActivity(jumpLongClass.getJumpActivity(), jumpLongClass.getKey(), jumpLongClass.getValue());
        });
        viewModel.jumpParcelableClass.observe(getViewLifecycleOwner(), jumpParcelableClass -> {
            gotoActivity(jumpParcelableClass.getJumpActivity(), jumpParcelableClass.getKey(), jumpParcelableClass.getValue());
        });
        // Subclass observers are attached last, after the base ones.
        initObserve();
    }

    /**
     * Gets view model class.
     *
     * @return the view model class
     */
    public Class<VM> getViewModelClass() {
        try {
            // Reads the direct superclass's type arguments, index 1 being the view model class;
            // without them the cast fails and null is returned.
            ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
            Class<DB> clazz = (Class<DB>) type.getActualTypeArguments()[0];
            return (Class<VM>) type.getActualTypeArguments()[1];
        } catch (ClassCastException e) {
            MyLog.iModule("子类一定要写泛型参数...");
        }
        return null;
    }

    /**
     * Gets data binding.
     *
     * @return the data binding
     */
    public DB getDataBinding() {
        return dataBinding;
    }

    /**
     * dispatchHintState.
     *
     * @param isVisibleToUser the is visible to user
     */
    private void dispatchHintState(boolean isVisibleToUser) {
        // A repeat of the current state is ignored, so startLoadData and stopLoadData always
        // alternate.
        if (beforeVisibleState == isVisibleToUser) {
            return;
        }
        beforeVisibleState = isVisibleToUser;
        if (isVisibleToUser) {
            startLoadData();
        } else {
            stopLoadData();
        }
    }

    public void gotoActivity(Class<?> activityClass) {
        // Uses the host activity as context; getActivity() is null once the fragment is detached.
        startActivity(new Intent(getActivity(), activityClass));
    }

    public void gotoActivity(Class<?> activityClass, String key, int value) {
        Intent mIntent = new Intent(getActivity(), activityClass);
        mIntent.putExtra(key, value);
        startActivity(mIntent);
    }

    public void gotoActivity(Class<?> activityClass, String key, String value) {
        Intent mIntent = new Intent(getActivity(), activityClass);
        mIntent.putExtra(key, value);
        startActivity(mIntent);
    }

    public void gotoActivity(Class<?> activityClass, String key, boolean value) {
        Intent mIntent = new Intent(getActivity(), activityClass);
        mIntent.putExtra(key, value);
        startActivity(mIntent);
    }

    public void gotoActivity(Class<?> activityClass, String key, long value) {
        Intent mIntent = new Intent(getActivity(), activityClass);
        mIntent.putExtra(key, value);
        startActivity(mIntent);
    }

    public void gotoActivity(Class<?> activityClass, String key, Parcelable value) {
        Intent mIntent = new Intent(getActivity(), activityClass);
        mIntent.putExtra(key, value);
        startActivity(mIntent);
    }

    /**
     * Init event bus.
     */
    private void initEventBus() {
        // Only fragments whose isEventBusEnable returns true are registered; EventBus's register
        // throws if the class declares no @Subscribe method.
        if (!isEventBusEnable()) {
            return;
        }

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void unregisterEventBus() {
        if (!isEventBusEnable()) {
            return;
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void showLoading() {
        showLoading(true);
    }

    /**
     * Show loading.
     *
     * @param cancelable the cancelable
     */
    public void showLoading(boolean cancelable) {
        // With a BaseActivity host the activity's single dialog is shared, so the fragment and its
        // host never show two spinners; otherwise a dialog is created lazily on the host.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoading(cancelable);
        } else if (getActivity() != null) {
            if (mLoadingDialog == null) {
                mLoadingDialog = new LoadingDialog(getActivity());
            }
            mLoadingDialog.setCancelable(cancelable);
            mLoadingDialog.setCanceledOnTouchOutside(cancelable);
            mLoadingDialog.show();
        }
    }

    /**
     * Hide loading.
     */
    public void hideLoading() {
        // Mirrors showLoading: delegates to a BaseActivity host, otherwise dismisses the
        // fragment's own dialog when it is showing.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideLoading();
        } else if (getActivity() != null && (!getActivity().isFinishing()
                || !getActivity().isDestroyed())) {

            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        }
    }

    public BaseActivity<?, ?> getBaseActivity() {
        // Throws ClassCastException if the host is not a BaseActivity.
        return (BaseActivity<?, ?>) getActivity();
    }

    public VM getViewModel() {
        return viewModel;
    }

    /**
     * Gets loading dialog.
     *
     * @return the loading dialog
     */
    public LoadingDialog getLoadingDialog() {
        // Same host choice as showLoading; returns null when detached, and through a BaseActivity
        // host also while that activity is finishing or destroyed.
        if (getActivity() instanceof BaseActivity) {
            return ((BaseActivity) getActivity()).getLoadingDialog();
        } else {
            if (getActivity() != null) {
                if (mLoadingDialog == null) {
                    mLoadingDialog = new LoadingDialog(getActivity());
                }
                return mLoadingDialog;
            } else {
                return null;
            }
        }
    }

}
