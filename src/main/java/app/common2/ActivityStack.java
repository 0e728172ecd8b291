/*
 * Keeps the app's activities as a stack of weak references: lifecycle callbacks push each created
 * activity and drop the newest matching entry when one is destroyed. getTopActivity reads from the
 * top down, pruning cleared references on the way, and finishOtherActivities uses it before
 * finishing activities by class-name match. One shared instance comes from getInstance, and the
 * stack list is created lazily by the first addActivity.
 */
package app.common2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.Stack;

/**
 * Activity堆栈管理类，用于管理应用中的所有Activity
 * 通过单例持有者提供共享实例
 */
public class ActivityStack {
   
    /**
     * 单例持有者类
     */
    public static class SingletonHolder {
        /**
         * The shared instance is built when SingletonHolder is first initialized, which the JVM
         * does on the first call to either getInstance.
         */
        public static ActivityStack instance = new ActivityStack();
        
        /**
         * 获取单例实例
         * @return ActivityStack的共享实例
         */
        public static ActivityStack getInstance() {
            return instance;
        }
    }
    
    /**
     * 存储Activity的栈，保存Activity的弱引用
     */
    public Stack<WeakReference<Activity>> activities;
    
    /**
     * 创建ActivityStack实例
     */
    public ActivityStack() {
    }
    
    /**
     * 获取ActivityStack的单例实例
     * @return ActivityStack的共享实例
     */
    public static ActivityStack getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * 将Activity添加到堆栈中
     * @param activity 要添加的Activity
     */
    public final void addActivity(Activity activity) {
        if (activities == null) {
            activities = new Stack<WeakReference<Activity>>();
        }
        // A weak reference lets a destroyed activity be garbage-collected even if its entry was
        // never removed, so readers of the stack must cope with cleared entries.
        activities.push(new WeakReference<Activity>(activity));
    }
    
    /**
     * 从堆栈中移除Activity
     * @param activity 要移除的Activity
     */
    public final void removeActivity(Activity activity) {
        // Scans from the top so the newest entry for this activity is the one removed, and the
        // break removes at most one entry if the same activity was pushed twice.
        for (int i = activities.size() - 1; i >= 0; i--) {
            WeakReference<Activity> reference = activities.get(i);
            // Comparison is by identity; cleared or null entries are stepped over here and left
            // for getTopActivity to prune.
            if (reference != null && reference.get() != null && reference.get() == activity) {
                activities.remove(i);
                break;
            }
        }
    }
    
    /**
     * 获取堆栈顶部的Activity
     * @return 堆栈顶部的Activity，如果堆栈为空则返回null
     */
    public Activity getTopActivity() {
        if (activities == null) {
            return null;
        }
        
        // Walking downward keeps the indexes still to visit valid after remove(i); for example [A,
        // B cleared] removes B at i=1 and returns A at i=0.
        for (int i = activities.size() - 1; i >= 0; i--) {
            WeakReference<Activity> reference = activities.get(i);
            if (reference != null) {
                Activity activity = reference.get();
                if (activity != null) {
                    return activity;
                } else {
                    // 移除已被回收的Activity引用
                    activities.remove(i);
                }
            } else {
                activities.remove(i);
            }
        }
        
        return null;
    }
    
    /**
     * 注册Activity生命周期回调
     * @param application Application实例
     */
    public void registerLifecycleCallbacks(Application application) {
        // Only creation and destruction change the stack, so activities created before this
        // registration are never recorded.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                addActivity(activity);
            }
            
            @Override
            public void onActivityDestroyed(Activity activity) {
                removeActivity(activity);
            }
            
            @Override
            public void onActivityStarted(Activity activity) {
                // 不需要处理
            }
            
            @Override
            public void onActivityResumed(Activity activity) {
                // 不需要处理
            }
            
            @Override
            public void onActivityPaused(Activity activity) {
                // 不需要处理
            }
            
            @Override
            public void onActivityStopped(Activity activity) {
                // 不需要处理
            }
            
            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                // 不需要处理
            }
        });
    }
    
    /**
     * 关闭类名不包含指定Activity类名的其他Activity；
     * 若指定Activity已在栈顶则不做处理
     * @param currentActivity 当前需要保留的Activity
     */
    public void finishOtherActivities(Activity currentActivity) {
        if (activities == null) {
            return;
        }
        
        Activity topActivity = getTopActivity();
        // Identity check: when the activity to keep is already on top, nothing is finished.
        if (currentActivity == topActivity) {
            return;
        }
        
        for (int i = 0; i < activities.size(); i++) {
            WeakReference<Activity> reference = activities.get(i);
            WeakReference<Activity> currentReference = new WeakReference<Activity>(currentActivity);
            // Keeps every entry whose local class name contains the kept activity's name, so the
            // kept activity and others of its class survive; finish() does not pop entries, they
            // leave when onActivityDestroyed calls removeActivity.
            if (!reference.get().getLocalClassName().contains(currentActivity.getLocalClassName())) {
                reference.get().finish();
            }
        }
    }
}
