/*
 * Binds IndexFragment's views and two click handlers from an inflated view, after the base binding
 * has set its own fields. Optional views are left null when the layout lacks them, while required
 * views throw if absent. unbind clears every field set here, detaches both click listeners and
 * then lets the base class clear its bindings; a second call throws.
 */
package com.soltetec.newstar.module.quote.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltetec.base.widget.FixedNestedScrollView;
import com.soltetec.common.data.R;
import com.soltetec.newstar.module.quote.view.QuoteTitleBar;

public class IndexFragment_ViewBinding extends BaseFdzqQuotationFragment_ViewBinding {
  public IndexFragment fragment;

  /**
   * Kept so that unbind can detach the add/remove watchlist listener.
   */
  public View addOptionalView;

  /**
   * Kept so that unbind can detach the warning listener.
   */
  public View addWarningView;

  @UiThread
  public IndexFragment_ViewBinding(final IndexFragment target, View source) {
    super(target, source);

    View view;
    this.fragment = target;

    target.nestedScrollView = Utils.findOptionalViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", FixedNestedScrollView.class);
    target.viewPageContainerView = Utils.findOptionalViewAsType(source, R.id.ll_view_page_container, "field 'viewPageContainerView'", ConstraintLayout.class);
    target.addOptional = Utils.findOptionalViewAsType(source, R.id.tv_add_optional, "field 'addOptional'", TextView.class);
    target.removeOptional = Utils.findOptionalViewAsType(source, R.id.tv_remove_optional, "field 'removeOptional'", TextView.class);
    // The title bar, fragment container and ad view are required, so the fragment can use them
    // without null checks while bound.
    target.quoteTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'quoteTitleBar'", QuoteTitleBar.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.nowPrice = Utils.findOptionalViewAsType(source, R.id.tv_current_price, "field 'nowPrice'", TextView.class);
    target.changed = Utils.findOptionalViewAsType(source, R.id.tv_change, "field 'changed'", TextView.class);
    target.changedPercent = Utils.findOptionalViewAsType(source, R.id.tv_change_percent, "field 'changedPercent'", TextView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.ll_quote_ad, "field 'adView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.flAddRemoveOptional, "method 'onAddOptional'");
    addOptionalView = view;
    // DebouncingOnClickListener drops rapid repeated taps, so a quick double tap calls
    // onAddOptional once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAddOptional(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_warning, "method 'onAddWarning'");
    addWarningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAddWarning(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    IndexFragment target = this.fragment;
    // The first unbind nulls fragment, so this check makes any second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.nestedScrollView = null;
    target.viewPageContainerView = null;
    target.addOptional = null;
    target.removeOptional = null;
    target.quoteTitleBar = null;
    target.fragmentContainer = null;
    target.nowPrice = null;
    target.changed = null;
    target.changedPercent = null;
    target.adView = null;

    addOptionalView.setOnClickListener(null);
    addOptionalView = null;
    addWarningView.setOnClickListener(null);
    addWarningView = null;

    // Base bindings are cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
