/*
 * Connects HsIntroductionFragment to its inflated layout. The constructor looks up each bound view
 * by id, casts it to the field's type, assigns it to the fragment and attaches debounced click
 * listeners for the expand toggle and the three "more" links. Each listener wraps the fragment's
 * handler in NBS click enter and exit hooks. unbind reverses all of this by nulling the fragment's
 * view fields and detaching the listeners, and it may run only once per instance.
 */
package com.soltetec.newstar.module.quote.detail.hs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortevio.appframework.widget.ProgressContent;
import com.github.mikephil.chartingmeta.charts.PieChart;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.soltetec.common.data.R;

public class HsIntroductionFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    public HsIntroductionFragment target;

    /**
     * The four clickable views are kept so unbind can remove their listeners; the fragment has no
     * field for the three "more" links.
     */
    public View expandCollapseSource;
    public View stockHolderMoreSource;
    public View profitDeliveryMoreSource;
    public View companyMasterMoreSource;

    /**
     * Each required lookup throws if the id is missing from the layout, with a message that names
     * the field or method it was meant for. The fragment's view fields are therefore non-null
     * after construction.
     */
    @UiThread
    public HsIntroductionFragment_ViewBinding(final HsIntroductionFragment target, View source) {
        this.target = target;

        target.progressContent = Utils.findRequiredViewAsType(source, R.id.progress_content, "field 'progressContent'", ProgressContent.class);
        target.dateView = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'dateView'", TextView.class);
        target.peRatioView = Utils.findRequiredViewAsType(source, R.id.ttl_1, "field 'peRatioView'", TextView.class);
        target.pbRatioView = Utils.findRequiredViewAsType(source, R.id.ttl_2, "field 'pbRatioView'", TextView.class);
        target.perProfitView = Utils.findRequiredViewAsType(source, R.id.ttl_3, "field 'perProfitView'", TextView.class);
        target.perNetMoneyView = Utils.findRequiredViewAsType(source, R.id.ttl_4, "field 'perNetMoneyView'", TextView.class);
        target.profitView = Utils.findRequiredViewAsType(source, R.id.ttl_5, "field 'profitView'", TextView.class);
        target.profitPercentView = Utils.findRequiredViewAsType(source, R.id.ttl_6, "field 'profitPercentView'", TextView.class);
        target.netProfitView = Utils.findRequiredViewAsType(source, R.id.ttl_7, "field 'netProfitView'", TextView.class);
        target.netProfitPercentView = Utils.findRequiredViewAsType(source, R.id.ttl_8, "field 'netProfitPercentView'", TextView.class);
        target.companyNameView = Utils.findRequiredViewAsType(source, R.id.ttl_9, "field 'companyNameView'", TextView.class);
        target.companyIntroView = Utils.findRequiredViewAsType(source, R.id.ttl_10, "field 'companyIntroView'", TextView.class);
        // The toggle is looked up once and serves both as the bound field and as the click source,
        // then it is cast to TextView.
        expandCollapseSource = Utils.findRequiredView(source, R.id.ttl_11, "field 'expandCollapseView' and method 'onExpandOrCollapse'");
        target.expandCollapseView = Utils.castView(expandCollapseSource, R.id.ttl_11, "field 'expandCollapseView'", TextView.class);
        // DebouncingOnClickListener ignores extra clicks that arrive before the first one is
        // handled, so a fast double tap does not flip the toggle twice.
        expandCollapseSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The enter and exit hooks bracket the handler. There is no try/finally, so exit
                // runs only when the handler returns normally.
                NBSActionInstrumentation.onClickEventEnter(v);
                target.onExpandOrCollapse(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.industryView = Utils.findRequiredViewAsType(source, R.id.ttl_12, "field 'industryView'", TextView.class);
        target.inMarketTimeView = Utils.findRequiredViewAsType(source, R.id.ttl_13, "field 'inMarketTimeView'", TextView.class);
        target.issuePriceView = Utils.findRequiredViewAsType(source, R.id.ttl_14, "field 'issuePriceView'", TextView.class);
        target.workAddressView = Utils.findRequiredViewAsType(source, R.id.ttl_15, "field 'workAddressView'", TextView.class);
        target.mainBusinessView = Utils.findRequiredViewAsType(source, R.id.ttl_16, "field 'mainBusinessView'", TextView.class);
        target.pieChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pieChart'", PieChart.class);
        target.introRecyclerView = Utils.findRequiredViewAsType(source, R.id.intro_recycler, "field 'introRecyclerView'", RecyclerView.class);
        target.totalMoneyView = Utils.findRequiredViewAsType(source, R.id.ttl_18, "field 'totalMoneyView'", TextView.class);
        target.flowMoneyView = Utils.findRequiredViewAsType(source, R.id.ttl_19, "field 'flowMoneyView'", TextView.class);
        target.stockHolderPersionsView = Utils.findRequiredViewAsType(source, R.id.ttl_20, "field 'stockHolderPersionsView'", TextView.class);
        target.persionsChangedView = Utils.findRequiredViewAsType(source, R.id.ttl_21, "field 'persionsChangedView'", TextView.class);
        target.perHoldStockView = Utils.findRequiredViewAsType(source, R.id.ttl_22, "field 'perHoldStockView'", TextView.class);
        target.firstStockHolderView = Utils.findRequiredViewAsType(source, R.id.ttl_23, "field 'firstStockHolderView'", TextView.class);
        target.top10StockHolderView = Utils.findRequiredViewAsType(source, R.id.ttl_24, "field 'top10StockHolderView'", TextView.class);
        target.top10FlowStockHolderView = Utils.findRequiredViewAsType(source, R.id.ttl_25, "field 'top10FlowStockHolderView'", TextView.class);
        target.profitDeliveryRecyclerView = Utils.findRequiredViewAsType(source, R.id.profit_delivery_recycler, "field 'profitDeliveryRecyclerView'", RecyclerView.class);
        target.companyMasterRecyclerView = Utils.findRequiredViewAsType(source, R.id.company_master_recycler_view, "field 'companyMasterRecyclerView'", RecyclerView.class);
        // The two containers are bound as plain View because the fragment only changes their
        // visibility.
        target.companyMasterContainer = Utils.findRequiredView(source, R.id.company_master_container, "field 'companyMasterContainer'");
        target.profitDeliveryContainer = Utils.findRequiredView(source, R.id.profit_delivery_container, "field 'profitDeliveryContainer'");
        // All three links call the same onStockHolderMore, which tells them apart by view id.
        stockHolderMoreSource = Utils.findRequiredView(source, R.id.stock_holder_problems_more, "method 'onStockHolderMore'");
        stockHolderMoreSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                target.onStockHolderMore(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        profitDeliveryMoreSource = Utils.findRequiredView(source, R.id.profit_delivery_more, "method 'onStockHolderMore'");
        profitDeliveryMoreSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                target.onStockHolderMore(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        companyMasterMoreSource = Utils.findRequiredView(source, R.id.company_master_more, "method 'onStockHolderMore'");
        companyMasterMoreSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                target.onStockHolderMore(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Calling it a second time throws IllegalStateException, because target is nulled first.
     */
    @Override
    @CallSuper
    public void unbind() {
        HsIntroductionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields leaves the fragment's view references empty until a new binding
        // runs.
        target.progressContent = null;
        target.dateView = null;
        target.peRatioView = null;
        target.pbRatioView = null;
        target.perProfitView = null;
        target.perNetMoneyView = null;
        target.profitView = null;
        target.profitPercentView = null;
        target.netProfitView = null;
        target.netProfitPercentView = null;
        target.companyNameView = null;
        target.companyIntroView = null;
        target.expandCollapseView = null;
        target.industryView = null;
        target.inMarketTimeView = null;
        target.issuePriceView = null;
        target.workAddressView = null;
        target.mainBusinessView = null;
        target.pieChart = null;
        target.introRecyclerView = null;
        target.totalMoneyView = null;
        target.flowMoneyView = null;
        target.stockHolderPersionsView = null;
        target.persionsChangedView = null;
        target.perHoldStockView = null;
        target.firstStockHolderView = null;
        target.top10StockHolderView = null;
        target.top10FlowStockHolderView = null;
        target.profitDeliveryRecyclerView = null;
        target.companyMasterRecyclerView = null;
        target.companyMasterContainer = null;
        target.profitDeliveryContainer = null;

        // Removing the listeners drops the anonymous classes, which capture target. After this the
        // detached views no longer reference the fragment.
        expandCollapseSource.setOnClickListener(null);
        expandCollapseSource = null;
        stockHolderMoreSource.setOnClickListener(null);
        stockHolderMoreSource = null;
        profitDeliveryMoreSource.setOnClickListener(null);
        profitDeliveryMoreSource = null;
        companyMasterMoreSource.setOnClickListener(null);
        companyMasterMoreSource = null;
    }
}
