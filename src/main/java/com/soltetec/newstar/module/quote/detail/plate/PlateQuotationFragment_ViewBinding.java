/*
 * Binds PlateQuotationFragment's views after the base binding has run. Views that may be absent
 * are looked up as optional and the rest as required. Four click handlers are wired through
 * debouncing listeners wrapped in click instrumentation. unbind clears every fragment field and
 * listener, then calls the base unbind last.
 */
package com.soltetec.newstar.module.quote.detail.plate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.soltetec.base.widget.FixedNestedScrollView;
import com.soltetec.common.data.R;
import com.soltetec.newstar.module.quote.detail.BaseFdzqQuotationFragment_ViewBinding;
import com.soltetec.newstar.module.quote.optional.marketindexv2.main.MarketIndexView;
import com.soltetec.newstar.module.quote.view.CopyQuoteTitleBar;

public class PlateQuotationFragment_ViewBinding extends BaseFdzqQuotationFragment_ViewBinding {
  public PlateQuotationFragment target;

  public View addOptionalView;

  public View removeOptionalView;

  public View addWarningView;

  public View shareView;

  @UiThread
  public PlateQuotationFragment_ViewBinding(final PlateQuotationFragment target, View source) {
    super(target, source);
    this.target = target;

    // An optional lookup leaves the field null when the id is absent, matching the @Nullable
    // fields; a view of the wrong type still throws.
    target.nestedScrollView = Utils.findOptionalViewAsType(source, R.id.scroll_view, "field 'nestedScrollView'", FixedNestedScrollView.class);
    target.viewPageContainerView = Utils.findOptionalViewAsType(source, R.id.view_page_container_view, "field 'viewPageContainerView'", ConstraintLayout.class);
    View view;
    // For click targets, the raw view is kept in a field so unbind can remove its listener, and
    // the same view also fills the typed fragment field.
    view = Utils.findRequiredView(source, R.id.add_optional, "method 'onAddOptional'");
    target.addOptional = Utils.castView(view, R.id.add_optional, "field 'addOptional'", TextView.class);
    addOptionalView = view;
    // The debouncing listener ignores rapid repeat clicks, so a fast double tap adds the stock
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onAddOptional(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.remove_optional, "method 'onRemoveOptional'");
    target.removeOptional = Utils.castView(view, R.id.remove_optional, "field 'removeOptional'", TextView.class);
    removeOptionalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onRemoveOptional(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.quoteTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'quoteTitleBar'", CopyQuoteTitleBar.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.ll_ad_view, "field 'adView'", LinearLayout.class);
    target.bkReadView = Utils.findRequiredViewAsType(source, R.id.bk_read_view, "field 'bkReadView'", BKReadView.class);
    target.virtualLayout = Utils.findRequiredViewAsType(source, R.id.virtual_layout, "field 'virtualLayout'", LinearLayout.class);
    target.llPreviewContainer = Utils.findRequiredView(source, R.id.ll_preview_container, "field 'llPreviewContainer'");
    target.marketView = Utils.findRequiredViewAsType(source, R.id.market_index_view, "field 'marketView'", MarketIndexView.class);
    target.minoLiaText = Utils.findRequiredViewAsType(source, R.id.tv_stock_compare, "field 'minoLiaText'", TextView.class);
    target.virtualText = Utils.findRequiredViewAsType(source, R.id.tv_virtual_warning, "field 'virtualText'", TextView.class);
    // add_optional_stock and tv_share are click targets only and have no field on the fragment.
    view = Utils.findRequiredView(source, R.id.add_optional_stock, "method 'onAddWarning'");
    addWarningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onAddWarning(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onShareStock'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onShareStock(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    PlateQuotationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nestedScrollView = null;
    target.viewPageContainerView = null;
    target.addOptional = null;
    target.removeOptional = null;
    target.quoteTitleBar = null;
    target.adView = null;
    target.bkReadView = null;
    target.virtualLayout = null;
    target.llPreviewContainer = null;
    target.marketView = null;
    target.minoLiaText = null;
    target.virtualText = null;

    // Listeners are detached after the fragment fields are cleared; a second unbind throws at the
    // target check before reaching here.
    addOptionalView.setOnClickListener(null);
    addOptionalView = null;
    removeOptionalView.setOnClickListener(null);
    removeOptionalView = null;
    addWarningView.setOnClickListener(null);
    addWarningView = null;
    shareView.setOnClickListener(null);
    shareView = null;

    // Base bindings are released last, in the reverse of the constructor's order.
    super.unbind();
  }
}
