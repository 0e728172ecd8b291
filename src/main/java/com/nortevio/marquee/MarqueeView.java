package com.nortevio.marquee;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import app.marquee.MarqueeAdapter;

/**
 * 跑马灯：把 MarqueeAdapter 生成的子 View 依次上下滚动显示。
 * <p>
 * The adapter's views become this flipper's children; each flip slides the next one up from the
 * bottom. When the adapter's items change (it notifies "UPDATE_DATA"), the children are rebuilt.
 *
 * @param <T> the item view type
 * @param <E> the item data type
 */
public class MarqueeView<T extends View, E> extends ViewFlipper implements Observer {

    private static final String UPDATE_DATA = "UPDATE_DATA";
    private static final int DEFAULT_FLIP_INTERVAL = 3000;
    private static final int DEFAULT_ANIM_DURATION = 500;

    public MarqueeAdapter<T, E> factory;

    /** Told which item view was tapped, with its data item and position. */
    public interface OnItemClickListener<T extends View, E> {
        void onItemClick(T view, E item, int position);
    }

    private OnItemClickListener<T, E> onItemClickListener;

    /**
     * Taps on any item view reach the listener (also for views built later); null removes it.
     */
    public void setOnItemClickListener(OnItemClickListener<T, E> listener) {
        this.onItemClickListener = listener;
        refreshViews();
    }

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(DEFAULT_FLIP_INTERVAL);
        setInAnimation(createSlide(1f, 0f));
        setOutAnimation(createSlide(0f, -1f));
        setMeasureAllChildren(false);
    }

    private static Animation createSlide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(DEFAULT_ANIM_DURATION);
        return animation;
    }

    /**
     * Takes the adapter's views as children. An adapter serves one MarqueeView only; setting the
     * adapter this view already has (callers set it on every data change) attaches nothing again.
     */
    public void setMarqueeFactory(MarqueeAdapter<T, E> factory) {
        if (this.factory != factory) {
            this.factory = factory;
            factory.attach(this);
        }
        refreshViews();
    }

    /**
     * Replaces the children with the adapter's current views, in item order.
     */
    public void refreshViews() {
        if (getChildCount() > 0) {
            removeAllViews();
        }
        if (factory == null) {
            return;
        }
        List<T> views = factory.getViews();
        List<E> items = factory.getItems();
        for (int i = 0; i < views.size(); i++) {
            T view = views.get(i);
            // A view may still hang in this flipper or another parent from an earlier round.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view);
            if (onItemClickListener != null) {
                final int position = i;
                final E item = items != null && i < items.size() ? items.get(i) : null;
                view.setOnClickListener(v -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(view, item, position);
                    }
                });
            }
        }
    }

    @Override
    public void update(Observable observable, Object arg) {
        if (arg != null && UPDATE_DATA.equals(arg.toString())) {
            refreshViews();
        }
    }
}
