/*
 * Inflates or binds the screen for picking a stock to compare, with the layout and IDs taken from
 * com.soltetec.common.data.R. bind requires nine child views, checks them in a fixed order and
 * throws on the first one that is absent, naming it by resource name. The constructor stores the
 * views it receives and then finds two text labels with plain findViewById, which bind does not
 * check. The keyboard view and the root view each appear under two field names that share one
 * object.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.newstar.base.support.widget.TouchLocationLinearLayout;
import com.soltetec.newstar.module.search.SearchTitleBar;
import com.soltetec.widgetmeta.stockkeyboard.CustomKeyBoardView;
import com.soltetec.widget.stockkeyboard.DordaLioRootConstraintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for choosing a stock to compare. Every looked-up view is required, and the root must be
 * a DordaLioRootConstraintLayout.
 */
public final class ActivitySearchStockForCompareBinding implements ViewBinding {
  @NonNull
  public final DordaLioRootConstraintLayout rootView;

  @NonNull
  public final CustomKeyBoardView keyboardView;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DordaLioRootConstraintLayout switchRootLayout;

  @NonNull
  public final SearchTitleBar titleBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MediumBoldTextView mediumBoldText;

  @NonNull
  public final TouchLocationLinearLayout touchLayout;

  @NonNull
  public final AppCompatTextView actionText;

  /** Same view as keyboardView. */
  @NonNull
  public final CustomKeyBoardView cbKeyboard;

  @NonNull
  public final TextView textSearchLabel;

  @NonNull
  public final TextView tvLabelStockName;

  /**
   * Stores the views exactly as bind passes them in; no check happens here beyond the two label
   * lookups at the end.
   */
  public ActivitySearchStockForCompareBinding(@NonNull DordaLioRootConstraintLayout rootView,
      @NonNull CustomKeyBoardView keyboardView, @NonNull LinearLayoutCompat linearLayout,
      @NonNull ProgressContent progressContent, @NonNull RecyclerView recyclerView,
      @NonNull DordaLioRootConstraintLayout switchRootLayout, @NonNull SearchTitleBar titleBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull MediumBoldTextView mediumBoldText,
      @NonNull TouchLocationLinearLayout touchLayout, @NonNull AppCompatTextView actionText) {
    this.rootView = rootView;
    this.keyboardView = keyboardView;
    this.progressContent = progressContent;
    this.recyclerView = recyclerView;
    this.switchRootLayout = switchRootLayout;
    this.titleBar = titleBar;
    this.refreshLayout = refreshLayout;
    this.mediumBoldText = mediumBoldText;
    this.touchLayout = touchLayout;
    this.actionText = actionText;
    this.cbKeyboard = this.keyboardView;
    // These two lookups search rootView and its descendants after the other fields are set; a
    // layout without these IDs leaves the fields null instead of raising the missing-view
    // exception.
    this.textSearchLabel = rootView.findViewById(R.id.text_search_label);
    this.tvLabelStockName = rootView.findViewById(R.id.tv_label_stock_name);
  }

  @Override
  @NonNull
  public DordaLioRootConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchStockForCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchStockForCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind works on the layout's own root; attachToParent true then
    // adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_search_stock_for_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchStockForCompareBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it names the first missing view; if only
    // recycler_view is absent, the message ends with recycler_view's resource name.
    int id;
    missingId: {
      id = R.id.cbKeyboard;
      CustomKeyBoardView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      // linear_layout is required by bind, so a layout without it fails here even though no field
      // of this class keeps it.
      id = R.id.linear_layout;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // This ID comes from the shared com.soltetec.common.data R class, so the layout must use that
      // same ID for the view to be found.
      id = R.id.progress_content;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Cast before the title bar and later lookups, so a root of the wrong type throws
      // ClassCastException even if later views are also missing.
      DordaLioRootConstraintLayout switchRootLayout = (DordaLioRootConstraintLayout) rootView;

      id = R.id.search_title_bar;
      SearchTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.medium_bold_text;
      MediumBoldTextView mediumBoldText = ViewBindings.findChildViewById(rootView, id);
      if (mediumBoldText == null) {
        break missingId;
      }

      id = R.id.touchContainer;
      TouchLocationLinearLayout touchLayout = ViewBindings.findChildViewById(rootView, id);
      if (touchLayout == null) {
        break missingId;
      }

      // The ID must match action_text_3 exactly; other action_text IDs do not satisfy this lookup.
      id = R.id.action_text_3;
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // The root is cast again and passed as both rootView and switchRootLayout, so both fields
      // refer to one object.
      return new ActivitySearchStockForCompareBinding((DordaLioRootConstraintLayout) rootView,
          keyboardView, linearLayout, progressContent, recyclerView, switchRootLayout, titleBar,
          refreshLayout, mediumBoldText, touchLayout, actionText);
    }
    // Turns the ID held in id into its package:type/entry name so the thrown message points at the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
