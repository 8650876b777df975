/*
 * Keeps a static list of live activities in creation order, newest last, and offers lookups and
 * bulk finishing against it. Every finishing path here removes the activity from the list before
 * calling finish, so loops see the shorter list at once and a later call to removeActivity finds
 * nothing left to remove.
 */
package com.peltaren.nyp.base.core;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity栈管理，按打开顺序保存，最后一个为当前页面
 */
public class ActivityManager {
    private static final List<Activity> activityStack = new ArrayList<>();

    /**
     * 加入栈，已存在的不重复加入
     */
    public static void addActivity(Activity activity) {
        if (!activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    public static void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 获取当前页面
     */
    public static Activity getTopActivity() {
        if (activityStack.isEmpty()) {
            return null;
        }
        return activityStack.get(activityStack.size() - 1);
    }

    /**
     * 获取当前页面的上一个页面
     */
    public static Activity getPreviousActivity() {
        if (activityStack.size() < 2) {
            return null;
        }
        return activityStack.get(activityStack.size() - 2);
    }

    public static boolean containsActivity(Class<? extends Activity> cls) {
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 关闭指定类的页面
     */
    public static void finishActivity(Class<? extends Activity> cls) {
        // Iterates over a copy, because finish removes entries from the list being walked.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                finish(activity);
            }
        }
    }

    /**
     * 关闭指定类最近一个页面之上的所有页面，保留该页面
     */
    public static void finishActivitiesUntil(Class<? extends Activity> cls) {
        // Searching from the top picks the most recent instance: with the stack [A, B, C, D] and
        // class B found at index 1, D is finished and then C, leaving [A, B]. Nothing happens if
        // the class is absent.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            if (activityStack.get(i).getClass().equals(cls)) {
                while (activityStack.size() > i + 1) {
                    finish(activityStack.get(activityStack.size() - 1));
                }
                return;
            }
        }
    }

    /**
     * 关闭指定页面之下的所有页面
     */
    public static void clearBottomActivitiesUntil(Activity activity) {
        // Finishes the bottom entry again and again until the given activity is first: with [A, B,
        // C] and C it finishes A, then B. An activity already at the bottom has index 0 and one
        // not in the list has index -1, so in both cases nothing is finished.
        while (activityStack.indexOf(activity) > 0) {
            finish(activityStack.get(0));
        }
    }

    private static void finish(Activity activity) {
        activityStack.remove(activity);
        activity.finish();
    }
}
