/*
 * Base for platform fragments that republishes every lifecycle callback as an RxLifecycle
 * FragmentEvent through one BehaviorSubject, so Rx streams can be bound to end at a matching or
 * chosen event. It also inflates a single root view from the subclass's layout id, reuses it, and
 * hands it to initView. It calls startLoadData on resume and stopLoadData on pause when the
 * remembered visibility flips. Loading-dialog show and hide calls go to the host when it is a
 * BaseActivity, and otherwise to a dialog the fragment creates and caches itself.
 */
package cn.evririx.appshop.module.base;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.evririx.appshop.widget.LoadingDialog;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.subjects.BehaviorSubject;

import io.reactivex.Observable;

public abstract class BaseFragment30 extends Fragment implements LifecycleProvider<FragmentEvent> {

    /**
     * Last visibility passed to the start/stop hooks; it starts false, so the first resume counts
     * as a change.
     */
    private boolean beforeVisibleState = false;

    /**
     * Runs startLoadData or stopLoadData only when the state actually flips, e.g. two resumes
     * without a pause in between call startLoadData once; the field is updated before the hook
     * runs.
     */
    private void dispatchHintState(boolean currentVisibleState) {
        if (this.beforeVisibleState == currentVisibleState) {
            return;
        }
        this.beforeVisibleState = currentVisibleState;
        if (currentVisibleState) {
            startLoadData();
        } else {
            stopLoadData();
        }
    }

    /**
     * Inflated layout kept across view re-creation; null until the first onCreateView with a
     * non-zero layout id.
     */
    public View root;
    /**
     * Empty hooks for subclasses, reached only through dispatchHintState from onResume and
     * onPause.
     */
    public void startLoadData() {
    }

    public void stopLoadData() {
    }

    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // The stream completes at the closing event matching the latest emitted one, e.g.
        // subscribing after RESUME ends it at PAUSE.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    /**
     * 当前fragment所在的BaseActivity
     *
     */
    public BaseActivity<?, ?> getBaseActivity() {
        // The cast throws ClassCastException when the host is another Activity type, and yields
        // null while detached.
        return (BaseActivity<?, ?>) getActivity();
    }

    /**
     * 获取Dialog
     */
    private LoadingDialog mLoadingDialog;

    /**
     * Prefers the host BaseActivity's dialog so both share one; otherwise it creates a dialog on
     * the host once and caches it; returns null while detached.
     */
    public LoadingDialog getLoadingDialog() {
        // 主activity是BaseActivity
        if (getActivity() instanceof BaseActivity) {
            return ((BaseActivity) getActivity()).getLoadingDialog();
        }
        // 其他类型的activity
        else if (getActivity() != null) {
            if (mLoadingDialog == null) {
                mLoadingDialog = new LoadingDialog(getActivity());
            }
            return mLoadingDialog;
        }
        return null;
    }

    public void gotoActivity(Class<?> targetClass) {
        // Needs the fragment attached, since the host supplies the package for this explicit
        // intent.
        Intent targetIntent = new Intent(getActivity(), targetClass);
        startActivity(targetIntent);
    }

    /**
     * Layout id inflated in onCreateView; 0 means no layout, so the platform default runs and
     * initView is skipped.
     */
    public abstract int getLayoutResource();

    /**
     * Called on each onCreateView with the same cached root, so it must cope with running again on
     * an already initialised view.
     */
    public abstract void initView(View view);

    /**
     * 隐藏Dialog
     */
    public void hideLoading() {
        // Uses the same routing as showLoading; for a non-BaseActivity host, the cached dialog is
        // dismissed only if it exists and is showing.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideLoading();
        } else if (getActivity() != null && (!getActivity().isFinishing() || !getActivity().isDestroyed())) {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        }
    }

    /**
     * Keeps the latest event and replays it to each new subscriber, which is how bindToLifecycle
     * learns the current stage.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    public final Observable<FragmentEvent> lifecycle() {
        // hide() gives a read-only view, so outside code cannot push events into the subject.
        return lifecycleSubject.hide();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Creation-side events are emitted after super so observers see a finished step; from
        // onPause on, events are emitted before super so bound streams end before the platform
        // tears down.
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Checked before root is touched, so a zero id never inflates or caches anything.
        if (getLayoutResource() == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        // 根视图只创建一次，之后复用
        if (root == null) {
            root = inflater.inflate(getLayoutResource(), container, false);
        }
        initView(root);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
        // Starts loading only when the previous state was hidden and isResumed() is true at this
        // point; the flag is then forced to true either way.
        if (!beforeVisibleState) {
            if (isResumed()) {
                dispatchHintState(true);
            }
        }
        beforeVisibleState = true;
    }

    @Override
    public void onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
        // Stops loading only when the previous state was visible and isResumed() is false after
        // super.onPause; the flag is then forced to false either way.
        if (beforeVisibleState) {
            if (!isResumed()) {
                dispatchHintState(false);
            }
        }
        beforeVisibleState = false;
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();

        // Only a dialog this fragment created is touched; it is dismissed and dropped only if
        // still showing, while a hidden one stays cached.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // CREATE_VIEW is emitted here, after onCreateView has returned the view.
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    /**
     * isCancelable governs both back-press and outside-touch dismissal; the cached dialog is
     * reused, so the flag from the latest call applies.
     */
    public  void  showLoading(boolean isCancelable){
        // 主activity是BaseActivity
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoading(isCancelable);
        }
        // 其他类型的activity
        else if (getActivity() != null) {
            if (mLoadingDialog == null) {
                mLoadingDialog = new LoadingDialog(getActivity());
            }
            mLoadingDialog.setCancelable(isCancelable);
            mLoadingDialog.setCanceledOnTouchOutside(isCancelable);
            mLoadingDialog.show();
        }
    }

    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(FragmentEvent event) {
        // Ends the stream at the given event, whatever stage it was subscribed in.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }


    public void showLoading() {
        // Defaults to a cancelable dialog.
        showLoading( true);
    }

}
