/*
 * Lays out RecyclerView items in a line while reporting that neither axis can scroll, so the
 * RecyclerView does not scroll its items itself.
 */
package com.soltetec.newstar.module.quote.select.hotnugget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CustomLinearLayoutManager extends LinearLayoutManager {

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    public CustomLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 禁止RecyclerView滚动
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        // With both axes false, drags inside the list are not consumed as list scrolling.
        return false;
    }
}
