/*
 * Custom Scroller that ViewPager uses for page animations once applyToPager swaps it in by
 * reflection. Both startScroll overloads substitute scrollDuration, 1000 ms by default, for any
 * duration the pager asks for.
 */
package app.widget;

import android.content.Context;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class ViewPagerScroller extends Scroller {
    public int scrollDuration = 1000;

    // Replaces the pager's private scroller so every page change uses scrollDuration.
    public void applyToPager(ViewPager pager) {
        try {
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            scrollerField.set(pager, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ViewPagerScroller(Context context) {
        super(context);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }
}
