package util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

/**
 * Questions about this app's activity tasks, answered from the system's ActivityManager (so they
 * also hold when no activity of ours registered anywhere, e.g. from a push receiver).
 */
public class ActivityStackUtils {

    private ActivityStackUtils() {
    }

    /** Whether an activity with this class name is the base or top of one of the app's tasks. */
    public static boolean isActivityExist(Context context, String className) {
        if (context == null || className == null) {
            return false;
        }
        for (ActivityManager.AppTask task : appTasks(context)) {
            ActivityManager.RecentTaskInfo info = taskInfo(task);
            if (info == null) {
                continue;
            }
            if (matches(info.baseActivity, className) || matches(info.topActivity, className)) {
                return true;
            }
        }
        return false;
    }

    public static boolean containsActivity(Context context, String className) {
        return isActivityExist(context, className);
    }

    public static boolean isActivityInStack(Context context, Class<? extends Activity> activityClass) {
        return activityClass != null && isActivityExist(context, activityClass.getName());
    }

    public static boolean isActivityInStack(Context context, String className) {
        return isActivityExist(context, className);
    }

    /** Whether the app has at least one task with an activity in it. */
    public static boolean hasActivity(Context context) {
        if (context == null) {
            return false;
        }
        for (ActivityManager.AppTask task : appTasks(context)) {
            ActivityManager.RecentTaskInfo info = taskInfo(task);
            if (info != null && info.numActivities > 0) {
                return true;
            }
        }
        return false;
    }

    /** The app is alive when it still has an activity task (not only a bare process). */
    public static boolean isAppAlive(Context context) {
        return hasActivity(context);
    }

    /** Whether this app's process is currently shown to the user. */
    public static boolean isAppInForeground(Context context) {
        if (context == null) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (packageName.equals(process.processName)) {
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    /** One line per task, "base -> top (n)", for logs. */
    public static String getStackInfo(Context context) {
        if (context == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (ActivityManager.AppTask task : appTasks(context)) {
            ActivityManager.RecentTaskInfo info = taskInfo(task);
            if (info == null) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append('\n');
            }
            builder.append(name(info.baseActivity)).append(" -> ").append(name(info.topActivity))
                    .append(" (").append(info.numActivities).append(')');
        }
        return builder.toString();
    }

    /** versionName of the installed app, "" when it cannot be read. */
    public static String getAppVersion(Context context) {
        if (context == null) {
            return "";
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    private static List<ActivityManager.AppTask> appTasks(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return java.util.Collections.emptyList();
        }
        List<ActivityManager.AppTask> tasks = am.getAppTasks();
        return tasks == null ? java.util.Collections.<ActivityManager.AppTask>emptyList() : tasks;
    }

    private static ActivityManager.RecentTaskInfo taskInfo(ActivityManager.AppTask task) {
        try {
            return task.getTaskInfo();
        } catch (IllegalArgumentException e) {
            // The task went away between listing and reading it.
            return null;
        }
    }

    private static boolean matches(ComponentName component, String className) {
        return component != null && className.equals(component.getClassName());
    }

    private static String name(ComponentName component) {
        return component == null ? "-" : component.getShortClassName();
    }
}
