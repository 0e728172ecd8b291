/*
 * LinearLayout that shows every item of a DynamicItemAdapter as a direct child, built in position
 * order. setAdapter stores the adapter, registers this layout as its listener and then rebuilds
 * the children through refreshViews. Each rebuild discards all existing children and inflates
 * fresh ones.
 */
package com.soltetec.meta.ui.fragment.pe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * 动态线性布局
 */
public class DynamicLinearLayout extends LinearLayout implements DynamicItemAdapter.OnDataChangedListener {
    public DynamicItemAdapter adapter;

    public DynamicLinearLayout(Context context) {
        super(context);
    }

    public DynamicLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * setAdapter must have run first, because the loop reads the adapter without a null check.
     */
    public final void refreshViews() {
        this.removeAllViews();
        DynamicItemAdapter dynamicItemAdapter = this.adapter;
        for (int i = 0; i < dynamicItemAdapter.getItemCount(); i++) {
            Object object = dynamicItemAdapter.getItem(i);
            View itemView = dynamicItemAdapter.getView(this, i, object);
            // Each child takes its pressed and selected look from this layout rather than from its
            // own touches.
            itemView.setDuplicateParentStateEnabled(true);
            this.addView(itemView);
        }
        return;
    }

    public void setAdapter(DynamicItemAdapter dynamicItemAdapter) {
        this.adapter = dynamicItemAdapter;
        // The layout registers as the listener before the first build.
        dynamicItemAdapter.setOnDataChangedListener(this);
        this.refreshViews();
        return;
    }

}
