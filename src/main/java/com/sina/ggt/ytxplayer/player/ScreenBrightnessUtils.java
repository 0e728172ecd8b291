package com.sina.ggt.ytxplayer.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

/**
 * Brightness of the window that shows the player (never the system setting). Values are on the
 * 0..getBrightnessMax() scale.
 */
public final class ScreenBrightnessUtils {

    private static final int BRIGHTNESS_MAX = 255;
    /** Window brightness saved by saveDefaultBrightness; null while none is saved. */
    private static Float savedWindowBrightness;

    private ScreenBrightnessUtils() {
    }

    public static int getBrightnessMax() {
        return BRIGHTNESS_MAX;
    }

    /** The window's brightness, or the system brightness while the window follows the system. */
    public static int getScreenBrightness(Context context) {
        Window window = window(context);
        if (window != null) {
            float b = window.getAttributes().screenBrightness;
            if (b >= 0f) {
                return Math.round(b * BRIGHTNESS_MAX);
            }
        }
        try {
            return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            return BRIGHTNESS_MAX / 2;
        }
    }

    /** Sets the window brightness, clamped to 1..getBrightnessMax(). */
    public static void saveBrightness(Context context, int brightness) {
        Window window = window(context);
        if (window == null) {
            return;
        }
        int clamped = Math.max(1, Math.min(BRIGHTNESS_MAX, brightness));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.screenBrightness = clamped / (float) BRIGHTNESS_MAX;
        window.setAttributes(lp);
    }

    /** Remembers the window's current brightness setting so restoreDefaultBrightness can go back. */
    public static void saveDefaultBrightness(Context context) {
        Window window = window(context);
        if (window != null) {
            savedWindowBrightness = window.getAttributes().screenBrightness;
        }
    }

    /** Puts back the brightness saved by saveDefaultBrightness (the system's when none was set). */
    public static void restoreDefaultBrightness(Context context) {
        Window window = window(context);
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.screenBrightness = savedWindowBrightness != null
                ? savedWindowBrightness : WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        window.setAttributes(lp);
        savedWindowBrightness = null;
    }

    private static Window window(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return ((Activity) c).getWindow();
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
