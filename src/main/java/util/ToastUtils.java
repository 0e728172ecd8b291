/*
 * Builds centred short toasts from the application context and keeps at most one in currentToast.
 * Each new message cancels the previous toast and replaces it with a fresh one before handing it
 * to ToastCompat.adjust.
 */
package util;

import android.app.Application;
import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import app.toast.ToastCompat;

public class ToastUtils {

    /**
     * The toast built most recently; the next showToast call cancels it.
     */
    private static Toast currentToast;

    private static Context getAppContext(Context context) {
        // An Application is used as it is. Any other context is swapped for its application
        // context, or kept if that is null.
        Context c = !(context instanceof Application) ? context.getApplicationContext() : context;
        if (c != null) {
            return c;
        }
        return context;
    }

    public static void showToastRes(Context context, int stringId) {
        // The string resource is resolved with the caller's context before the text is passed on.
        showToast(context, context.getString(stringId));
    }

    public static void showToast(Context context, String showText) {
        if (currentToast == null) {
            currentToast = Toast.makeText(getAppContext(context), showText, Toast.LENGTH_SHORT);
        } else {
            //短时间显示即可;隐藏后，再显示新的内容;
            currentToast.cancel();
            //调用Toast.makeText()方法不能够改变对象的internal state,只能重新创建一个对象
            currentToast = Toast.makeText(getAppContext(context), showText, Toast.LENGTH_LONG);
            //将Duration置为short，使toast只显示2s;
            currentToast.setDuration(Toast.LENGTH_SHORT);
        }
        // Applied to both branches, so every toast is centred with no offset.
        currentToast.setGravity(Gravity.CENTER, 0, 0);
        // Display is left to ToastCompat.adjust. This method never calls show itself.
        ToastCompat.adjust(currentToast);
    }
}
