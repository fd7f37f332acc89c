/*
 * Keeps a process-wide singleton list of live activities in the order they were added, guarded by
 * the instance lock. The finishing methods first copy the list; then, for each activity, they
 * remove it and ask it to finish. Removals made by the activities themselves therefore cannot
 * disturb the loop. appExit finishes every activity and then kills the process.
 */
package com.base.core.manager;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stack of the running activities: base activities add themselves on create and remove themselves
 * on finish/destroy, so the app can close screens by class or exit.
 */
public class AppManger {

    /**
     * Volatile for the double-checked creation in getInstance, so no thread sees a half-built
     * instance.
     */
    private static volatile AppManger instance;

    private final List<Activity> activityStack = new ArrayList<>();

    private AppManger() {
    }

    public static AppManger getInstance() {
        if (instance == null) {
            synchronized (AppManger.class) {
                if (instance == null) {
                    instance = new AppManger();
                }
            }
        }
        return instance;
    }

    /**
     * Adds an activity once; a second add of the same instance is ignored.
     */
    public synchronized void addActivity(Activity activity) {
        // contains compares with equals, which for activities is identity, so each instance
        // appears at most once.
        if (activity != null && !activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * The most recently added activity still in the stack, or null when there is none.
     */
    public synchronized Activity currentActivity() {
        if (activityStack.isEmpty()) {
            return null;
        }
        return activityStack.get(activityStack.size() - 1);
    }

    private synchronized List<Activity> snapshot() {
        // finish() of a base activity calls removeActivity, so callers iterate over a copy.
        return new ArrayList<>(activityStack);
    }

    /**
     * Finishes every activity of the given class.
     */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : snapshot()) {
            // Exact class match: subclasses of cls are not finished.
            if (activity.getClass().equals(cls)) {
                finish(activity);
            }
        }
    }

    /**
     * Finishes every activity except those of the given class.
     */
    public void finishOtherActivity(Class<?> cls) {
        for (Activity activity : snapshot()) {
            if (!activity.getClass().equals(cls)) {
                finish(activity);
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : snapshot()) {
            finish(activity);
        }
        // Also drops anything added while the loop ran, leaving the list empty.
        synchronized (this) {
            activityStack.clear();
        }
    }

    /**
     * Closes every activity, then ends the process.
     */
    public void appExit(Context context) {
        try {
            finishAllActivity();
            // Runs once finish has been requested for each activity, not once the activities are
            // destroyed.
            android.os.Process.killProcess(android.os.Process.myPid());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void finish(Activity activity) {
        removeActivity(activity);
        // Removal comes first, so the list is updated even when the activity is already finishing
        // and finish is skipped.
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
