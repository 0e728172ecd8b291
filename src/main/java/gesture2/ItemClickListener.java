/*
 * Single-method callback that receives a clicked view together with its ColorLabelItem.
 */
package gesture2;

import android.view.View;

import ui.style.ColorLabelItem;

/**
 * 指定label点击事件回调监听
 */
public interface ItemClickListener {
    void onItemClick(View view, ColorLabelItem item);
}
