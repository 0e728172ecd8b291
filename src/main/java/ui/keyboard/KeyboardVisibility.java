/*
 * Detects when the soft keyboard appears or disappears by watching global layout passes of the
 * activity's content view. Each pass compares the screen height with the height of the visible
 * window frame. When the result crosses a 100dp threshold, the registered listener is told.
 * Registration returns a handle that removes the layout listener, and bindKeyboardListener calls
 * that handle from an activity-destroyed hook.
 */
package ui.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.Objects;

import app.emotion.ActivityLifecycleAdapter;
import app.keyboard.ScreenUtils;

/**
 * 键盘可视状态管理器
 *
 */
public class KeyboardVisibility {

  /**
   * 获取视图变化区域
   *
   * @param activity 当前Activity
   * @return 根View的实现类
   */
  public static View getContentView(Activity activity) {
    // Takes the first child of the system content frame, which is the view set by setContentView;
    // the same lookup is repeated when the listener is unregistered.
    return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
  }

  /**
   * 注册键盘可视状态监听
   *
   * @param activity 所在Activity
   * @param listener 键盘可视状态监听器
   * @return 注销句柄
   */
  public static ListenerHandle registerKeyboardListener(final Activity activity,
      final VisibilityListener listener) {
    // 必填
    Objects.requireNonNull(activity, "Parameter:activity must not be null");
    Objects.requireNonNull(listener, "Parameter:listener must not be null");

    final View rootView = getContentView(activity);
    ViewTreeObserver.OnGlobalLayoutListener globalListener =
        new ViewTreeObserver.OnGlobalLayoutListener() {

          /**
           * 可视区域
           */
          private final Rect visibleFrame = new Rect();

          /**
           * 变化阈值
           */
          private final int threshold;

          /**
           * 上次状态标志
           */
          private boolean wasVisible;

          {
            // Converts 100dp to pixels, for example 300 px at a density of 3, so the test scales
            // with screen density.
            threshold = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100F,
                activity.getApplicationContext().getResources().getDisplayMetrics()));
            wasVisible = false;
          }

          @Override public void onGlobalLayout() {
            rootView.getWindowVisibleDisplayFrame(visibleFrame);
            // The gap includes system bars as well as the keyboard. For example, a 2400 px screen
            // with a 1500 px visible frame gives 900, which exceeds 300, so the keyboard counts as
            // visible.
            final int height = ScreenUtils.getScreenHeight(activity) - visibleFrame.height();

            boolean nowVisible = height > threshold;
            // Only changes of state are reported, so repeated layouts reach the listener once per
            // change. Because wasVisible starts false, a first layout with the keyboard hidden
            // reports nothing.
            if (nowVisible == wasVisible) {
              return;
            } else {
              wasVisible = nowVisible;
              listener.onVisibilityChanged(nowVisible);
            }
          }
        };

    rootView.getViewTreeObserver().addOnGlobalLayoutListener(globalListener);

    // The view's observer keeps a strong reference to the layout listener, while the returned
    // handle holds only weak references.
    return new ListenerRegistration(activity, globalListener);
  }

  /**
   * 注册键盘可视状态监听，并在Activity生命周期回调时注销
   *
   * @param activity 所属Activity
   * @param listener 状态监听器
   */
  public static void bindKeyboardListener(final Activity activity,
      final VisibilityListener listener) {
    final ListenerHandle handle = registerKeyboardListener(activity, listener);
    // The adapter's onDestroyed hook unregisters the layout listener through the handle, so
    // callers do not have to remove it themselves.
    activity.getApplication().registerActivityLifecycleCallbacks(new ActivityLifecycleAdapter(activity) {
      @Override public void onDestroyed() {
        handle.unregister();
      }
    });
  }
}
