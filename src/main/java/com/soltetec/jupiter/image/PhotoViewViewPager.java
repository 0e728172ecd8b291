package com.soltetec.jupiter.image;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of ImagePreviewActivity (activity_image_preview.xml): pages through the PhotoViews of
 * the previewed images. With swiping turned off (a single image) it neither intercepts nor handles
 * touches, so the photo keeps its gestures.
 */
public class PhotoViewViewPager extends ViewPager {

    private boolean swipeEnabled = true;

    public PhotoViewViewPager(Context context) {
        super(context);
    }

    public PhotoViewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeEnable(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return swipeEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return swipeEnabled && super.onTouchEvent(ev);
    }
}
