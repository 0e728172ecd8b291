/*
 * Controls the system bars of an activity: hiding them for immersive full screen, and switching
 * status bar icons between dark and light. setStatusBarLightMode and setStatusBarMode detect the
 * ROM first, checking for a hasSmartBar method on Build and then for ro.miui keys in build.prop,
 * and take a vendor path that sets hidden window flags by reflection. Other devices get the
 * platform setSystemUiVisibility flags. Reflection and file errors are caught and printed or
 * turned into false.
 */
package app.quote.util2;

import android.app.Activity;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Properties;

public class StatusBarUtils {
    /**
     * 判断当前系统版本是否为Android 5.0及以上版本
     * @return 当系统版本>=Android 5.0时返回true，否则返回false
     */
    public static boolean isLollipopOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
    /**
     * 设置沉浸式全屏模式：隐藏状态栏和导航栏，使界面延伸到系统栏区域
     * 
     * 底层：android.view.View.setSystemUiVisibility(int)
     * 系统标志：SYSTEM_UI_FLAG_LAYOUT_STABLE | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN 
     *          | SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | SYSTEM_UI_FLAG_HIDE_NAVIGATION
     *          | SYSTEM_UI_FLAG_FULLSCREEN | SYSTEM_UI_FLAG_IMMERSIVE_STICKY
     * 
     * @param window Activity的Window对象，为null时不做处理
     */
    public static void hideSystemBars(Window window) {
        if (window == null) return;
        if (isLollipopOrAbove()) {
            // setSystemUiVisibility replaces the whole flag set; IMMERSIVE_STICKY lets a swipe
            // show the bars briefly before they hide again. Below API 21 nothing is changed.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
    /**
     * 判断是否为魅族系统
     * 
     * 实现原理：通过反射检查Build.hasSmartBar()方法是否存在
     * 
     * @return 方法存在时返回true，否则返回false
     */
    public static boolean hasSmartBar() { 
        boolean hasSmartBar = false;
        try { 
            // getMethod throws NoSuchMethodException when the method is absent, so reaching the
            // next line means it exists.
            Method method = Class.forName("android.os.Build").getMethod("hasSmartBar"); 
            hasSmartBar = method != null; 
        } catch (Exception e) {} 
        return hasSmartBar; 
    } 
    /**
     * Reads the system build.prop (under Environment.getRootDirectory) into properties when
     * constructed; construction throws IOException if the file is missing or unreadable.
     */
    public static class BuildPropReader {
        public final Properties properties = new Properties();
        public BuildPropReader() throws IOException {
            // try-with-resources closes the stream even when load throws.
            try (FileInputStream fis = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"))) {
                properties.load(fis);
            }
        }
        public static BuildPropReader load() throws IOException {
            return new BuildPropReader();
        }
        public String getProperty(String name, String defValue) {
            return properties.getProperty(name, defValue);
        }
    }
    public static boolean isMIUI() {
        try {
            BuildPropReader buildPropReader = BuildPropReader.load();
            // Any one of the three ro.miui keys is enough; an unreadable build.prop gives false.
            return buildPropReader.getProperty("ro.miui.ui.version.code", null) != null
                    || buildPropReader.getProperty("ro.miui.ui.version.name", null) != null
                    || buildPropReader.getProperty("ro.miui.internal.storage", null) != null;
        } catch (IOException e) {
            return false;
        }
    }
    public static boolean isMIUIV5() {
        try {
            Properties prop = new Properties();
            // Reads build.prop on its own rather than through BuildPropReader.
            try (FileInputStream fis = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"))) {
                prop.load(fis);
            }
            String miui_version_code = prop.getProperty("ro.miui.ui.version.code", null);
            // The version code must parse as an integer of 5 or more; a non-numeric value throws
            // NumberFormatException, and the catch turns it into false.
            if (miui_version_code != null && Integer.parseInt(miui_version_code) >= 5) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }
    /**
     * 设置 魅族系统 状态栏字体的颜色 黑字 或 白字
     *
     * @param dark true为黑字，false为白字
     */
    public static void setMeizuStatusBarDarkIcon(boolean dark, Activity activity) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        try {
            Class<?> instance = Class.forName("android.view.WindowManager$LayoutParams");
            // The flag constant is read from LayoutParams by reflection; a device without it
            // throws here and the method only prints the stack trace.
            int value = instance.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON").getInt(lp);
            Field field = instance.getDeclaredField("meizuFlags");
            field.setAccessible(true);
            // Only the dark-icon bit of meizuFlags changes: with origin 0b0110 and value 0b0010,
            // clearing gives 0b0100 and setting leaves 0b0110, and the other bits are kept.
            int origin = field.getInt(lp);
            if (dark) {
                field.set(lp, origin | value);
            } else {
                field.set(lp, (~value) & origin);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 设置 小米系统 状态栏字体的颜色 黑字 或 白字
     * @param dark true为黑字，false为白字
     */
    public static void setMiuiDarkIcon(boolean dark, Activity activity) {
        // Passes isFullScreen as false, so the version-5 branch sets LIGHT_STATUS_BAR or
        // LAYOUT_STABLE without LAYOUT_FULLSCREEN.
        setMiuiStatusBarDarkModeWithFlags(dark, false, activity);
    }
    /**
     * 设置小米手机状态栏的显示模式
     *
     * @param darkmode 是否设置状态栏的文字颜色是否采用暗色系，true-暗色系，false-亮色系
     * @param isFullScreen 是否为全屏，true-全屏，false-非全屏
     * @param activity 当前Activity对象
     */
    public static void setMiuiStatusBarDarkModeWithFlags(boolean darkmode, boolean isFullScreen, Activity activity) {
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            // 1.修改miui状态栏亮色和暗色模式
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            // The field is static, so the object passed to getInt is ignored.
            int darkModeFlag = field.getInt(layoutParams);
            // setExtraFlags is looked up on the concrete window class; if it is missing,
            // NoSuchMethodException lands in the catch and the steps below are skipped.
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // 根据亮色和暗色模式的模式值，设置相应的模式
            extraFlagField.invoke(activity.getWindow(), darkmode ? darkModeFlag : 0, darkModeFlag);

            // 2 . 兼容android 6.0和android 6.0之上，设置文字颜色色调
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // On API 23 and above the platform flag is also set, but only when isMIUIV5
                // reports a version code of 5 or more.
                if (isMIUIV5()) {
                    // MIUI V5 及以上
                    int systemUiVisibility = darkmode ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                    if(isFullScreen) {
                        // Full screen adds LAYOUT_FULLSCREEN so content is laid out under the
                        // status bar.
                        systemUiVisibility |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                    }
                    activity.getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 设置状态字体颜色 黑字亮色背景 或 白字 暗色背景
     */
    public static void setLightStatusBar(boolean dark, Activity activity) {
        // Always passes isFullScreen as true, so the platform path adds LAYOUT_FULLSCREEN.
        setStatusBarLightMode(dark, true, activity);
    }
    /**
     * 设置状态字体的颜色 黑字亮色背景 或 白字暗色背景
     * @param dark true为黑字亮色背景false 白字暗色背景
     * @param isFullScreen 是否为全屏，true时布局延伸到状态栏区域
     */
    public static void setStatusBarLightMode(boolean dark, boolean isFullScreen, Activity activity) {
        // The hasSmartBar check runs before build.prop is read, so a device that passes both
        // checks takes the first path.
        if (hasSmartBar()) {
            setMeizuStatusBarDarkIcon(dark, activity);
        }else if (isMIUI()) {
            setMiuiStatusBarDarkModeWithFlags(dark, isFullScreen, activity);
        }else {
            if (dark) {
                // Dark icons need API 23; on older releases a dark request leaves the flags
                // untouched.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if(isFullScreen) {
                        activity.getWindow().getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    }else {
                        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    }
                }
            }else {
                // The light case needs no version check; LAYOUT_STABLE replaces any earlier
                // LIGHT_STATUS_BAR, which makes the icons light.
                if(isFullScreen) {
                    activity.getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }else {
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                }
            }
        }
    }
    /**
     * 设置系统 状态栏字体的颜色 黑字或 白字
     *
     * @param dark true->黑字, false->白字
     * @param isRenewRowType 为true时按全屏方式设置
     * @param activity
     */
    public static void setStatusBarMode(boolean dark, boolean isRenewRowType, Activity activity) {
        // true delegates to the full-screen variant; false repeats the same detection with
        // non-full-screen calls, whose MIUI path passes isFullScreen as false.
        if (isRenewRowType) {
            setLightStatusBar(dark, activity);
        } else {
            if (hasSmartBar()) {
                setMeizuStatusBarDarkIcon(dark, activity);
            }else if (isMIUI()) {
                setMiuiDarkIcon(dark, activity);
            }else {
                if (dark) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    }
                }else {
                    // Setting only LAYOUT_STABLE also drops any LAYOUT_FULLSCREEN set earlier, so
                    // the layout stops extending under the status bar.
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                }
            }
        }
    }


}
