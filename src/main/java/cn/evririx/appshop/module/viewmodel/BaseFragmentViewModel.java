/*
 * Feeds fragment lifecycle callbacks into an RxJava event stream so that requests can be cut off
 * at the right lifecycle point. The fragment must forward each callback to the matching method
 * here, which pushes a FragmentEvent into one BehaviorSubject. The LifecycleProvider methods build
 * stream-ending transformers from that subject.
 */
package cn.evririx.appshop.module.viewmodel;

import cn.evririx.appshop.widget.LoadingDialog;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.subjects.BehaviorSubject;

import io.reactivex.Observable;

public class BaseFragmentViewModel extends FinalViewModel implements LifecycleProvider<FragmentEvent> {
    /**
     * A BehaviorSubject replays the latest event to new subscribers, so a transformer made
     * mid-lifecycle sees the current state.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // Ends the stream at the opposite event; for example, work subscribed after RESUME stops
        // at PAUSE.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    @Override
    public final Observable<FragmentEvent> lifecycle() {
        return lifecycleSubject.hide();
    }

    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }


    public void onAttach() {
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    public void onCreateView(LoadingDialog mLoadingDialog) {
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        this.mLoadingDialog = mLoadingDialog;
        // commHttpRequest stays null until this runs, so requests must come after onCreateView.
        commHttpRequest = new CommHttpRequest(this);
    }

    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
    }

    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
    }

    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
    }

    public void onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
    }

    public void onResume() {
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    public void onStart() {
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
    }
}
