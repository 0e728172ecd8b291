// Stand-in for XhsEmoticonsKeyboard (sj.keyboard), not served by a reachable registry: only the members this app calls.
package sj.keyboard.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/** Soft keyboard and screen helpers. */
public class EmoticonsKeyboardUtils {

    private static final String PREFS = "EmoticonsKeyboard";
    private static final String KEY_KEYBOARD_HEIGHT = "sof_keyboard_height";

    /** The activity a (possibly wrapped) context belongs to, or null. */
    public static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static void openSoftKeyboard(EditText et) {
        if (et == null) return;
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();
        InputMethodManager imm = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(et, 0);
    }

    public static void closeSoftKeyboard(View view) {
        if (view == null || view.getWindowToken() == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void closeSoftKeyboard(Context context) {
        Activity activity = getActivity(context);
        if (activity != null && activity.getCurrentFocus() != null) {
            closeSoftKeyboard(activity.getCurrentFocus());
        }
    }

    public static int getDisplayWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDisplayHeightPixels(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dip2px(Context context, float dipValue) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) (dipValue * metrics.density + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) (pxValue / metrics.density + 0.5f);
    }

    /** Last measured soft keyboard height (px), or a 300dp default. */
    public static int getDefKeyboardHeight(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        int height = prefs.getInt(KEY_KEYBOARD_HEIGHT, 0);
        return height > 0 ? height : dip2px(context, 300);
    }

    public static void setDefKeyboardHeight(Context context, int height) {
        if (height > 0) {
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(KEY_KEYBOARD_HEIGHT, height).apply();
        }
    }

    public static boolean isFullScreen(Activity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN)
                == WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }
}
