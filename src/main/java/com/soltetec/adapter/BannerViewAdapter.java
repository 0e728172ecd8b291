/*
 * Abstract ViewPager adapter that shows a list of BannerData pages, loads each image with Glide,
 * can show a title over the image and advances pages on a timer. Subclasses supply the layout and
 * the ids of the image, overlay and title views. setData swaps the list and rebuilds the pages,
 * and instantiateItem builds each page from a pool of inflated views kept per position.
 * startAutoPlay posts autoPlayRunnable, which reposts itself while autoPlaying stays set;
 * stopAutoPlay and touches on a page reset that cycle.
 */
package com.soltetec.adapter;

import android.content.Context;
import android.os.Handler;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.soltetec.base.banner.data.BannerData;
import com.soltetec.newstar.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.belromex.view.SwipeLoopViewPager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public abstract class BannerViewAdapter extends PagerAdapter {
    public ViewPager viewPager;
    public List<BannerData> bannerList;
    /**
     * Pool of inflated page views keyed by position; obtainView reuses a view from it only after
     * that view is detached from its parent.
     */
    public SparseArray<LinkedList<View>> recycledViews = new SparseArray<>();
    public Map<View, Integer> viewPositions = new HashMap<>();
    public BannerClickListener bannerClickListener;
    /**
     * Created during construction, so it posts to the looper of the thread that builds the
     * adapter.
     */
    public Handler handler = new Handler();
    public int startPosition = -1;
    /**
     * Delay in milliseconds between automatic advances; the default 5000 means one step every five
     * seconds.
     */
    public int intervalMillis = 5000;
    public String pageType;
    public boolean autoPlaying;
    public boolean showTitle;
    public Runnable autoPlayRunnable = new Runnable() {

        @Override
        public void run() {
            // Advances only when there is more than one banner. It reposts itself only while
            // autoPlaying is set, so stopAutoPlay ends the chain. Each post reads intervalMillis
            // afresh, so a new interval takes effect on the next tick. With fewer than two banners
            // the chain ends and autoPlaying is cleared, so a later startAutoPlay posts again.
            if (BannerViewAdapter.this.viewPager != null && BannerViewAdapter.this.bannerList != null && BannerViewAdapter.this.bannerList.size() > 1) {
                // Steps one item forward from the current one, for example item 3 becomes item 4.
                BannerViewAdapter.this.viewPager.setCurrentItem(BannerViewAdapter.this.viewPager.getCurrentItem() + 1);
                if (BannerViewAdapter.this.isAutoPlaying()) {
                    BannerViewAdapter.this.handler.postDelayed(BannerViewAdapter.this.autoPlayRunnable, (long) BannerViewAdapter.this.intervalMillis);
                }
            } else {
                BannerViewAdapter.this.autoPlaying = false;
            }
        }
    };

    @IdRes
    public abstract Integer getImageId();

    @LayoutRes
    public abstract Integer getLayoutResId();

    @IdRes
    public abstract Integer getOverlayId();

    @IdRes
    public abstract Integer getTitleId();

    /**
     * Receives the page position and its BannerData when a page that carries data is clicked.
     */
    public interface BannerClickListener {
        void onClick(int i, BannerData bannerData);
    }

    /**
     * Empty hook for subclasses; it runs after the listener, and only when a listener is set.
     */
    public void onBannerClicked(int position, BannerData bannerData) {
    }

    public BannerViewAdapter(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    // Any touch down, up or cancel restarts the auto-play countdown.
    private boolean handleTouch(View view, MotionEvent event) {
        int evAction = event.getAction();
        // Down stops first because startAutoPlay ignores calls while already playing, so this is
        // what resets the delay. Returning false leaves the event to the click listener.
        if (evAction == MotionEvent.ACTION_DOWN) {
            stopAutoPlay();
            startAutoPlay();
            return false;
        } else if (evAction == MotionEvent.ACTION_UP || evAction == MotionEvent.ACTION_CANCEL) {
            startAutoPlay();
            return false;
        } else {
            return false;
        }
    }

    /**
     * instantiateItem returns the page view itself as the key object, so an identity comparison is
     * enough here.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Takes a detached pooled view for this position or inflates a new one, then finds the
        // three child views by the ids the subclass supplies.
        View view = obtainView(container, position);
        ImageView img = (ImageView) view.findViewById(getImageId().intValue());
        ImageView overlay = (ImageView) view.findViewById(getOverlayId().intValue());
        TextView title = (TextView) view.findViewById(getTitleId().intValue());
        BannerData data = getItem(position);
        // The data is stored as the view's tag so that onItemClick can check the page carries a
        // banner; past the end of the list the tag is null.
        view.setTag(data);
        if (data != null) {
            Context context = img.getContext();
            // pageType must be set through setPageType before any page with data is built, because
            // it is dereferenced here. The "home" type crops the image to fill the view and other
            // types fit it inside; both show glide_gray_bg while loading and on error.
            if (this.pageType.equals("home")) {
                ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(data.image).centerCrop().error(R.drawable.glide_gray_bg)).placeholder(R.drawable.glide_gray_bg)).into(img);
            } else {
                ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(data.image).fitCenter().error(R.drawable.glide_gray_bg)).placeholder(R.drawable.glide_gray_bg)).into(img);
            }
            // With showTitle off, the overlay and the title keep the visibility the layout gives
            // them.
            if (this.showTitle) {
                if (data.title == null || data.title.isEmpty()) {
                    // A null or empty title hides both the overlay and the title.
                    overlay.setVisibility(View.GONE);
                    title.setVisibility(View.GONE);
                } else {
                    overlay.setVisibility(View.VISIBLE);
                    title.setVisibility(View.VISIBLE);
                    title.setText(data.title);
                }
            }
        }
        // Both listeners are set on every instantiation, so a reused view gets handlers bound to
        // its new position and data.
        view.setOnTouchListener((v, motionEvent) -> handleTouch(v, motionEvent));
        view.setOnClickListener(v -> onItemClick(position, data, v));
        container.addView(view);
        return view;
    }

    @SensorsDataInstrumented
    private void onItemClick(int position, BannerData data, View v) {
        Object tag = v.getTag();
        if (!(tag == null || !(tag instanceof BannerData) || this.bannerClickListener == null)) {
            this.bannerClickListener.onClick(position, data);
            onBannerClicked(position, data);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page rather than
        // keep stale ones.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Once removed, the view has no parent, so obtainView can hand it out again for the same
        // position.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        List<BannerData> list = this.bannerList;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    public BannerData getItem(int position) {
        List<BannerData> list = this.bannerList;
        // A position at or past the end of the list gives null rather than throwing, for example
        // position 2 of a two-item list.
        if (list == null || list.size() <= position) {
            return null;
        }
        return this.bannerList.get(position);
    }

    public View obtainView(ViewGroup container, int position) {
        // Scans this position's queue for the first view without a parent; if every pooled view is
        // still attached, a new one is inflated and added to the queue.
        if (this.recycledViews.get(position) != null) {
            LinkedList<View> viewQueue = this.recycledViews.get(position);
            if (viewQueue == null) {
                viewQueue = new LinkedList<>();
                this.recycledViews.put(position, viewQueue);
            }
            Iterator<View> it = viewQueue.iterator();
            while (it.hasNext()) {
                View view = it.next();
                if (view.getParent() == null) {
                    return view;
                }
            }
            return createItemView(container, position, viewQueue);
        }
        // The first request for a position starts an empty queue for it.
        LinkedList<View> viewQueue = new LinkedList<>();
        this.recycledViews.put(position, viewQueue);
        return createItemView(container, position, viewQueue);
    }

    public final View createItemView(ViewGroup container, int position, LinkedList<View> viewQueue) {
        // Inflates without attaching, because instantiateItem adds the view to the container
        // itself.
        View view = LayoutInflater.from(container.getContext()).inflate(getLayoutResId().intValue(), container, false);
        viewQueue.add(view);
        this.viewPositions.put(view, Integer.valueOf(position));
        return view;
    }

    public boolean isAutoPlaying() {
        return this.autoPlaying;
    }

    public void setData(List<BannerData> bannerList) {
        // The current index is read before the list changes; if the pager was on item 0, it is set
        // back to 0 after the rebuild.
        int viewPagerIndex = this.viewPager.getCurrentItem();
        this.bannerList = bannerList;
        notifyDataSetChanged();
        if (viewPagerIndex == 0) {
            this.viewPager.setCurrentItem(0);
        }
        // Swiping is enabled only for two or more banners, so a list with one item, or a null
        // list, locks it.
        if (this.viewPager instanceof SwipeLoopViewPager) {
            ((SwipeLoopViewPager) this.viewPager).setSwipeEnable(bannerList != null && bannerList.size() > 1);
        }
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setOnBannerClickListener(BannerClickListener listener) {
        this.bannerClickListener = listener;
    }

    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

    public void setIntervalMillis(int intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    public void setShowTitle(Boolean showTitle) {
        this.showTitle = showTitle.booleanValue();
    }

    public void startAutoPlay() {
        // The flag guard stops a repeated call from posting a second runnable, which would double
        // the rate of advances.
        if (!this.autoPlaying) {
            this.autoPlaying = true;
            this.handler.postDelayed(this.autoPlayRunnable, (long) this.intervalMillis);
        }
    }

    public void stopAutoPlay() {
        // Clearing the flag stops a run already in progress from reposting, and removeCallbacks
        // drops the pending post.
        this.autoPlaying = false;
        this.handler.removeCallbacks(this.autoPlayRunnable);
    }
}
