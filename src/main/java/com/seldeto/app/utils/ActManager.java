/*
 * A lazily created, process-wide list of running activities, filled by addActivity and read
 * through actNums. Each add and each count first sweeps out activities that are finishing or
 * destroyed, so no removal call is needed.
 */
package com.seldeto.app.utils;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

/**
 * Activity栈管理：BaseActivity创建时入栈
 */
public class ActManager {

    private static ActManager instance;

    /**
     * Keeps strong references until the next sweep, so a finished activity stays here until the
     * following add or count.
     */
    private final Stack<Activity> activityStack = new Stack<>();

    public static synchronized ActManager getAppManager() {
        if (instance == null) {
            instance = new ActManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        removeFinished();
        activityStack.add(activity);
    }

    /**
     * 还在运行的Activity数量。A screen that is finishing or destroyed (e.g. the one calling this from
     * its onDestroy) is not counted.
     */
    public int actNums() {
        removeFinished();
        return activityStack.size();
    }

    private void removeFinished() {
        Iterator<Activity> iterator = activityStack.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity.isFinishing() || activity.isDestroyed()) {
                iterator.remove();
            }
        }
    }
}
