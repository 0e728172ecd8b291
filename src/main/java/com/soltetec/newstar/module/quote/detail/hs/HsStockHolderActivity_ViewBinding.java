/*
 * Connects the @BindView fields of HsStockHolderActivity to views in its layout. The constructor
 * looks up each id under source and assigns the result to the matching public field, and unbind
 * reverses this by nulling every field. ButterKnife.bind(this) in the activity's onCreate reaches
 * this class through the _ViewBinding naming convention. The target reference is the only state,
 * and unbind clears it first.
 */
package com.soltetec.newstar.module.quote.detail.hs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortevio.appframework.widget.ProgressContent;
import com.nortevio.appframework.widget.TitleBar;
import com.soltetec.common.data.R;

public class HsStockHolderActivity_ViewBinding implements Unbinder {
  public HsStockHolderActivity target;

  @UiThread
  public HsStockHolderActivity_ViewBinding(HsStockHolderActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.stockHolderLimitContainerView = Utils.findRequiredViewAsType(source, R.id.layout_stock_holder_limit, "field 'stockHolderLimitContainerView'", ViewGroup.class);
    target.lineLimitView = Utils.findRequiredView(source, R.id.line_stock_holder_limit, "field 'lineLimitView'");
    target.flowStockHolderContainerView = Utils.findRequiredViewAsType(source, R.id.flow_stock_holder_layout, "field 'flowStockHolderContainerView'", ViewGroup.class);
    target.progressContent = Utils.findRequiredViewAsType(source, R.id.progress_content, "field 'progressContent'", ProgressContent.class);
    target.limitTimeView = Utils.findRequiredViewAsType(source, R.id.tv_stock_holder_limit_time, "field 'limitTimeView'", TextView.class);
    target.numberView = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'numberView'", TextView.class);
    target.totalMoneyPercentView = Utils.findRequiredViewAsType(source, R.id.tv_total_money_percent_stock_holder_limit, "field 'totalMoneyPercentView'", TextView.class);
    target.typeView = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'typeView'", TextView.class);
    target.flowTimeView = Utils.findRequiredViewAsType(source, R.id.tv_time_stock_holder_flow, "field 'flowTimeView'", TextView.class);
    target.flowRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_flow_view, "field 'flowRecyclerView'", RecyclerView.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HsStockHolderActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of repeating
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.stockHolderLimitContainerView = null;
    target.lineLimitView = null;
    target.flowStockHolderContainerView = null;
    target.progressContent = null;
    target.limitTimeView = null;
    target.numberView = null;
    target.totalMoneyPercentView = null;
    target.typeView = null;
    target.flowTimeView = null;
    target.flowRecyclerView = null;
    target.timeView = null;
    target.recyclerView = null;
  }
}
