/*
 * Looks up every view of one concept-analysis row by resource id inside the given source view and
 * stores it in the matching field of the view holder, then clears those fields again on unbind.
 * All lookups run eagerly in the constructor, so a row layout missing any of these ids fails when
 * the holder is built instead of later when a field is first used. The holder's own constructor
 * triggers this through ButterKnife.bind, and each binding can be unbound only once.
 */
package com.soltetec.newstar.module.quote.detail.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetec.common.data.R;

public class ConceptAnalysisAdapter$ConceptAnalysisViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled here; set to null by unbind, which is how a repeated unbind
     * call is detected.
     */
    public ConceptAnalysisAdapter.ConceptAnalysisViewHolder target;

    @UiThread
    public ConceptAnalysisAdapter$ConceptAnalysisViewHolder_ViewBinding(ConceptAnalysisAdapter.ConceptAnalysisViewHolder target,
                                                                        View source) {
        this.target = target;

        // findRequiredViewAsType both finds and casts the view; the quoted field name only appears
        // in the exception raised when the id is absent or the view has another type.
        target.nameView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameView'", TextView.class);
        target.namePercentView = Utils.findRequiredViewAsType(source, R.id.tv_name_percent, "field 'namePercentView'", TextView.class);
        target.relativeView = Utils.findRequiredViewAsType(source, R.id.tv_relative, "field 'relativeView'", TextView.class);
        target.quoteName1View = Utils.findRequiredViewAsType(source, R.id.tv_quote_name_1, "field 'quoteName1View'", TextView.class);
        target.quotePrice1View = Utils.findRequiredViewAsType(source, R.id.tv_quote_price_1, "field 'quotePrice1View'", TextView.class);
        target.quotePercent1View = Utils.findRequiredViewAsType(source, R.id.tv_quote_percent_1, "field 'quotePercent1View'", TextView.class);
        target.quoteName2View = Utils.findRequiredViewAsType(source, R.id.tv_quote_name_2, "field 'quoteName2View'", TextView.class);
        target.quotePrice2View = Utils.findRequiredViewAsType(source, R.id.tv_quote_price_2, "field 'quotePrice2View'", TextView.class);
        target.quotePercent2View = Utils.findRequiredViewAsType(source, R.id.tv_quote_percent_2, "field 'quotePercent2View'", TextView.class);
        // The container and the divider are declared as plain View in the holder, so they are
        // looked up without a type cast.
        target.moreContainerView = Utils.findRequiredView(source, R.id.ll_more_container, "field 'moreContainerView'");
        target.lineView = Utils.findRequiredView(source, R.id.line, "field 'lineView'");
        target.stockContainer1 = Utils.findRequiredViewAsType(source, R.id.rl_quote_container_1, "field 'stockContainer1'", RelativeLayout.class);
        target.stockContainer2 = Utils.findRequiredViewAsType(source, R.id.rl_quote_container_2, "field 'stockContainer2'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConceptAnalysisAdapter.ConceptAnalysisViewHolder target = this.target;
        // Reading and then nulling the reference makes a second unbind throw instead of silently
        // clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the holder's references to the row's views.
        target.nameView = null;
        target.namePercentView = null;
        target.relativeView = null;
        target.quoteName1View = null;
        target.quotePrice1View = null;
        target.quotePercent1View = null;
        target.quoteName2View = null;
        target.quotePrice2View = null;
        target.quotePercent2View = null;
        target.moreContainerView = null;
        target.lineView = null;
        target.stockContainer1 = null;
        target.stockContainer2 = null;
    }
}
