/*
 * The activity counterpart of the fragment base: the activity forwards its callbacks here, and
 * each one pushes an ActivityEvent into a BehaviorSubject from which the LifecycleProvider
 * transformers are built.
 */
package cn.evririx.appshop.module.viewmodel;

import cn.evririx.appshop.widget.LoadingDialog;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.subjects.BehaviorSubject;

import io.reactivex.Observable;

public class BaseViewModel extends FinalViewModel implements LifecycleProvider<ActivityEvent> {
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // bindActivity ends the stream at the opposite event: subscribed after START it stops at
        // STOP, and subscribed after CREATE it stops at DESTROY.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }


    @Override
    public final Observable<ActivityEvent> lifecycle() {
        // hide() gives a read-only view, so observers cannot push events themselves.
        return lifecycleSubject.hide();
    }

    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    public void onCreate(LoadingDialog mLoadingDialog) {
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        this.mLoadingDialog = mLoadingDialog;
        // Must run before any request, since commHttpRequest and the loading dialog stay null
        // until here.
        commHttpRequest = new CommHttpRequest(this);
    }

    public void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
    }

    public void onPause() {
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
    }

    public void onResume() {
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    public void onStart() {
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    public void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
    }
}
