package touch;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

/**
 * Boundary checks of a refresh layout's content at the touch point: the child under the point
 * (touch in the parent's coordinates, searched from the top-most child, recursively) decides. With
 * no point, only the view itself is checked.
 */
public final class TouchHitTester {

    private TouchHitTester() {
    }

    /**
     * True when the content may be pulled up (load more): the view under the touch is at its bottom
     * end. With contentFull false the content must also be scrolled away from its top, i.e. fill
     * more than the view.
     */
    public static boolean canScrollUp(View view, PointF touch, boolean contentFull) {
        if (view.canScrollVertically(1) && view.getVisibility() == View.VISIBLE) {
            return false;
        }
        View child = childUnder(view, touch);
        if (child != null) {
            touch.offset(view.getScrollX() - child.getLeft(), view.getScrollY() - child.getTop());
            boolean can = canScrollUp(child, touch, contentFull);
            touch.offset(child.getLeft() - view.getScrollX(), child.getTop() - view.getScrollY());
            return can;
        }
        return contentFull || view.canScrollVertically(-1);
    }

    /** True when the content may be pulled down (refresh): the view under the touch is at its top. */
    public static boolean canScrollDown(View view, PointF touch) {
        if (view.canScrollVertically(-1) && view.getVisibility() == View.VISIBLE) {
            return false;
        }
        View child = childUnder(view, touch);
        if (child != null) {
            touch.offset(view.getScrollX() - child.getLeft(), view.getScrollY() - child.getTop());
            boolean can = canScrollDown(child, touch);
            touch.offset(child.getLeft() - view.getScrollX(), child.getTop() - view.getScrollY());
            return can;
        }
        return true;
    }

    /** The visible child of view (top-most first) that contains the touch point, or null. */
    private static View childUnder(View view, PointF touch) {
        if (!(view instanceof ViewGroup) || touch == null) {
            return null;
        }
        ViewGroup group = (ViewGroup) view;
        float x = touch.x + group.getScrollX();
        float y = touch.y + group.getScrollY();
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE && x >= child.getLeft() && x < child.getRight()
                    && y >= child.getTop() && y < child.getBottom()) {
                return child;
            }
        }
        return null;
    }
}
