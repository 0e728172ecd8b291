/*
 * Builds one view per item through the subclass's createView and tells an attached MarqueeView to
 * redraw through java.util.Observable. attach must come first: notifyDataChanged does nothing
 * until a view is registered as observer, and attaching twice throws. setItems replaces items and
 * views together, keeping both lists aligned by index.
 */
package app.marquee;

import android.content.Context;
import android.view.View;

import com.nortevio.marquee.MarqueeView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Observable;

/**
 * 对于MarqueeView的空间抽象, 用于解决不同的Item控件显示的View Holder 的问题.
 *
 */
public abstract class MarqueeAdapter<T extends View, E> extends Observable {

    private List<E> items;
    private List<T> views;

    public MarqueeView marqueeView;

    public MarqueeAdapter(Context context) {
        // do nothing
    }

    // 创建View的抽象方法， 不同样式的adapter，负责创建不同样式的view.
    public abstract T createView(E item);

    public void attach(MarqueeView marqueeView) {
        if (isAttached()) {
            throw new IllegalStateException(
                    String.format("The %s has been attached to the %s!", this.toString(), this.marqueeView.toString()));
        }
        this.marqueeView = marqueeView;
        addObserver(marqueeView);
    }

    public List<E> getItems() {
        return items;
    }

    public List<T> getViews() {
        if (views == null) {
            return Collections.emptyList();
        }
        return views;
    }

    public final boolean isAttached() {
        return this.marqueeView != null;
    }

    public final void notifyDataChanged() {
        if (isAttached()) {
            // Observable notifies observers only after setChanged, and passes the UPDATE_DATA
            // string as the update argument.
            setChanged();
            notifyObservers("UPDATE_DATA");
        }
    }

    public void setItems(List<E> items) {
        // A null list is ignored, leaving the previous items and views in place.
        if (items == null) {
            return;
        }
        this.items = items;
        views = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            T t = createView(items.get(i));
            views.add(t);
        }
        notifyDataChanged();
    }
}
