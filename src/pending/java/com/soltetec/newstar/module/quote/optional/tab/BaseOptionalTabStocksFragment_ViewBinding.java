/*
 * Connects the optional-stocks fragment's views and click handlers to a root view, then
 * disconnects them in unbind. The constructor writes view references straight into the fragment's
 * fields and keeps the three clickable views, so unbind can remove their listeners later. unbind
 * may run only once per binding.
 */
package com.soltetec.newstar.module.quote.optional.tab;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltetec.newstar.module.quote.optional.view.OpticalStockListHeadWrap;
import com.soltetec.views.freshlayout.NewSmartFreshLayout;

public class BaseOptionalTabStocksFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which also serves as the flag that bindings are gone.
   */
  public BaseOptionalTabStocksFragment target;

  public View loginView;

  public View noDataContainerView;

  public View aiAddStockView;

  @UiThread
  public BaseOptionalTabStocksFragment_ViewBinding(final BaseOptionalTabStocksFragment target,
      View source) {
    this.target = target;

    View view;
    // recyclerView is the only optional lookup and may stay null; each required lookup throws when
    // its view is missing, using the quoted text to describe it.
    target.recyclerView = Utils.findOptionalViewAsType(source, 2131299314, "field 'recyclerView'", RecyclerView.class);
    target.noStocksContainer = Utils.findRequiredViewAsType(source, 2131297211, "field 'noStocksContainer'", FrameLayout.class);
    // One lookup serves both the rlOptionalLogin field and the goLogin click; the view is then
    // cast to RelativeLayout for the field.
    view = Utils.findRequiredView(source, 2131299172, "field 'rlOptionalLogin' and method 'goLogin'");
    target.rlOptionalLogin = Utils.castView(view, 2131299172, "field 'rlOptionalLogin'", RelativeLayout.class);
    loginView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goLogin(v);
      }
    });
    target.tvNoOptionalLogin = Utils.findRequiredViewAsType(source, 2131301050, "field 'tvNoOptionalLogin'", TextView.class);
    target.opticalStockListHeadWrap = Utils.findRequiredViewAsType(source, 2131298709, "field 'opticalStockListHeadWrap'", OpticalStockListHeadWrap.class);
    target.topShadow = Utils.findRequiredViewAsType(source, 2131299887, "field 'topShadow'", ImageView.class);
    target.srlOptional = Utils.findRequiredViewAsType(source, 2131299552, "field 'srlOptional'", NewSmartFreshLayout.class);
    // This view and the next one are bound only for clicks; the fragment gets no field for either.
    view = Utils.findRequiredView(source, 2131297698, "method 'onNoDataContainerClick'");
    noDataContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNoDataContainerClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297699, "method 'onAiAddStockClick'");
    aiAddStockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAiAddStockClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseOptionalTabStocksFragment target = this.target;
    // target is nulled on the first call, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.noStocksContainer = null;
    target.rlOptionalLogin = null;
    target.tvNoOptionalLogin = null;
    target.opticalStockListHeadWrap = null;
    target.topShadow = null;
    target.srlOptional = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // classes.
    loginView.setOnClickListener(null);
    loginView = null;
    noDataContainerView.setOnClickListener(null);
    noDataContainerView = null;
    aiAddStockView.setOnClickListener(null);
    aiAddStockView = null;
  }
}
