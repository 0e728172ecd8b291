/*
 * Serves a fixed list of prebuilt GridView pages to a ViewPager. A page is added to the container
 * when the pager asks for it and removed when it scrolls away, and the view itself serves as the
 * page key, so pages are reused rather than rebuilt.
 */
package com.nortevio.ytxemotionkeyboard.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class EmotionPagerAdapter extends PagerAdapter {

    public List<GridView> views;

    public EmotionPagerAdapter(List<GridView> views) {
        this.views = views;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView(views.get(position));
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ((ViewPager) container).addView(views.get(position));
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The identity check works because instantiateItem returns the very view it added.
        return view == object;
    }
}
