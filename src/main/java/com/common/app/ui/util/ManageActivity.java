/*
 * Singleton registry that keeps two separate sets of activities, a main set and a temporary set,
 * so that each group can be finished at once. Callers add and remove activities themselves. Each
 * exit method finishes every activity in its set and then empties the set, and exitAllActivity
 * does this for both sets.
 */
package com.common.app.ui.util;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

public class ManageActivity {
    private static ManageActivity instance;
    /**
     * A HashSet ignores duplicate adds, so registering the same activity twice still leaves one
     * entry.
     */
    private Set<Activity> mSet = new HashSet<Activity>();
    private Set<Activity> tmpSet = new HashSet<Activity>();

    private ManageActivity() {
    }

    /**
     * Created on first use; synchronized so that calls racing to create it get the same instance,
     * though the sets themselves are not synchronized.
     */
    public static synchronized ManageActivity getInstance() {
        if (instance == null) {
            instance = new ManageActivity();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        mSet.add(activity);
    }

    public void removeActivity(Activity activity) {
        mSet.remove(activity);
    }

    public void exit() {
        for (Activity activity : mSet) {
            if (activity != null)
                activity.finish();
        }
        // The set is cleared after the loop, so it is not changed while it is being iterated.
        mSet.clear();
    }

    public void addTmpActivity(Activity activity) {
        tmpSet.add(activity);
    }

    public void removeTmpActivity(Activity activity) {
        tmpSet.remove(activity);
    }

    public void exitAllTmpActivity() {
        for (Activity activity : tmpSet) {
            if (activity != null)
                activity.finish();
        }
        tmpSet.clear();
    }

    /**
     *  for end activities: finishes both registered and temporary activities.
     */
    public void exitAllActivity() {
        exit();
        exitAllTmpActivity();
    }
}
