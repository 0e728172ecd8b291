/*
 * Single-method lookup that returns an array of views for a parent view and a ColorLabelItem.
 */
package gesture2;

import android.view.View;

import ui.style.ColorLabelItem;

/**
 * 获取某个colorLabelItem的相关view
 */
public interface ViewsProvider {
    View[] getViews(View parent, ColorLabelItem colorLabelItem);
}
