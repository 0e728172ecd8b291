/*
 * A ViewFlipper that shows the supplied views one after another and reports a tap on any of them,
 * with its list position, to an ItemClickListener. The constructor runs init, which sets the flip
 * interval and loads the in and out animations. setViews then replaces the children and starts
 * automatic flipping once there are two or more. Each click handler calls the listener between
 * instrumentation enter and exit calls, then passes the click to tracking.
 */
package com.soltetec.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.soltetec.widget.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

@NBSInstrumented
public class UPMarqueeView extends ViewFlipper {
    public Context context;

    /**
     * Read only inside init, which the constructor runs, so changing this or animDuration
     * afterwards leaves the loaded animations unchanged.
     */
    public boolean customAnimDuration = false;  //是否使用自定义切换动画的时长
    /**
     * The interval is in milliseconds; setInterval keeps this field and the flipper's own interval
     * in step.
     */
    public int flipInterval = 3000;// 每一步切换的时间
    public int animDuration = 500;// 上下切换动画的时长

    public UPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public final void init(Context context, AttributeSet attrs, int defStyleAttr) {
        this.context = context;

        setFlipInterval(flipInterval);// 每一步切换的时间
        Animation animIn = AnimationUtils.loadAnimation(this.context, R.anim.anim_marquee_in);
        if (customAnimDuration) {
            animIn.setDuration(animDuration);
        }
        setInAnimation(animIn);
        Animation animOut = AnimationUtils.loadAnimation(this.context, R.anim.anim_marquee_out);
        if (customAnimDuration) {
            animOut.setDuration(animDuration);
        }
        setOutAnimation(animOut);
    }

    /**
     * Adds only the list's last view and flips forward to it, so a tap on it reports index size
     * minus one; a null or empty list is ignored.
     */
    public void setAnimViews(final List<View> views) {
        if (views == null || views.size() == 0) {
            return;
        }

        addView(views.get(views.size() - 1));

        views.get(views.size() - 1)
                .setOnClickListener(view -> dispatchLastItemClick(views, view));
        showNext();
    }

    @SensorsDataInstrumented
    private void dispatchLastItemClick(List<View> views, View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        if (itemClickListener != null) {
            itemClickListener.onItemClick(views.size() - 1, views.get(views.size() - 1));
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setInterval(int interval) {
        this.flipInterval = interval;
        setFlipInterval(interval);
    }

    /**
     * 设置渲染的View
     */
    public void setViews(final List<View> views) {
        if (views == null || views.size() == 0) {
            return;
        }
        // Clearing the old children first makes each call a full replacement rather than an
        // append.
        removeAllViews();

        for (int i = 0; i < views.size(); i++) {
            // The loop index is copied to a final local so that each lambda keeps its own
            // position; for example, the third view reports 2.
            final int position = i;
            views.get(i).setOnClickListener(view ->
                    dispatchItemClick(position, views, view));

            // A view can have only one parent, and addView throws IllegalStateException otherwise.
            // Only this view is removed from its old parent.
            ViewGroup parent = (ViewGroup) views.get(i).getParent();
            if (parent != null) {
                parent.removeView(views.get(i));
            }
            addView(views.get(i));
        }

        // A single view is shown without flipping; flipping starts only with two or more children.
        if (views.size() > 1) {
            startFlipping();
        }
    }

    @SensorsDataInstrumented
    private void dispatchItemClick(final int position, List<View> views, View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, (views.get(position)));
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    public interface ItemClickListener {
        void onItemClick(int position, View view);
    }

    /**
     * Null until setOnItemClickListener is called; until then, clicks still run the
     * instrumentation and tracking calls but notify no listener.
     */
    public ItemClickListener itemClickListener;

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
