/*
 * Fades an AppBarLayout's solid background in as content scrolls, starting fully transparent.
 */
package app.util3;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarAlpha {


    public static void setBackgroundColor(AppBarLayout appBarLayout,int color) {
        ColorDrawable colorDrawable = new ColorDrawable(color);
        appBarLayout.setBackground(colorDrawable);
        // Alpha is set after setBackground, so the bar stays invisible until updateBackgroundAlpha
        // runs.
        colorDrawable.setAlpha(0);
    }

    public static void updateBackgroundAlpha(AppBarLayout appBarLayout, int verticalOffset, float scrollAlphaHeight) {
        Drawable drawable = appBarLayout.getBackground();
        if (verticalOffset < scrollAlphaHeight) {
            // Example: offset 50 with height 200 gives 0.25 × 255 = 63.75, truncated to 63;
            // offsets at or past the height use 255.
            int alpha = (int) (((float) verticalOffset / scrollAlphaHeight) * 255);
            if (drawable != null) {
                drawable.setAlpha(alpha);
            }
        } else if (drawable != null) {
            drawable.setAlpha(255);
        }
    }
}
