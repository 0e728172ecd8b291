/*
 * Drives a ViewPager of banner pages built from a list of VasterBannerData. It inflates or reuses
 * one view per position, loads each image with Glide, and passes clicks to a BannerListener along
 * with ad click tracking. Auto-play uses a Handler that posts autoScrollTask every 5000 ms to
 * advance one page, and touching a page restarts that delay. updateData reports exposure for the
 * outgoing current item, swaps the list, rebuilds every page and binds the new list to the
 * exposure delegate. setPageType must be called before any page is created, because createItemView
 * calls equals on pageType.
 */
package com.soltetec.newstar.module.home;

import android.os.Handler;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.soltetec.base.banner.data.vaster.VasterBannerData;
import com.soltetec.base.banner.sensor.ViewPagerSensorDelegate;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.widget.SwipeLoopViewPager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import advertisement.BannerListener;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import app.glide.GlideHelper;

import app.sensors2.AdSensorsTracker;

@NBSInstrumented
public class VasterBannerViewAdapter extends PagerAdapter {

    public List<VasterBannerData> data;

    /**
     * Holds, for each position, every view ever inflated for it. A view counts as free for reuse
     * once destroyItem has detached it, so its parent is null.
     */
    public SparseArray<LinkedList<View>> recycledViews = new SparseArray<>();

    /**
     * Records the position each inflated view was created for.
     */
    public Map<View, Integer> viewPositions = new HashMap<>();

    public Handler handler = new Handler();

    /**
     * True from startAutoPlay until stopAutoPlay. It stops startAutoPlay from posting the task
     * twice and decides whether autoScrollTask reposts itself.
     */
    public boolean running;

    public ViewPager viewPager;

    public BannerListener bannerClickListener;

    public ViewPagerSensorDelegate sensorDelegate;

    /**
     * -1 means no custom image was set, so instantiateItem falls back to bg_gallery_play_loading.
     */
    public int placeholderRes = -1;

    public boolean circular = false;

    public String pageType;

    /**
     * Each run moves the pager forward one item and reposts itself while running. With fewer than
     * two items it neither moves nor reposts, so the chain ends there.
     */
    public Runnable autoScrollTask = new Runnable() {
        public transient NBSRunnableInspect runnableInspect = new NBSRunnableInspect();

        @Override
        public void run() {
            if (runnableInspect != null) {
                runnableInspect.preRunMethod();
            }
            if (viewPager != null && data != null && data.size() > 1) {
                // For example, from item 2 it moves to item 3.
                int currentPos = viewPager.getCurrentItem() + 1;
                viewPager.setCurrentItem(currentPos);
                if (isRunning()) {
                    handler.postDelayed(this, 5000);
                }
            }
            if (runnableInspect != null) {
                runnableInspect.sufRunMethod();
            }
        }
    };

    public VasterBannerViewAdapter(ViewPager viewPager, boolean circular) {
        this.viewPager = viewPager;
        this.circular = circular;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged destroy and re-instantiate every page, so each
        // view gets fresh data, tag and click closure after updateData.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View itemView, Object object) {
        // The page object is the view itself, as returned by instantiateItem.
        return itemView == object;
    }

    /**
     * Returns false so the view's own click handling still runs. Because ACTION_DOWN stops and
     * then starts again, every touch restarts the 5000 ms delay from zero instead of leaving an
     * earlier post pending.
     */
    private boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                stopAutoPlay();
                // falls through: auto play is restarted right after stopping

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startAutoPlay();
                break;

        }
        return false;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View itemView = (View) object;
        // The view is only detached and stays in recycledViews; its null parent is what lets
        // obtainItemView reuse it.
        container.removeView(itemView);
    }

    @SensorsDataInstrumented
    private void onItemClick(int position, VasterBannerData bannerData, View v) {
        // The tag is the page's data, set in instantiateItem. Pages with null data therefore
        // produce no listener callback and no tracking.
        Object tag = v.getTag();
        if (tag != null) {
            if (tag instanceof VasterBannerData && bannerClickListener != null) {
                bannerClickListener.onBannerClicked(position, bannerData);
                //神策上报
                AdSensorsTracker.trackAdClick((VasterBannerData) tag, "", "" + (position + 1));
            }
        }
        // These instrumentation hooks run on every click, whether or not the listener fired.
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * The home, god_eye, vip_tab_advertisement and recommend page types use item_banner_home, and
     * any other type uses item_banner_other. The view is inflated without attaching, since
     * instantiateItem adds it itself. It is also stored in the position's list so it can be reused
     * later.
     */
    public final View createItemView(ViewGroup parent, int position, LinkedList<View> views) {
        //普通轮播图
        int layoutId = pageType.equals("home") || pageType.equals("god_eye")
                || pageType.equals("vip_tab_advertisement")
                || pageType.equals("recommend") ? R.layout.item_banner_home :
                R.layout.item_banner_other;
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent,
                false);
        views.add(itemView);
        viewPositions.put(itemView, position);
        return itemView;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return data == null ? 0 : data.size();
    }

    public VasterBannerData getItem(int position) {
        // Returns null instead of throwing when the list is null or too short.
        return data != null && data.size() > position ? data.get(position) : null;
    }

    /**
     * Returns the first view for this position that has no parent, or else inflates a new one and
     * adds it to that position's list.
     */
    public View obtainItemView(ViewGroup parent, int position) {

        if (recycledViews.get(position) != null) {
            LinkedList<View> recyclerViewList = recycledViews.get(position);
            if (recyclerViewList == null) {
                recyclerViewList = new LinkedList<>();
                recycledViews.put(position, recyclerViewList);
            }
            //找到未显示的View
            for (View v : recyclerViewList) {
                if (v.getParent() == null) {
                    return v;
                }
            }

            return createItemView(parent, position, recyclerViewList);

        }

        // This is the first request for this position, so its reuse list is created here.
        LinkedList<View> list = new LinkedList<>();
        recycledViews.put(position, list);
        return createItemView(parent, position, list);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = obtainItemView(container, position);
        ImageView iv = itemView.findViewById(R.id.iv_banner_image);
        VasterBannerData bannerData = getItem(position);
        // onItemClick reads this tag, and it may be null when getItem returns null.
        itemView.setTag(bannerData);
        int placeholderResId = placeholderRes == -1 ? R.mipmap.bg_gallery_play_loading : placeholderRes;
        if (bannerData != null) {
            if (circular) {
                GlideHelper.with(iv.getContext())
                        .load(bannerData.getImageUrl())
                        .error(placeholderResId)
                        .placeholder(placeholderResId)
                        .into(iv);
            } else {
                GlideHelper.with(iv.getContext())
                        .load(bannerData.getImageUrl())
                        .error(placeholderResId)
                        .placeholder(placeholderResId)
                        .into(iv);
            }
        }
        // Both listeners are set again on every instantiation, so a reused view gets the current
        // position and data.
        itemView.setOnTouchListener((v, event) -> onTouch(v, event));
        // The lambda keeps the position and data from this instantiation.
        itemView.setOnClickListener(v -> onItemClick(position, bannerData, v));
        container.addView(itemView);
        return itemView;
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * Tracks the material shown at the current item. The current index must be valid for data;
     * updateData calls this only while the old list is non-empty.
     */
    public void reportCurrentExposure() {
        if (sensorDelegate != null) {
            int currentPos = viewPager.getCurrentItem();
            sensorDelegate.trackMaterial(currentPos, data.get(currentPos));
        }
    }

    public void reportItemExposure() {
        if (sensorDelegate != null)
            sensorDelegate.trackExposure(viewPager.getCurrentItem());
    }

    public void updateData(List<VasterBannerData> datas) {
        int currentPos = viewPager.getCurrentItem();

        // Exposure is reported before the list is replaced, so the current index still refers to
        // the old data.
        if (!(this.data == null || this.data.isEmpty())) {
            reportCurrentExposure();
        }

        this.data = datas;
        notifyDataSetChanged();

        // If the pager was on the first page, it is explicitly set back to item 0 after the
        // refresh.
        if (currentPos == 0) {
            viewPager.setCurrentItem(0);
        }

        // Swiping is allowed only when there are at least two items.
        if (viewPager instanceof SwipeLoopViewPager) {
            ((SwipeLoopViewPager) viewPager).setSwipeEnable(datas != null && datas.size() > 1);
        }


        if (datas != null && !datas.isEmpty()) {
            // The delegate is created on the first non-empty list and reused after that. A null or
            // empty list leaves it bound to the previous data.
            if (sensorDelegate == null) {
                sensorDelegate = new ViewPagerSensorDelegate(viewPager, datas, "");
            }

            sensorDelegate.bindData(datas);
        }
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setPlaceholderRes(int placeholderRes) {
        this.placeholderRes = placeholderRes;
    }

    public void startAutoPlay() {
        // Does nothing while already running, so repeated calls never stack posts. It needs at
        // least two items, and it reports exposure once per start.
        if (!running && viewPager != null && data != null && data.size() > 1) {
            handler.postDelayed(autoScrollTask, 5000);
            running = true;
            reportItemExposure();
        }
    }

    public void stopAutoPlay() {
        // Clearing the flag also stops a task that is already executing from reposting, since it
        // checks isRunning.
        running = false;
        handler.removeCallbacks(autoScrollTask);
    }

    public void setOnBannerClickListener(BannerListener l) {
        this.bannerClickListener = l;
    }
}
