/*
 * Backs a ViewPager of banner images: each page is an inflated item view showing one banner's
 * image through Glide, with touch and click listeners bound per page. Inflated views are cached
 * per position and reused once the pager has detached them, and getItemPosition forces every page
 * to be rebuilt when setData calls notifyDataSetChanged. Auto play is a Handler runnable that
 * advances one page every CHECK_TIME milliseconds and re-posts itself while isAutoPlaying is true.
 * Exposure and material reports go through a ViewPagerSensorDelegate.
 */
package com.soltetec.meta.search.banner;

import android.os.Handler;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.soltetec.base.banner.data.vaster.VasterBannerData;
import com.soltetec.base.banner.sensor.ViewPagerSensorDelegate;
import com.soltetec.meta.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.belromex.view.SwipeLoopViewPager;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import glide.headers.GlideUrlFactory;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import app.support.numbers.DimenKt;

import app.banner.VasterBannerListener;

import likeaction.MetaTrackKt;

/**
 * Meta 首页搜索条轮播Adapter
 */
@NBSInstrumented
public class MetaBannerViewAdapter extends PagerAdapter {
    /**
     * Auto-play interval in milliseconds, used for the first post and for each re-post.
     */
    private static final long CHECK_TIME = 5000;
    public boolean isAutoPlaying;

    public ViewPager viewPager;
    public List<VasterBannerData> bannerList;
    public ViewPagerSensorDelegate sensorDelegate;
    /**
     * Item views per page position; a view stays listed after destroyItem detaches it and is
     * handed out again once its parent is null.
     */
    public SparseArray<LinkedList<View>> recycledViews = new SparseArray<>();
    public Map<View, Integer> viewPositions = new HashMap<>();
    public VasterBannerListener clickListener;
    public Handler handler = new Handler();
    public int placeholderRes = -1;
    public int cornerRadius = 0;

    public Runnable autoScrollRunnable = new Runnable() {
        public transient NBSRunnableInspect nbsRunnableInspect = new NBSRunnableInspect();

        @Override
        public void run() {
            NBSRunnableInspect preInspect = nbsRunnableInspect;
            if (preInspect != null) {
                preInspect.preRunMethod();
            }
            // Advances by exactly one page without wrapping the index; the chain ends when auto
            // play is stopped or the list holds one banner or fewer, since no re-post happens
            // then.
            if (viewPager != null && bannerList != null && bannerList.size() > 1) {
                int currentItem = viewPager.getCurrentItem();
                currentItem = currentItem + 1;
                viewPager.setCurrentItem(currentItem);
                if (isAutoPlaying()) {
                    handler.postDelayed(autoScrollRunnable, CHECK_TIME);
                }
            }
            NBSRunnableInspect sufInspect = nbsRunnableInspect;
            if (sufInspect != null) {
                sufInspect.sufRunMethod();
            }
        }
    };

    public MetaBannerViewAdapter(ViewPager viewPager, boolean isAutoPlay) {
        this.viewPager = viewPager;
    }

    public MetaBannerViewAdapter(ViewPager viewPager, int radius) {
        this.viewPager = viewPager;
        this.cornerRadius = radius;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged destroy and re-instantiate every page, so the
        // pages pick up a new list's images.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public final View createItemView(ViewGroup parent, int position, LinkedList<View> linkedList) {
        // attachToRoot is false because instantiateItem adds the view to the container itself; the
        // view is registered in the position's cache list before being returned.
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.meta_item_search_home_banner, parent, false);
        linkedList.add(convertView);
        viewPositions.put(convertView, position);
        return convertView;
    }

    @Override
    public int getCount() {
        return bannerList == null ? 0 : bannerList.size();
    }

    public VasterBannerData getBannerData(int index) {
        // An index at or past the list size, or a missing list, yields null rather than an
        // exception.
        return bannerList != null && bannerList.size() > index ? bannerList.get(index) : null;
    }

    public View obtainView(ViewGroup parent, int position) {
        // The first request for position 2 creates its list and inflates a view; after destroyItem
        // detaches it, the next request for 2 reuses it, and another view is inflated only when
        // every cached one is attached.
        if (this.recycledViews.get(position) != null) {
            LinkedList<View> linkedList = this.recycledViews.get(position);
            if (linkedList == null) {
                linkedList = new LinkedList<>();
                this.recycledViews.put(position, linkedList);
            }
            for (View view : linkedList) {
                if (view.getParent() == null) {
                    return view;
                }
            }
            return createItemView(parent, position, linkedList);
        }
        LinkedList<View> linkedList2 = new LinkedList<>();
        this.recycledViews.put(position, linkedList2);
        return createItemView(parent, position, linkedList2);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = obtainView(container, position);
        ImageView imageView = itemView.findViewById(R.id.iv_image);
        VasterBannerData data = getBannerData(position);
        // The tag carries the banner, or null past the list end, and onBannerClick only acts when
        // it is a VasterBannerData.
        itemView.setTag(data);
        int placeholderRes = this.placeholderRes;
        // -1 means setPlaceholder was never called, so the default banner drawable serves as both
        // placeholder and error image.
        if (placeholderRes == -1) {
            placeholderRes = R.drawable.placeholder_banner;
        }
        // With no data the image is not loaded, so a reused view keeps whatever it showed before.
        if (data != null) {
            if (cornerRadius > 0) {
                int rdItemOffset = DimenKt.dpToPx(cornerRadius);
                Glide.with(imageView.getContext())
                        .load(GlideUrlFactory.toGlideUrl(data.getImageUrl()))
                        .transform(new RoundedCorners(rdItemOffset))
                        .error(placeholderRes)
                        .placeholder(placeholderRes)
                        .into(imageView);
            } else {
                Glide.with(imageView.getContext())
                        .load(GlideUrlFactory.toGlideUrl(data.getImageUrl()))
                        .error(placeholderRes)
                        .placeholder(placeholderRes)
                        .into(imageView);
            }
        }

        itemView.setOnTouchListener((v, event) -> onBannerTouch(v, event));
        // The listener captures this page's position and data, which is why listeners are set
        // again each time a cached view is reused.
        itemView.setOnClickListener(v -> onBannerClick(position, data, v));
        container.addView(itemView);
        return itemView;
    }

    private boolean onBannerTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                stopAutoPlay();
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startAutoPlay();
        }
        // Returning false leaves the event unconsumed, so the click listener still receives the
        // tap.
        return false;
    }

    @SensorsDataInstrumented
    private void onBannerClick(int index, VasterBannerData data, View v) {
        Object tag = v.getTag();
        if (tag != null && tag instanceof VasterBannerData) {
            if (this.clickListener != null) {
                this.clickListener.onBannerClick(index, data);
            }
            MetaTrackKt.reportBannerClick(
                    new Gson().toJson(data), data.position, String.valueOf(index + 1));
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    public boolean isAutoPlaying() {
        return isAutoPlaying;
    }

    public void reportExposure() {
        if (sensorDelegate != null) {
            int currentPos = viewPager.getCurrentItem();
            // Reads bannerList at the pager's current item, so that item must lie inside the list.
            sensorDelegate.trackMaterial(currentPos, bannerList.get(currentPos));
        }
    }

    public void reportCurrentPage() {
        if (sensorDelegate != null) {
            sensorDelegate.trackExposure(viewPager.getCurrentItem());
        }
    }

    public void setData(List<VasterBannerData> resultBean) {
        if (resultBean == null || resultBean.isEmpty()) {
            // A null or empty list is ignored, keeping the previous banners on screen.
            return;
        }

        int currentPosition;

        currentPosition = viewPager.getCurrentItem();

        if (bannerList != null && !bannerList.isEmpty()) {
            // Material of the page shown from the outgoing list is reported before that list is
            // replaced.
            reportExposure();
        }

        bannerList = resultBean;
        notifyDataSetChanged();


        if (currentPosition == 0) {
            viewPager.setCurrentItem(currentPosition);
        }

        if (viewPager instanceof SwipeLoopViewPager) {
            ((SwipeLoopViewPager) viewPager).setSwipeEnable(resultBean.size() > 1);
        }

        if (resultBean.isEmpty() || resultBean.size() == 1 && !resultBean.get(0).hasImage()) {
            return;
        }

        // The delegate is built once, with the first list that reaches this point; later lists
        // only go through bindData.
        if (sensorDelegate == null) {
            sensorDelegate = new ViewPagerSensorDelegate(viewPager, resultBean, "", true);
        }
        sensorDelegate.bindData(resultBean);
    }

    public void setPlaceholder(int placeholderRes) {
        this.placeholderRes = placeholderRes;
    }

    public void startAutoPlay() {
        // The isAutoPlaying guard keeps repeated calls from posting the runnable twice, and a
        // single banner never auto plays.
        if (isAutoPlaying || viewPager == null || bannerList == null || bannerList.size() <= 1) {
            return;
        }
        handler.postDelayed(autoScrollRunnable, CHECK_TIME);
        isAutoPlaying = true;
        reportCurrentPage();
    }

    public void stopAutoPlay() {
        isAutoPlaying = false;
        // Removing the pending callback ends the re-post chain at once instead of after one more
        // tick.
        handler.removeCallbacks(autoScrollRunnable);
    }

    public void setOnMetaBannerClickListener(VasterBannerListener listener) {
        clickListener = listener;
    }
}
