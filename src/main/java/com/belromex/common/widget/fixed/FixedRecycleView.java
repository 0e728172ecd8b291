package com.belromex.common.widget.fixed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The list screens' layouts name this class; it is the chart module's FixedRecycleView, which keeps
 * nested lists scrollable inside scrolling parents.
 */
public class FixedRecycleView extends com.nortevio.stock.chartmeta.widget.FixedRecycleView {

    public FixedRecycleView(Context context) {
        super(context);
    }

    public FixedRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
