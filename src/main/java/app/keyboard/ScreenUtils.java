/*
 * Reads screen sizes and navigation-bar facts from the window manager, display metrics and system
 * settings, and converts dp to pixels. The methods are static and independent of each other,
 * except that getMinSoftInputHeight builds on dpToPx and isNavigationBarEnabled builds on the
 * brand-dependent key from getNavigationBarKey.
 */
package app.keyboard;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtils {
    public static int getScreenWidth(Context context) {
        final WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // getMetrics reports the area available to the app, which can be smaller than the physical
        // panel when system bars take space.
        windowManager.getDefaultDisplay().getMetrics(outMetrics);

        return outMetrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);

        return outMetrics.heightPixels;
    }

    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. For example,
        // 33dp at density 2.625 gives 86.625 + 0.5 = 87.125, which truncates to 87.
        return (int) (dpValue * scale + 0.5f);
    }

    @TargetApi(17)
    public static int getNavigationBarHeight(Activity context) {
        // 获取NavigationBar的高度
        int heightDifference = 0;
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int heightNow = dm.heightPixels;
        // The same dm is filled twice, so heightNow must be read before getRealMetrics overwrites
        // it; getRealMetrics needs API 17, hence the annotation. For example, a real height of
        // 2340 and a usable height of 2210 give 130.
        context.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        int heightSetting = dm.heightPixels;

        // If the real height is not larger than the usable height, the result stays 0.
        if (heightSetting > heightNow) {
            heightDifference = heightSetting - heightNow;
        }
        return heightDifference;
    }

    /**
     * Smallest height that counts as a soft keyboard: 80dp, the same threshold
     * KeyboardHeightObserverKt uses.
     */
    public static int getMinSoftInputHeight(Context context) {
        return dpToPx(context, 80);
    }

    public static boolean isNavigationBarEnabled(Context context) {
        // Reads the setting with a default of 0, so an absent setting counts as disabled; any
        // nonzero value counts as enabled.
        return Settings.Global.getInt(context.getContentResolver(), getNavigationBarKey(), 0) != 0;
    }

    public static String getNavigationBarKey() {
        String brand = Build.BRAND;
        // A null or empty brand gets the same key as an unlisted brand. The brand checks below
        // ignore case, and four brand names map to three distinct keys.
        if(StringUtils.isEmpty(brand)){
            return "navigationbar_is_min";
        }

        if (brand.equalsIgnoreCase("HUAWEI")) {
            return "navigationbar_is_min";
        } else if (brand.equalsIgnoreCase("XIAOMI")) {
            return "force_fsg_nav_bar";
        } else if (brand.equalsIgnoreCase("VIVO")) {
            return "navigation_gesture_on";
        } else if (brand.equalsIgnoreCase("OPPO")) {
            return "navigation_gesture_on";
        } else {
            return "navigationbar_is_min";
        }
    }
}
