/*
 * Callback that fills a view from one item at a position.
 */
package app.marquee;

import android.view.View;

/**
 * 用于装饰事件 Item 的定位和绑定
 */
public interface ItemBinder<V extends View, E> {
    void bindView(V t, E e, int position);
}
