/*
 * A ViewFlipper that cycles through caller-supplied views on a timer, using enter and exit
 * animations loaded from resources. setViews replaces all children, gives each a click handler
 * that knows its index, and starts flipping only when there is more than one view; setAnimViews
 * appends the last view of a list and advances to the next child. Clicks go to the optional
 * onItemClickListener, wrapped in instrumentation enter and exit hooks and followed by click
 * tracking.
 */
package com.soltetec.widgetmeta.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.soltetec.meta.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

@NBSInstrumented
public class UPMarqueeView extends ViewFlipper {

    /**
     * Context kept for loading the animations in init.
     */
    public Context context;

    /**
     * true 支持自定义动画进入和离开的时长 false 使用动画文件中的默认时长
     */
    public boolean customDuration = false;

    //动画时间间隔
    public int interval = 3 * 1000;
    //动画显示时间
    public int animDuration = 500;

    /**
     * The only constructor takes attributes, so the view is meant to be inflated from XML.
     */
    public UPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    /**
     * Runs from the constructor after field initializers, so customDuration is still false and
     * interval is 3000 ms here; changing these fields afterwards does not affect the animations
     * already loaded.
     */
    public final void init(Context context, AttributeSet attrs, int defStyleAttr) {
        this.context = context;
        // 设置自动轮播间隔时间
        setFlipInterval(interval);
        //添加进入动画
        Animation animIn = AnimationUtils.loadAnimation(this.context, R.anim.anim_marquee_in);
        // When enabled, animDuration (e.g. 500 ms) replaces the duration from the animation XML.
        if (customDuration)
            animIn.setDuration(animDuration);
        setInAnimation(animIn);

        //添加退出动画
        Animation animOut = AnimationUtils.loadAnimation(this.context, R.anim.anim_marquee_out);
        if (customDuration)
            animOut.setDuration(animDuration);

        setOutAnimation(animOut);
    }

    /**
     * 设置轮播的 View 列表，多于一个时开始自动轮播
     *
     * @param views View
     */
    public void setViews(final List<View> views) {
        // A null or empty list returns early, leaving the current children and flipping unchanged.
        if (views == null || views.size() == 0) {
            return;
        }
        removeAllViews();

        for (int i = 0; i < views.size(); i++) {
            // A final copy of the loop index, captured by the click lambda.
            final int position = i;
            views.get(i).setOnClickListener(v -> onItemClick(position, views, v));

            // A view can have only one parent. Only this view is removed from its old parent.
            ViewGroup parent = (ViewGroup) views.get(i).getParent();
            if (parent != null) {
                parent.removeView(views.get(i));
            }
            addView(views.get(i));

        }
        // With a single view nothing rotates, so the timer is not started.
        if (views.size() > 1)
            startFlipping();
    }

    @SensorsDataInstrumented
    private void onItemClick(int position, List<View> views, View v) {
        // The enter and exit hooks wrap the listener call, and the click is tracked after exit.
        NBSActionInstrumentation.onClickEventEnter(v);
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position, views.get(position));
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 添加列表中的最后一个 View 并切换到它
     */
    public void setAnimViews(final List<View> views) {
        // Appends only the final list element without removing the current children, then advances
        // one child using the in and out animations.
        if (views == null || views.size() == 0) {
            return;
        }
        addView(views.get(views.size() - 1));
        views.get(views.size() - 1).setOnClickListener(v -> onLastViewClick(views, v));
        showNext();

    }

    @SensorsDataInstrumented
    private void onLastViewClick(List<View> views, View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        if (onItemClickListener != null) {
            // The size is read when the click happens, so the reported index and view are whatever
            // is last in the list at that moment.
            onItemClickListener.onItemClick(views.size() - 1,
                    views.get(views.size() - 1));
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * 设置显示间隔时间
     *
     * @param interval 时间间隔
     */
    public void setInterval(int interval) {
        // Updates the stored field and the running flip timer together.
        this.interval = interval;
        setFlipInterval(interval);
    }

    /**
     * May be null; clicks are then only tracked and not delivered.
     */
    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the clicked view and its index in the list passed to setViews or setAnimViews.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
