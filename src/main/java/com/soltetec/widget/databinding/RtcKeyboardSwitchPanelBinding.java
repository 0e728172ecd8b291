/*
 * Binds the keyboard switch panel layout. Its root is cast once and exposed as rootView,
 * panelLayout and kpsPanel. Only the StockKeyboardView child is found by ID. The inflate overloads
 * inflate detached, optionally attach, then call bind. WidgetViewCustomKeyboardBinding also calls
 * bind directly on its included panel view, so this bind's checks run inside that binding too.
 */
package com.soltetec.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.widget.R;
import com.soltetec.widgetmeta.stockkeyboard.DordaLioPanelRelativeLayout;
import com.soltetec.widgetmeta.stockkeyboard.StockKeyboardView;

/**
 * Binding for a DordaLioPanelRelativeLayout root holding one StockKeyboardView.
 */
public final class RtcKeyboardSwitchPanelBinding implements ViewBinding {
  @NonNull
  public final DordaLioPanelRelativeLayout rootView;

  @NonNull
  public final DordaLioPanelRelativeLayout panelLayout;

  @NonNull
  public final StockKeyboardView stockKeyboardView;

  /** Same view as panelLayout (the panel root). */
  @NonNull
  public final DordaLioPanelRelativeLayout kpsPanel;

  public RtcKeyboardSwitchPanelBinding(@NonNull DordaLioPanelRelativeLayout rootView,
      @NonNull DordaLioPanelRelativeLayout panelLayout,
      @NonNull StockKeyboardView stockKeyboardView) {
    this.rootView = rootView;
    this.panelLayout = panelLayout;
    this.stockKeyboardView = stockKeyboardView;
    this.kpsPanel = panelLayout;
  }

  @Override
  @NonNull
  public DordaLioPanelRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtcKeyboardSwitchPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtcKeyboardSwitchPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflated panel root as the return value so bind can cast it;
    // attaching, when requested, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.rtc_keyboard_switch_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtcKeyboardSwitchPanelBinding bind(@NonNull View rootView) {
    // The cast comes before the labeled block, so a root of the wrong type throws
    // ClassCastException rather than the missing-view error.
    DordaLioPanelRelativeLayout panelLayout = (DordaLioPanelRelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.stockKeyboardView;
      // findChildViewById searches the root's descendants for the ID. If the layout lacks it, the
      // break skips construction and the ID's name is reported below.
      StockKeyboardView stockKeyboardView = ViewBindings.findChildViewById(rootView, id);
      if (stockKeyboardView == null) {
        break missingId;
      }

      return new RtcKeyboardSwitchPanelBinding((DordaLioPanelRelativeLayout) rootView, panelLayout,
          stockKeyboardView);
    }
    // When this bind runs on an include, the message names stockKeyboardView, not the include's
    // own ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
