/*
 * Tracks whether the app is in the foreground by registering one shared instance as activity
 * lifecycle callbacks on the Application. onActivityStarted marks the app as foreground and
 * cancels any pending background check. onActivityPaused schedules a check 2500 ms later, and
 * onActivityStopped runs it at once; both go through updateForegroundState. State changes reach
 * weakly held ForegroundListeners through ListenerRegistry.dispatch, while one StatusListener gets
 * onFront and onBack from a count of started activities. new Handler() binds to the looper of the
 * thread that creates the detector, so init must run on a looper thread, normally the main thread.
 */
package foreground;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import com.nortevio.logutil.AppLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ForegroundDetector implements Application.ActivityLifecycleCallbacks {
  public static final String TAG = ForegroundDetector.class.getName();
  /**
   * Shared actions passed to dispatch so each live listener gets onForeground or onBackground;
   * they are non-final statics, so reassigning one changes every later dispatch.
   */
  public static ForegroundDetector.ListenerAction FOREGROUND_ACTION = listener -> {
    notifyForeground(listener);
  };
  public static ForegroundDetector.ListenerAction BACKGROUND_ACTION = listener -> {
    notifyBackground(listener);
  };
  /**
   * Set once by init and returned by getInstance afterwards.
   */
  public static ForegroundDetector instance;
  public ForegroundDetector.ListenerRegistry listeners = new ForegroundDetector.ListenerRegistry();
  public Handler handler = new Handler();
  /**
   * Holds only the most recently posted delayed check; onActivityStarted and onActivityStopped
   * cancel that one through removeCallbacks.
   */
  public Runnable backgroundCheck;
  /**
   * Last started activity, held weakly; updateForegroundState compares the stopping activity
   * against it to tell whether the front activity is leaving.
   */
  public WeakReference<Activity> currentActivity;
  /**
   * Activities started but not yet stopped; a move from 0 to 1 fires onFront and a move from 1 to
   * 0 fires onBack.
   */
  public int startedCount = 0;
  public ForegroundDetector.StatusListener statusListener;
  /**
   * Starts false, so the first started activity always dispatches the foreground action.
   */
  public boolean isForeground;

  public ForegroundDetector() {
  }

  public static ForegroundDetector getInstance(Application app) {
    if (instance == null) {
      init(app);
    }

    return instance;
  }

  /**
   * Callbacks are registered only when the instance is created, so repeated calls never register
   * twice and ignore their app argument.
   */
  public static ForegroundDetector init(Application app) {
    if (instance == null) {
      instance = new ForegroundDetector();
      app.registerActivityLifecycleCallbacks(instance);
    }

    return instance;
  }

  /**
   * If the activity has been collected, get returns null and updateForegroundState leaves the
   * state as foreground.
   */
  private void onBackgroundCheck(WeakReference currentActivityRef) {
    this.updateForegroundState((Activity)currentActivityRef.get());
  }

  public static void notifyForeground(ForegroundDetector.ForegroundListener listener) {
    listener.onForeground();
  }

  public static void notifyBackground(ForegroundDetector.ForegroundListener listener) {
    listener.onBackground();
  }

  /**
   * Only one status listener is kept; a new call replaces the previous one.
   */
  public void addStatusListener(ForegroundDetector.StatusListener statusListener) {
    this.statusListener = statusListener;
  }

  /**
   * The registry holds the listener weakly, so the caller must keep a strong reference or it is
   * dropped at the first dispatch after collection.
   */
  public ForegroundDetector.Registration addListener(ForegroundDetector.ForegroundListener listener) {
    return this.listeners.register(listener);
  }

  public void clearListeners() {
    this.listeners.clear();
  }

  @Override
  public void onActivityPaused(Activity activity) {
    // A configuration change such as rotation pauses and recreates the activity; skipping it
    // avoids reporting a false trip to the background.
    if (!activity.isChangingConfigurations()) {
      final WeakReference<Activity> currentActivityRef = new WeakReference(activity);
      // The 2500 ms delay lets the next activity start, and that start cancels this check, so
      // moving between activities does not report background.
      this.handler.postDelayed(this.backgroundCheck = new Runnable() {
        public void run() {
          ForegroundDetector.this.onBackgroundCheck(currentActivityRef);
        }
      }, 2500L);
    }

  }

  @Override
  public void onActivityStarted(Activity activity) {
    // Recorded before the checks below so later stops and delayed checks compare against this
    // newest activity.
    this.currentActivity = new WeakReference(activity);
    if (this.backgroundCheck != null) {
      this.handler.removeCallbacks(this.backgroundCheck);
    }

    // Only the first start after being in the background dispatches. For example, A starts and
    // flips false to true with a dispatch, then B starts and only logs still foreground.
    if (!this.isForeground && activity != null && !activity.isChangingConfigurations()) {
      this.isForeground = true;
      AppLog.warn(TAG, "became foreground");
      this.listeners.dispatch(FOREGROUND_ACTION);
    } else {
      AppLog.info(TAG, "still foreground");
    }

    // Counts every start, including those from configuration changes, and each is matched by the
    // decrement in onActivityStopped.
    ++this.startedCount;
    if (this.startedCount == 1 && this.statusListener != null) {
      this.statusListener.onFront();
    }

  }

  /**
   * Goes to background only if the given activity is the last started one. If A opens B,
   * currentActivity becomes B, so A's stop keeps the foreground state; pressing home stops B while
   * it is current and dispatches background.
   */
  public final void updateForegroundState(Activity activity) {
    if (this.isForeground) {
      if (activity == this.currentActivity.get() && activity != null && !activity.isChangingConfigurations()) {
        this.isForeground = false;
        AppLog.warn(TAG, "went background");
        this.listeners.dispatch(BACKGROUND_ACTION);
      } else {
        AppLog.info(TAG, "still foreground");
      }
    } else {
      AppLog.info(TAG, "still background");
    }

  }

  @Override
  public void onActivityStopped(Activity activity) {
    // The stop runs the check immediately, so the pending delayed copy is dropped.
    if (this.backgroundCheck != null) {
      this.handler.removeCallbacks(this.backgroundCheck);
    }

    this.updateForegroundState(activity);
    --this.startedCount;
    if (this.startedCount == 0 && this.statusListener != null) {
      this.statusListener.onBack();
    }

  }

  @Override
  public void onActivityResumed(Activity activity) {
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
  }

  public interface Registration {
  }

  public interface ForegroundListener {
    void onForeground();

    void onBackground();
  }

  public interface ListenerAction {
    void invoke(ForegroundDetector.ForegroundListener listener);
  }

  /**
   * Backed by a CopyOnWriteArrayList, so dispatch iterates a snapshot and listeners may register
   * or clear during a dispatch without a ConcurrentModificationException.
   */
  public static class ListenerRegistry {
    public List<WeakReference<ForegroundDetector.ForegroundListener>> listeners;

    public ListenerRegistry() {
      this.listeners = new CopyOnWriteArrayList();
    }

    /**
     * No duplicate check: registering the same listener twice stores two references and notifies
     * it twice.
     */
    public ForegroundDetector.Registration register(ForegroundDetector.ForegroundListener listener) {
      WeakReference<ForegroundDetector.ForegroundListener> listenerRef = new WeakReference(listener);
      this.listeners.add(listenerRef);
      return new WeakRegistration(this, listenerRef);
    }

    public void clear() {
      this.listeners.clear();
    }

    /**
     * Cleared references are gathered and removed after the loop, because the copy-on-write
     * iterator does not support remove.
     */
    public void dispatch(ForegroundDetector.ListenerAction action) {
      List<WeakReference> toRemove = new ArrayList();
      Iterator<WeakReference<ForegroundDetector.ForegroundListener>> iterator = this.listeners.iterator();

      while(iterator.hasNext()) {
        try {
          WeakReference<ForegroundDetector.ForegroundListener> weakRef = iterator.next();
          ForegroundDetector.ForegroundListener listener = weakRef.get();
          if (listener != null) {
            action.invoke(listener);
          } else {
            toRemove.add(weakRef);
          }
        } catch (Exception e) {
          AppLog.error(ForegroundDetector.TAG, "Listener threw exception!", e);
        }
      }

      if (!toRemove.isEmpty()) {
        this.listeners.removeAll(toRemove);
      }

    }
  }

  public interface StatusListener {
    void onFront();

    void onBack();
  }
}
