/*
 * Routes a back press for an activity: the soft keyboard is hidden first, then a
 * FragmentActivity's top fragment may intercept before the back stack is popped or the activity
 * finished, while any other activity goes straight to finishing. Fragments and activities opt in
 * by implementing BackInterceptor, where returning true stops the default action at that level.
 * The back stack is popped only while it holds more than one entry, so the last entry leaves with
 * the activity rather than being popped alone.
 */
package com.quarinex.appframework;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import fragments.FragmentUtils;

/**
 * 返回按钮处理
 *
 */
public class BackHandler {

    /**
     * Returning true means the implementer consumed the back press, and no pop or finish follows
     * at that level.
     */
    public interface BackInterceptor {
        /**
         * 对返回操作进行拦截，将返回操作交给子对象处理
         *
         * @return 返回操作是否被拦截
         */
        boolean isBackIntercepted();
    }

    /**
     * 需要操作的对象
     */
    public Activity activity;

    public BackHandler(Activity activity) {
        this.activity = activity;
    }

    public void handleBack() {
        // The keyboard is hidden before dispatch, so it closes even when the back press is later
        // intercepted.
        hideKeyboard();
        // 分发back事件
        if (activity instanceof FragmentActivity) {
            popFragmentOrFinish((FragmentActivity) activity);
        } else {
            finishActivity(activity);
        }
    }

    /**
     * 退栈操作
     *
     */
    public static void popBackStackOrFinish(FragmentActivity activity) {
        final int stackCount = activity.getSupportFragmentManager().getBackStackEntryCount();
        // With two entries the stack is popped down to one; with one or zero entries the activity
        // is finished instead.
        if (stackCount > 1) {
            FragmentUtils.popBackStack(activity.getSupportFragmentManager());
        } else {
            finishActivity(activity);
        }
    }

    /**
     * 处理Fragment栈的Back事件，栈中不足两个时关闭Activity
     *
     */
    public static void popFragmentOrFinish(FragmentActivity activity) {
        final Fragment topFragment = FragmentUtils.getTopFragment(activity.getSupportFragmentManager());
        // Only a top fragment that implements BackInterceptor and returns true stops the flow; a
        // null top, a non-interceptor or a false answer all fall through to popping or finishing.
        if (topFragment != null) {
            if (topFragment instanceof BackInterceptor) {
                if (!((BackInterceptor) topFragment).isBackIntercepted()) {
                    popBackStackOrFinish(activity);
                }
            } else {
                popBackStackOrFinish(activity);
            }
        } else {
            popBackStackOrFinish(activity);
        }
    }

    /**
     * 关闭Activity
     */
    public static void finishActivity(Activity activity) {
        // The activity's own interceptor is consulted here as well, so a FragmentActivity whose
        // fragments decline can still veto the finish.
        if (activity instanceof BackInterceptor) {
            if (!((BackInterceptor) activity).isBackIntercepted()) {
                activity.finish();
            }
        } else {
            activity.finish();
        }
    }

    /**
     * 隐藏键盘
     */
    public final void hideKeyboard() {
        final View view = activity.getCurrentFocus();
        // Without a focused view there is no window token to hide the keyboard from, so nothing is
        // done.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
