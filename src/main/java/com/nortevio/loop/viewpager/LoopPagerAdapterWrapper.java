/*
 * Wraps a PagerAdapter so that ViewPager sees one extra page at each end: a copy of the last item
 * at virtual position 0 and of the first at realCount + 1. This lets LoopViewPager jump back and
 * scroll without end. Virtual positions are mapped to real ones before calls reach the inner
 * adapter, except that fragment-based adapters receive the virtual position unchanged. With
 * boundary caching on, the pages at the first and last real positions are kept instead of
 * destroyed.
 */
package com.nortevio.loop.viewpager;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

/**
 * 用来包装PagerAdapter，使其具备循环播放的特性
 */
public class LoopPagerAdapterWrapper extends PagerAdapter {

    public PagerAdapter adapter;
    public SparseArray<CachedItem> cachedItems = new SparseArray<>();

    public boolean boundaryCaching;

    public LoopPagerAdapterWrapper(PagerAdapter adapter) {
        this.adapter = adapter;

        // Forwards inner changes to this wrapper's notifyDataSetChanged, which also clears the
        // boundary cache.
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    public PagerAdapter getRealAdapter() {
        return this.adapter;
    }

    public int getRealCount() {
        return this.adapter.getCount();
    }

    public final int getFirstPosition() {
        return 1;
    }

    public final int getLastPosition() {
        return getFirstPosition() + getRealCount() - 1;
    }

    public int toRealPosition(int position) {
        int realCount = getRealCount();
        if (realCount == 0) {
            return 0;
        }

        // 我们在position=0的地方放置的`最后一个元素`的镜像，因此真实的position 要减 1
        int realPosition = (position - 1) % realCount;
        if (realPosition < 0) {
            realPosition += realCount;
        }
        return realPosition;
    }

    public int toVirtualPosition(int position) {
        return position + 1;
    }

    @Override
    public int getCount() {
        // 为了实现循环效果，在RealCount的基础上加上两端的`镜像元素`：
        // position=0 处为`最后一个元素`的镜像，position=RealCount+1 处为`第一个元素`的镜像

        return adapter.getCount() == 0 ? 0 : adapter.getCount() + 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return adapter.isViewFromObject(view, object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int realPosition = adapter instanceof FragmentPagerAdapter || adapter instanceof FragmentStatePagerAdapter ? position : toRealPosition(position);
        // A cached page is handed back once and removed from the cache, so the same object is
        // never returned twice and the inner adapter is not asked to create it again.
        if (boundaryCaching) {
            CachedItem cachedItem = cachedItems.get(position);
            if (cachedItem != null) {
                cachedItems.remove(position);
                return cachedItem.item;
            }
        }
        return adapter.instantiateItem(container, realPosition);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        int firstPosition = getFirstPosition();
        int lastPosition = getLastPosition();
        int realPosition = adapter instanceof FragmentPagerAdapter || adapter instanceof FragmentStatePagerAdapter ? position : toRealPosition(position);
        // Only virtual positions 1 and realCount are cached; the copies at either end and the
        // middle pages go to the inner destroyItem. With one real item, both checks match position
        // 1.
        if (boundaryCaching && (position == firstPosition || position == lastPosition)) {
            cachedItems.put(position, new CachedItem(container, realPosition, object));
        } else {
            adapter.destroyItem(container, realPosition, object);
        }
    }

    public void setBoundaryCaching(boolean flag) {
        boundaryCaching = flag;
    }

    @Override
    public int getItemPosition(Object object) {
        return this.adapter.getItemPosition(object);
    }

    @Override
    public void notifyDataSetChanged() {
        // Replacing the cache on a data change stops pages built from old data from being reused.
        cachedItems = new SparseArray<>();
        super.notifyDataSetChanged();
    }

    @Override
    public void restoreState(Parcelable bundle, ClassLoader classLoader) {
        this.adapter.restoreState(bundle, classLoader);
    }

    @Override
    public Parcelable saveState() {
        return this.adapter.saveState();
    }

    @Override
    public void startUpdate(ViewGroup container) {
        this.adapter.startUpdate(container);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        this.adapter.finishUpdate(container);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        this.adapter.setPrimaryItem(container, position, object);
    }

    public static class CachedItem {
        public Object item;

        public CachedItem(ViewGroup container, int realPosition, Object object) {
            this.item = object;
        }
    }
}
