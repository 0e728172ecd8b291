/*
 * Pages a list of hot-topic items in a ViewPager banner, inflating one page layout per position
 * and binding each page's image, icon-led title, and click and touch handlers. Page views are
 * pooled per position in recycledViews: destroyItem only detaches a view, and obtainView later
 * hands back a pooled view for that position whose parent is null. Touches on a page restart a
 * five-second auto-scroll callback posted on handler. Clicks go to bannerClickListener with the
 * position and item bound when the page was instantiated.
 */
package com.soltetec.jupiter.module.home.hottopic;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.soltetec.common.data.R;
import com.soltetec.jupiter.module.home.data.HotTopicBeanItem;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.glide.GlideHelper;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import app.support.span.FireIconSpan;

@NBSInstrumented
public class MultiImageAdapter extends PagerAdapter {

    /**
     * Backing data; getCount and getItem treat null as an empty banner.
     */
    public List<HotTopicBeanItem> items;
    /**
     * Pool of inflated page views keyed by position, so a view is only reused for the position it
     * was first created for.
     */
    public SparseArray<LinkedList<View>> recycledViews;
    /**
     * Records the position each view was created for; createView adds entries and nothing here
     * removes them.
     */
    public Map<View, Integer> viewPositions;
    public OnBannerClickListener bannerClickListener;
    /**
     * Guards startAutoScroll so at most one delayed autoScrollTask is pending; stopAutoScroll
     * clears it.
     */
    public boolean autoScrollScheduled;
    public Handler handler;
    public Runnable autoScrollTask;
    /**
     * Passed unchanged as both the placeholder and the error argument of the image load.
     */
    public int imageSize;

    @Override
    public void destroyItem(ViewGroup collection, int position, @NonNull Object view) {
        // The view stays in recycledViews, so once it is detached here its null parent makes it
        // eligible for reuse by obtainView.
        collection.removeView((View) view);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Makes the pager treat every page as changed on notifyDataSetChanged, so all pages are
        // destroyed and instantiated again rather than kept.
        return POSITION_NONE;
    }

    public interface OnBannerClickListener {
         void onBannerClick(int pos, HotTopicBeanItem item);
    }

    public final View createView(ViewGroup container, int position, LinkedList<View> views) {
        // Inflates without attaching, because instantiateItem adds the view to the container
        // itself after binding.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_home_hot_topic_multi_image, container, false);
        views.add(view);
        viewPositions.put(view, position);
        return view;
    }

    public HotTopicBeanItem getItem(int position) {
        // Returns null for positions at or beyond the list size, e.g. position 3 on a three-item
        // list.
        if (items != null && items.size() > position) {
            return items.get(position);
        }
        return null;
    }

    public View obtainView(ViewGroup container, int position) {
        if (recycledViews.get(position) != null) {
            LinkedList<View> views = recycledViews.get(position);
            if (views == null) {
                views = new LinkedList<>();
                recycledViews.put(position, views);
            }
            // reuse a view that is not attached to a parent
            for (View childAt : views) {
                if (childAt.getParent() == null) {
                    return childAt;
                }
            }
            // Every pooled view for this position is still attached, so another one is inflated
            // into the same pool.
            return createView(container, position, views);
        }
        // First request for this position: start its pool with the view about to be inflated.
        LinkedList<View> views2 = new LinkedList<>();
        recycledViews.put(position, views2);
        return createView(container, position, views2);
    }

    @Override
    public int getCount() {
        if (this.items == null) {
            return 0;
        }
        return this.items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }


    private boolean handleTouch(View v, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // Removing and reposting on ACTION_DOWN restarts the five-second countdown, so the
            // banner does not advance just after a touch. Every branch returns false, so the touch
            // is not consumed and the click listener still fires.
            stopAutoScroll();
            startAutoScroll();
            return false;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // After release or cancel, makes sure a countdown is pending; the flag turns this into
            // a no-op while the one posted on ACTION_DOWN is still queued.
            startAutoScroll();
            return false;
        } else {
            return false;
        }
    }

    @SensorsDataInstrumented
    private void handleClick(final int pos, final HotTopicBeanItem data, View v) {
        Object tag = v.getTag();
        // The tag is the item set by instantiateItem, so a page bound with a null item does not
        // notify the listener.
        if (tag != null && tag instanceof HotTopicBeanItem && bannerClickListener != null) {
            bannerClickListener.onBannerClick(pos, data);
        }
        // The tracking hooks run whether or not the listener was called.
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    public void startAutoScroll() {
        // Requires handler and autoScrollTask to be set before the first call.
        if (!autoScrollScheduled) {
            autoScrollScheduled = true;
            handler.postDelayed(autoScrollTask, 5000);
        }
    }

    public void stopAutoScroll() {
        autoScrollScheduled = false;
        handler.removeCallbacks(autoScrollTask);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = obtainView(container, position);
        View line = itemView.findViewById(R.id.view_bg);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.iv_back_image);
        TextView imageTitle = (TextView) itemView.findViewById(R.id.tv_title);
        HotTopicBeanItem item = getItem(position);
        // handleClick reads this tag back; a null item leaves a null tag.
        itemView.setTag(item);
        int dimension = imageSize;
        if (item != null) {
            GlideHelper.with(imageView.getContext()).load(item.getTopicImageUrl()).placeholder(dimension).error(dimension).into(imageView);
            if (!TextUtils.isEmpty(item.getTopicName())) {
                // Two leading spaces: the span below replaces the first with the icon and the
                // second leaves a gap, so "Foo" shows as icon, space, "Foo".
                SpannableStringBuilder spannable = new SpannableStringBuilder("  " + item.getTopicName());
                Drawable drawable = imageTitle.getContext().getDrawable(R.mipmap.ic_home_hot_topic_tag);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                FireIconSpan imageSpan = new FireIconSpan(imageTitle.getContext(), R.mipmap.ic_home_hot_topic_tag);
                spannable.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                imageTitle.setText(spannable);
                imageTitle.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
            } else {
                // An empty name hides the title and the view_bg strip together.
                imageTitle.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            }
        }
        // Listeners are replaced on every bind, so a reused view reports the current position and
        // item.
        itemView.setOnTouchListener((v, event) -> handleTouch(v, event));
        itemView.setOnClickListener(v -> handleClick(position, item, v));
        container.addView(itemView);
        return itemView;
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.bannerClickListener = listener;
    }
}
