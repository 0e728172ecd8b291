/*
 * Computes a child view's rectangle in the coordinates of an ancestor. It walks up the parent
 * chain, sums each level's hit-rect left and top, and then adds the child's measured size. The
 * walk stops at the given parent or, when the child's context is an Activity, at its decor view,
 * and it throws if it runs out of parents first.
 */
package util2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ViewRectUtils {

    public static Rect getViewRect(View parent, View child) {
        if (child == null || parent == null) {
            throw new IllegalArgumentException("parent and child can not be null .");
        }
        final Rect result = new Rect();
        Rect offset = new Rect();

        // 查找decorView
        View decorView = null;
        final Context context = child.getContext();
        if (context instanceof Activity) {
            decorView = ((Activity) context).getWindow().getDecorView();
        }
        // When the child is the parent itself, its own hit rect is returned, which is relative to
        // its own parent.
        if (child == parent) {
            child.getHitRect(result);
            return result;
        } else {
            View current = child;
            // 遍历获取坐标，直到decorView和目标父类View
            while (true) {
                if (current == decorView || current == parent) {
                    break;
                }
                current.getHitRect(offset);
                // Levels whose class simple name is NoSaveStateFrameLayout add no offset. For
                // example, a child at left 10 inside a layout at left 30 within the parent gives
                // left 40.
                if (!current.getClass().getSimpleName().equals("NoSaveStateFrameLayout")) {

                    result.left += offset.left;
                    result.top += offset.top;
                }
                current = (View) current.getParent();

                if (current == null) {
                    throw new IllegalArgumentException("the view is not showing in the window!");
                }
                // An ancestor other than parent whose parent is a ViewPager is skipped, so that
                // page's own offset is not added.
                if (current != parent && current.getParent() != null && current.getParent() instanceof ViewPager) {
                    current = (View) current.getParent();
                }
            }

        }
        // Right and bottom come from the measured size, not the hit rect: a 100 by 40 child at
        // left 40 and top 20 yields 40, 20, 140, 60.
        result.right = result.left + child.getMeasuredWidth();
        result.bottom = result.top + child.getMeasuredHeight();

        return result;
    }
}
