/*
 * Handle returned by keyboard registration that keeps weak references to the activity and the
 * layout listener. unregister removes the listener from the content view's observer only while
 * both are still reachable, then clears both references so any later call does nothing.
 */
package ui.keyboard;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/**
 * 注册产物
 *
 */
public class ListenerRegistration implements ListenerHandle {

  /**
   * Activity引用
   */
  public WeakReference<Activity> activityRef;

  /**
   * 监听器引用
   */
  public WeakReference<ViewTreeObserver.OnGlobalLayoutListener> listenerRef;

  /**
   * 注册产物
   *
   * @param activity 需要注册的Activity
   * @param listener 状态监听器
   */
  public ListenerRegistration(Activity activity,
      ViewTreeObserver.OnGlobalLayoutListener listener) {
    this.activityRef = new WeakReference<>(activity);
    this.listenerRef = new WeakReference<>(listener);
  }

  /**
   * 注销键盘可视状态监听
   */
  @Override
  public void unregister() {
    Activity activity = activityRef.get();
    ViewTreeObserver.OnGlobalLayoutListener listener = listenerRef.get();
    if (activity != null && listener != null) {
      View view = KeyboardVisibility.getContentView(activity);
      // removeOnGlobalLayoutListener exists from API 16 on; older versions only offer the
      // deprecated removeGlobalOnLayoutListener.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
      } else {
        // noinspection deprecation
        view.getViewTreeObserver().removeGlobalOnLayoutListener(listener);
      }
    }
    // The references are cleared even when removal was skipped, which makes a second unregister
    // call a no-op.
    activityRef.clear();
    listenerRef.clear();
  }
}
