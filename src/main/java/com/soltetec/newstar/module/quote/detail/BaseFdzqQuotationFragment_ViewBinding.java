/*
 * Fills the view fields of BaseFdzqQuotationFragment from an inflated view and sets them back to
 * null on unbind.
 */
package com.soltetec.newstar.module.quote.detail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetec.common.data.R;
import com.soltetec.newstar.module.quote.view.QuoteTitleBar;

public class BaseFdzqQuotationFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind; null afterwards.
     */
    public BaseFdzqQuotationFragment target;

    @UiThread
    public BaseFdzqQuotationFragment_ViewBinding(BaseFdzqQuotationFragment target, View source) {
        this.target = target;

        // Required lookups throw when a view is missing. headerContainer uses plain findViewById
        // with the jupiter R id, so it stays null in layouts that lack it.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", QuoteTitleBar.class);
        target.chartView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'chartView'", FrameLayout.class);
        target.headerContainer = source.findViewById(com.soltetec.jupiter.R.id.headerContainer);
        target.otherContainer = Utils.findRequiredViewAsType(source, R.id.sub_other_info_ll, "field 'otherContainer'", ViewGroup.class);
        target.bottomContainerView = Utils.findRequiredViewAsType(source, R.id.sub_bottom_container, "field 'bottomContainerView'", ViewGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseFdzqQuotationFragment target = this.target;
        // A second unbind throws because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Sets every bound field to null, so the fragment no longer refers to the destroyed view
        // hierarchy.
        target.titleBar = null;
        target.chartView = null;
        target.otherContainer = null;
        target.bottomContainerView = null;
        target.headerContainer = null;
    }
}
