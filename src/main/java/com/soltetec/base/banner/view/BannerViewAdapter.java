/*
 * Turns a list of VasterBannerData into ViewPager pages and advances them on a timer.
 * instantiateItem takes a view from a per-position pool, loads its image with Glide, fills the
 * optional title and hooks up touch and click; destroyItem detaches it, which frees it for reuse.
 * startAutoPlay posts autoScrollTask on the handler, and the task moves one page forward and
 * re-posts itself while isAutoPlaying holds; stopAutoPlay clears both. Subclasses supply the
 * layout and view ids and may override the onPageSelected and onBannerShow hooks.
 */
package com.soltetec.base.banner.view;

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
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.soltetec.base.R;
import com.soltetec.base.banner.data.vaster.VasterBannerData;
import com.soltetec.base.banner.sensor.ViewPagerSensorDelegate;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

@NBSInstrumented
public abstract class BannerViewAdapter extends PagerAdapter {

    /**
     * Inflated pages per adapter position; obtainView reuses one only when its parent is null,
     * which destroyItem brings about.
     */
    public SparseArray<LinkedList<View>> recycleViews = new SparseArray<>();
    public Map<View, Integer> viewPositions = new HashMap<>();
    public ViewPagerSensorDelegate sensorDelegate;
    public ViewPager viewPager;
    public List<VasterBannerData> bannerList;
    public String pageType;

    /**
     * 自动轮播，如果viewPager未添加到activity中，需要开发者调用stopAutoPlay()方法
     */
    public Handler handler = new Handler();
    /**
     * 轮播间隔时间
     */
    public int interval = 5000;


    /**
     * Set by startAutoPlay and cleared by stopAutoPlay; it blocks a second pending post and
     * decides whether autoScrollTask re-posts itself.
     */
    public boolean isAutoPlaying;

    /**
     * 点击事件监听
     */
    public OnBannerClickListener clickListener;

    /**
     * 是否显示标题
     */
    public boolean showTitle;

    /**
     * 加载中/失败时显示的默认图
     */
    public int defaultImage = R.drawable.glide_gray_bg;

    public void setDefaultImage(int defaultImage) {
        this.defaultImage = defaultImage;
    }

    /**
     * 自动轮播任务
     */
    public Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            // Needs at least two banners, otherwise the task ends without re-posting. Example:
            // three banners, default 5000 ms interval, started on page 0: page 1 shows after 5 s,
            // page 2 after 10 s.
            if (viewPager != null && getData(BannerViewAdapter.this) != null && getData(BannerViewAdapter.this).size() > 1) {
                int next = viewPager.getCurrentItem() + 1;
                viewPager.setCurrentItem(next);
                if (isAutoPlaying()) {
                    // The static getters reach the outer adapter's fields from inside this
                    // anonymous Runnable.
                    getHandler(BannerViewAdapter.this).postDelayed(getAutoScrollTask(BannerViewAdapter.this), getInterval(BannerViewAdapter.this));
                }
            }
        }
    };

    public BannerViewAdapter(ViewPager viewPager) {
        this.viewPager = viewPager;
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes notifyDataSetChanged rebuild every page, so a replaced bannerList is
        // redrawn even at the same size.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removing the view nulls its parent, the condition obtainView checks before handing it
        // out again.
        container.removeView((View) object);
    }

    public void onPageSelected(int position) {
    }

    @Override
    public int getCount() {
        return bannerList == null ? 0 : bannerList.size();
    }

    public final View createView(ViewGroup container, int position, LinkedList<View> views) {
        int resId = getLayoutId();
        // Not attached here; instantiateItem adds it to the container only after binding.
        View view = LayoutInflater.from(container.getContext()).inflate(resId, container, false);
        views.add(view);
        viewPositions.put(view, position);
        return view;
    }


    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = obtainView(container, position);
        ImageView image = view.findViewById(getIconId());
        ImageView titleContainer = view.findViewById(getTitleContainerId());
        TextView text = view.findViewById(getTitleId());

        VasterBannerData item = getItem(position);
        // onItemClick reports a click only when this tag is a VasterBannerData, so a page whose
        // item is null, as getItem gives for a missing list or a position past its end, ignores
        // clicks.
        view.setTag(item);
        if (item != null) {
            // "home" loads without the fitCenter() step and other page types add it. The placeholders are
            // the same in both.
            if(pageType.equals("home")){
                Glide.with(image.getContext())
                        .load(item.getImageUrl())
                        .error(defaultImage)
                        .placeholder(defaultImage)
                        .into(image);
            }else{
            Glide.with(image.getContext())
                    .load(item.getImageUrl())
                    .fitCenter()
                    .error(defaultImage)
                    .placeholder(defaultImage)
                    .into(image);
            }
            // With showTitle false the title views keep whatever visibility the layout or an
            // earlier binding of this reused view left.
            if (showTitle) {
                // A null or empty title hides both container and text.
                if (item.title != null && !item.title.isEmpty()) {
                    titleContainer.setVisibility(View.VISIBLE);
                    text.setVisibility(View.VISIBLE);
                    text.setText(item.title);
                } else {
                    titleContainer.setVisibility(View.GONE);
                    text.setVisibility(View.GONE);
                }
            }
        }
        // handleTouch returns false, so the pager still scrolls and the click listener still
        // fires.
        view.setOnTouchListener((v, event) -> {
            return handleTouch(v, event);
        });
        view.setOnClickListener(v -> onItemClick(position, item, v));
        container.addView(view);
        return view;
    }

    public VasterBannerData getItem(int position) {
        if ((bannerList != null) && (bannerList.size() > position)) {
            return bannerList.get(position);
        }
        return null;
    }

    public View obtainView(ViewGroup container, int position) {
        // Returns the first detached view in this position's pool; if all are attached it inflates
        // another, so a pool only grows.
        if (recycleViews.get(position) != null) {
            LinkedList<View> views = recycleViews.get(position);
            if (views == null) {
                views = new LinkedList<>();
                recycleViews.put(position, views);
            }
            for (View view : views) {
                if (view.getParent() == null) {
                    return view;
                }
            }
            return createView(container, position, views);
        } else {
            LinkedList<View> views = new LinkedList<>();
            recycleViews.put(position, views);
            return createView(container, position, views);
        }
    }

    private boolean handleTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            // No break after ACTION_DOWN: it stops playback and falls into startAutoPlay,
            // cancelling the pending step and starting a full interval from the press. UP and
            // CANCEL then find isAutoPlaying true and do nothing unless playback was stopped
            // meanwhile.
            case MotionEvent.ACTION_DOWN:
                stopAutoPlay();
                // 按下后重新开始计时
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startAutoPlay();
                break;
        }
        return false;
    }

    private void onItemClick(int position, VasterBannerData item, View v) {
        // The listener and the onBannerShow hook run only together, when a listener is set and the
        // tag holds an item.
        if (v.getTag() != null && v.getTag() instanceof VasterBannerData) {
            if (clickListener != null) {
                clickListener.onBannerClick(position, item);
                onBannerShow(position, item);
            }
        }
    }

    //绑定配置加载的view布局id
    @LayoutRes
    public abstract Integer getLayoutId();

    @IdRes
    public abstract Integer getIconId();

    @IdRes
    public abstract Integer getTitleContainerId();

    @IdRes
    public abstract Integer getTitleId();

    public boolean isAutoPlaying() {
        return isAutoPlaying;
    }

    /**
     * Reports the shown index to the sensor delegate when one is set; startAutoPlay calls this
     * each time playback really starts.
     */
    public void trackCurrentItem() {
        if (sensorDelegate != null) {
            sensorDelegate.trackExposure(viewPager.getCurrentItem());
        }
    }

    public void onBannerShow(int position, VasterBannerData item) {
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    /**
     * 点击事件监听
     */
    public interface OnBannerClickListener {
        void onBannerClick(int position, VasterBannerData item);
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.clickListener = listener;
    }

    public void setShowTitle(Boolean show) {
        this.showTitle = show;
    }

    /**
     * 开始轮播
     */
    public void startAutoPlay() {
        // Needs a pager and two or more banners; a call while already playing does nothing,
        // keeping at most one autoScrollTask pending.
        if (!isAutoPlaying && null != viewPager && bannerList != null && bannerList.size() > 1) {
            handler.postDelayed(autoScrollTask, interval);
            isAutoPlaying = true;
            trackCurrentItem();
        }
    }
    /**
     * 停止轮播
     */
    public void stopAutoPlay() {
        isAutoPlaying = false;
        // Without removing the posted task, a step already queued would still advance the page
        // once.
        handler.removeCallbacks(autoScrollTask);
    }

    /**
     * 获取bannerList
     *
     * @return bannerList
     */
    public static List getData(BannerViewAdapter bannerViewAdapter) {
        return bannerViewAdapter.bannerList;
    }

    /**
     * 获取Handler
     *
     * @return Handler
     */
    public static Handler getHandler(BannerViewAdapter bannerViewAdapter) {
        return bannerViewAdapter.handler;
    }

    /**
     * 获取interval
     *
     * @return interval
     */
    public static int getInterval(BannerViewAdapter bannerViewAdapter) {
        return bannerViewAdapter.interval;
    }

    /**
     * 获取autoScrollTask
     *
     * @return autoScrollTask
     */
    public static Runnable getAutoScrollTask(BannerViewAdapter bannerViewAdapter) {
        return bannerViewAdapter.autoScrollTask;
    }

    /**
     * 获取viewPager
     *
     * @return viewPager
     */
    public static ViewPager getViewPager(BannerViewAdapter bannerViewAdapter) {
        return bannerViewAdapter.viewPager;
    }
}
