/*
 * Shows a paged list of banner images and can advance through them on a timer. Each inflated page
 * view is cached per position and reused once the ViewPager has detached it. Images are loaded
 * through Glide with a placeholder and, optionally, rounded corners. A Handler posts
 * autoScrollTask every 5000 ms while autoPlaying is set. Touches restart that timer, and clicks go
 * to the registered OnBannerClickListener. setBanners swaps the data, rebuilds every page and
 * enables swiping only when there is more than one banner.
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
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.widget.SwipeLoopViewPager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sina.ggt.httpprovider.data.BannerData;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import banner.OnBannerClickListener;

import app.support.numbers.DimenKt;

import app.glide.GlideHelper;

@NBSInstrumented
public class BannerViewAdapter extends PagerAdapter {

    /**
     * Picks the page layout and the corner radius. It must be set before any page is instantiated,
     * because inflateView calls equals on it.
     */
    public String pageType;
    public ViewPager viewPager;
    public List<BannerData> banners;
    /**
     * Holds every view inflated for each position. A cached view is reused only while getParent()
     * is null, which holds once destroyItem has removed it from the container.
     */
    public SparseArray<LinkedList<View>> viewCache = new SparseArray<>();
    /**
     * Records the position each view was inflated for.
     */
    public Map<View, Integer> viewPositions = new HashMap<>();
    /**
     * Guards startAutoPlay so that only one scroll task is pending at a time.
     */
    public boolean autoPlaying;
    /**
     * Created with no Looper argument, so it posts to the Looper of the thread that constructs the
     * adapter.
     */
    public Handler handler = new Handler();

    public OnBannerClickListener clickListener;
    /**
     * -1 means no custom placeholder, and instantiateItem then falls back to
     * background_bannerdefault.
     */
    public int placeholderRes = -1;
    public boolean roundCorners = false;

    public BannerViewAdapter(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public Runnable autoScrollTask = new Runnable() {
        public transient NBSRunnableInspect runnableInspect = new NBSRunnableInspect();

        @Override
        public void run() {
            if (runnableInspect != null) {
                runnableInspect.preRunMethod();
            }
            // Auto-advance needs at least two banners. It reposts itself only while autoPlaying,
            // so stopAutoPlay ends the chain. With fewer than two banners the chain ends and
            // autoPlaying is cleared, so a later startAutoPlay posts again.
            if (viewPager != null && banners != null && banners.size() > 1) {
                // No wrap-around is done here. With 3 banners on item 2 this requests item 3,
                // which equals getCount(), so what happens past the last page is left to the
                // ViewPager.
                int newIndex = viewPager.getCurrentItem() + 1;
                viewPager.setCurrentItem(newIndex);
                if (isAutoPlaying()) {
                    // Uses the same 5000 ms delay as startAutoPlay. If stopAutoPlay ran in the
                    // meantime, the chain ends here.
                    handler.postDelayed(autoScrollTask, 5 * 1000);
                }
            } else {
                autoPlaying = false;
            }
            if (runnableInspect != null) {
                runnableInspect.sufRunMethod();
            }
        }
    };

    @Override
    public int getCount() {
        // A null list yields zero pages.
        return banners == null ? 0 : banners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager destroy and re-create every page on
        // notifyDataSetChanged, so setBanners rebinds each page to the new data.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removing the view clears its parent, which makes it eligible for reuse in obtainView.
        container.removeView((View) object);
    }

    public BannerData getBanner(int position) {
        // A position at or past the end returns null, and instantiateItem then skips the image
        // load.
        if (banners != null && banners.size() > position) {
            return banners.get(position);
        }
        return null;
    }

    public final View inflateView(final ViewGroup container, int position, LinkedList<View> currentViewStack) {
        int layoutId = R.layout.item_banner;
        // These four page types use the home layout. Every other type, including an unknown one,
        // uses item_banner.
        if (pageType.equals("home") || pageType.equals("god_eye") || pageType.equals("vip_tab_advertisement")
                || pageType.equals("recommend")) {
            layoutId = R.layout.item_home_banner;
        }
        View view = LayoutInflater.from(container.getContext()).inflate(layoutId, container, false);
        // The new view joins this position's stack so a later instantiateItem can reuse it.
        currentViewStack.add(view);
        viewPositions.put(view, position);
        return view;
    }

    public View obtainView(final ViewGroup container, int position) {
        View view = null;
        // A view is only reused for the same position it was inflated for. The first detached view
        // in the stack is taken; if all of them are still attached, another one is inflated.
        if (viewCache.get(position) != null) {
            LinkedList<View> currentViewStack = viewCache.get(position);
            if (currentViewStack == null) {
                currentViewStack = new LinkedList<>();
                viewCache.put(position, currentViewStack);
            }

            for (View cachedView : currentViewStack) {
                if (cachedView.getParent() == null) {
                    view = cachedView;
                    break;
                }
            }

            if (view == null) {
                view = inflateView(container, position, currentViewStack);
            }
        } else {
            // This is the first request for this position, so its stack is created here.
            LinkedList<View> currentViewStack = new LinkedList<>();
            viewCache.put(position, currentViewStack);
            view = inflateView(container, position, currentViewStack);
        }

        return view;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = obtainView(container, position);
        ImageView imageView = view.findViewById(R.id.banner_iv);

        final BannerData data = getBanner(position);
        // The tag carries the bound data, which onBannerClick checks. It is null when the position
        // has no banner.
        view.setTag(data);
        int placeKeyResId = placeholderRes == -1 ? R.drawable.background_bannerdefault : placeholderRes;
        if (data != null) {
            if (roundCorners){
                // The radius is 8 dp by default, 4 dp for vip_tab_advertisement and 3 dp for home.
                int radius = DimenKt.dpToPx(8);
                if ("vip_tab_advertisement".equals(pageType)){
                    radius = DimenKt.dpToPx(Integer.valueOf(4));
                } else if("home".equals(pageType)){
                    radius = DimenKt.dpToPx(Integer.valueOf(3));
                }
                GlideHelper.with(imageView.getContext()).load(data.image).transform(new RoundedCorners(radius)).error(placeKeyResId).placeholder(placeKeyResId).into(imageView);
            }else {
                GlideHelper.with(imageView.getContext()).load(data.image).error(placeKeyResId).placeholder(placeKeyResId).into(imageView);
            }
        }
        // The listeners are set on every bind because the captured position and data change when a
        // cached view is reused.
        view.setOnTouchListener(this::onTouch);
        view.setOnClickListener(clickedView -> {
            onBannerClick(position, data, clickedView);
        });
        container.addView(view);

        return view;
    }

    private boolean onTouch(View v, MotionEvent event) {
        // On ACTION_DOWN, stopAutoPlay clears the flag and the pending task, so the fall-through
        // startAutoPlay posts a fresh 5000 ms delay. UP and CANCEL then find autoPlaying already
        // true and do nothing, unless autoplay was off.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                stopAutoPlay();
                // 无 break：按下后重新开始计时
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                startAutoPlay();
                break;
            default:
                break;
        }
        // Returning false leaves the event unconsumed, so the click listener still fires.
        return false;
    }


    @SensorsDataInstrumented
    private void onBannerClick(int position, BannerData data, View view) {
        Object object = view.getTag();
        // The listener is called only when the tag is BannerData, meaning a banner existed for the
        // page. The analytics calls below run either way.
        if (object != null && object instanceof BannerData && clickListener != null) {
            clickListener.onBannerClick(position, data);
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public boolean isAutoPlaying() {
        return autoPlaying;
    }

    public void setBanners(List<BannerData> bannerDatas) {
        // The current item is read before notifying, because the rebuild can change it.
        int currentItem = viewPager.getCurrentItem();
        banners = bannerDatas;
        this.notifyDataSetChanged();
        // When the pager was on the first page, page 0 is selected again explicitly after the
        // rebuild.
        if (currentItem == 0) {
            viewPager.setCurrentItem(0);
        }

        // Swiping is enabled only for two or more banners, the same threshold autoScrollTask uses.
        if (viewPager instanceof SwipeLoopViewPager) {
            ((SwipeLoopViewPager) viewPager).setSwipeEnable(banners != null && banners.size() > 1);
        }
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setPlaceholderRes(int res) {
        placeholderRes = res;
    }

    public void startAutoPlay() {
        // The first scroll happens 5000 ms after this call. Repeated calls while already playing
        // post nothing.
        if (!autoPlaying) {
            autoPlaying = true;
            handler.postDelayed(autoScrollTask, 5 * 1000);
        }
    }

    public void stopAutoPlay() {
        // Clearing the flag also stops a task that is already running from reposting, since it
        // checks isAutoPlaying before posting again.
        autoPlaying = false;
        handler.removeCallbacks(autoScrollTask);
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        clickListener = listener;
    }

}
