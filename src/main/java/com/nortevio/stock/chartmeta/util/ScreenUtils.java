/*
 * Handles screen size, unit conversion and orientation for an Android Activity. The orientation
 * helpers return false or do nothing for a null or finishing Activity.
 */
package com.nortevio.stock.chartmeta.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtils {

  public static float dpToPx(Resources res, float dp) {
    final float scale = res.getDisplayMetrics().density;
    // The added 0.5 makes a later int cast round to nearest. For example, 3 dp at density 2.5
    // gives 7.5 + 0.5 = 8.0, which casts to 8.
    return (dp) * scale + 0.5f;
  }

  /**
   * Returns the width of the screen in pixels.
   *
   * @param context
   * @return the width of the screen in pixels
   */
  public static int getScreenWidth(Context context) {
    WindowManager wm = (WindowManager) context
        .getSystemService(Context.WINDOW_SERVICE);
    DisplayMetrics outMetrics = new DisplayMetrics();
    wm.getDefaultDisplay().getMetrics(outMetrics);
    return outMetrics.widthPixels;
  }

  /**
   * Reads the requested orientation, whereas isPortrait reads the current configuration, so the
   * two can both be false.
   */
  public static boolean isLandscape(Activity activity ) {
    return activity != null && !activity.isFinishing() && activity.getRequestedOrientation() ==
        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
  }

  public static boolean isPortrait(Activity activity ) {
    return activity != null && !activity.isFinishing() && activity.getResources().getConfiguration
        ().orientation == Configuration.ORIENTATION_PORTRAIT;
  }

  public static void setPortrait(Activity activity ){
    if(activity != null && !activity.isFinishing()){
      activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
  }
}
