/*
 * Single-method callback carrying a view, its ColorLabelItem and a show-or-hide flag.
 */
package gesture2;

import android.view.View;

import ui.style.ColorLabelItem;

/**
 * 显示or关闭当前选中数据的回调
 */
public interface ItemChangeListener {
    void onItemChanged(View view, ColorLabelItem item, boolean toShow);
}
