/*
 * Finds or adds a headless fragment tagged count_down in a host's fragment manager and returns the
 * CountDownManager stored on it, creating one on the first request. Repeated requests from the
 * same host therefore share a manager, which the fragment's onDestroy stops. Platform hosts use
 * CountDownFragment and androidx hosts use CountDownSupportFragment, each kind with its own map of
 * fragments whose add transaction has not run yet.
 */
package cn.evririx.appshop.utils.countdown;

import android.app.Activity;
import android.app.Application;
import android.app.FragmentManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.util.Util;

import java.util.HashMap;
import java.util.Map;

public class CountDownRetriever {

    /**
     * Shared by both fragment kinds; finding an existing fragment by this tag is what lets a later
     * request reuse its manager.
     */
    private final static String FRAGMENT_TAG = "count_down";

    /** Fragments added but not yet in their manager: their commit is still pending. */
    private final Map<FragmentManager, CountDownFragment> pendingFragments = new HashMap<>();
    /**
     * Same role as pendingFragments, for androidx fragment managers.
     */
    private final Map<androidx.fragment.app.FragmentManager, CountDownSupportFragment> pendingSupportFragments = new HashMap<>();
    /**
     * Main-thread handler for the posted removals. Each removal is queued after the commit is
     * scheduled, so the map entry covers the gap until the transaction has run.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The first call for a fragment manager attaches a new manager to the fragment; later calls
     * find the same fragment and return that instance.
     */
    private CountDownManager fragmentGet(Context context, FragmentManager fm) {
        CountDownFragment current = getRequestManagerFragment(fm);
        CountDownManager manager = current.getCountDownManager();
        if (manager == null) {
            manager = new CountDownManager();
            current.setCountDownManager(manager);
        }
        return manager;
    }

    private CountDownFragment getRequestManagerFragment(FragmentManager fm) {
        CountDownFragment current = (CountDownFragment) fm.findFragmentByTag(FRAGMENT_TAG);
        if (current == null) {
            current = pendingFragments.get(fm);
        }
        if (current == null) {
            current = new CountDownFragment();
            // The commit is asynchronous, so the fragment is kept as pending until it has run and
            // a second lookup finds it. State loss is allowed so that calls after
            // onSaveInstanceState do not throw.
            pendingFragments.put(fm, current);
            fm.beginTransaction().add(current, FRAGMENT_TAG).commitAllowingStateLoss();
            handler.post(() -> pendingFragments.remove(fm));
        }
        return current;
    }

    /**
     * Mirrors getRequestManagerFragment: tag lookup first, then the pending map, else add a new
     * fragment and keep it pending until the posted removal runs.
     */
    private CountDownSupportFragment getSupportRequestManagerFragment(androidx.fragment.app.FragmentManager fm) {
        CountDownSupportFragment current = (CountDownSupportFragment) fm.findFragmentByTag(FRAGMENT_TAG);
        if (current == null) {
            current = pendingSupportFragments.get(fm);
        }
        if (current == null) {
            current = new CountDownSupportFragment();
            pendingSupportFragments.put(fm, current);
            fm.beginTransaction().add(current, FRAGMENT_TAG).commitAllowingStateLoss();
            handler.post(() -> pendingSupportFragments.remove(fm));
        }
        return current;
    }

    private CountDownManager supportFragmentGet(Context context, androidx.fragment.app.FragmentManager childFragmentManager) {
        CountDownSupportFragment current = getSupportRequestManagerFragment(childFragmentManager);
        CountDownManager manager = current.getCountDownManager();
        if (manager == null) {
            manager = new CountDownManager();
            current.setCountDownManager(manager);
        }
        return manager;
    }

    /**
     * Resolves an Activity behind the context, unwrapping ContextWrapper layers recursively.
     * Returns null for an Application context, for a context with no Activity behind it, or when
     * it is called off the main thread.
     */
    public CountDownManager with(@NonNull Context context) {
        if (context == null) {
            throw new IllegalArgumentException("You cannot start a load on a null Context");
        } else if (Util.isOnMainThread() && !(context instanceof Application)) {
            if (context instanceof FragmentActivity) {
                FragmentActivity fa = (FragmentActivity) context;
                return this.with(fa);
            } else if (context instanceof Activity) {
                Activity a = (Activity) context;
                return this.with(a);
            } else {
                // Any other wrapper is unwrapped by recursing on its base context; a theme wrapper
                // around an Activity, for example, resolves on the next call. A base context with
                // no application context ends the search with null.
                if (context instanceof ContextWrapper) {
                    ContextWrapper cw = (ContextWrapper) context;
                    if (cw.getBaseContext().getApplicationContext() != null) {
                        return this.with(cw.getBaseContext());
                    }
                }
            }
        }
        return null;
    }

    public CountDownManager with(@NonNull FragmentActivity activity) {
        return supportFragmentGet(activity, activity.getSupportFragmentManager());
    }

    public CountDownManager with(@NonNull Activity activity) {
        return fragmentGet(activity, activity.getFragmentManager());
    }

    /**
     * Uses the child fragment manager, so this fragment gets its own manager, separate from the
     * one its activity would get.
     */
    public CountDownManager with(@NonNull Fragment fragment) {
        androidx.fragment.app.FragmentManager fm = fragment.getChildFragmentManager();
        return supportFragmentGet(fragment.getContext(), fm);
    }

    public CountDownManager with(@NonNull android.app.Fragment fragment) {
        if (fragment.getActivity() == null) {
            throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
        } else {
            FragmentManager fm = fragment.getChildFragmentManager();
            return fragmentGet(fragment.getActivity(), fm);
        }
    }
}
