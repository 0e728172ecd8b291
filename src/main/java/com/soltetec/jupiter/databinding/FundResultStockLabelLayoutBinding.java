/*
 * Binds fund_result_stock_label_layout, a LinearLayout holding a label row, a title row and a
 * horizontal scroll view, and keeps all three as fields. The layout and id constants come from
 * com.lorneza.data.R rather than this module's R, so the inflated layout and every lookup resolve
 * against that package's resources. inflate always goes through bind, which requires each view and
 * throws NullPointerException for the first one absent.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorneza.data.R;
import com.soltetec.newstar.module.special.NewHorizontalScrollView;

public final class FundResultStockLabelLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final LinearLayout labelContainer;

  @NonNull
  public final NewHorizontalScrollView scrollView;

  /**
   * contentContainer receives the view with id labelLayout and labelContainer the one with id
   * titleLayout; the names do not match the ids, so follow this mapping when changing either row.
   */
  public FundResultStockLabelLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull NewHorizontalScrollView scrollView,
      @NonNull LinearLayout labelContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.labelContainer = labelContainer;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundResultStockLabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundResultStockLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-derived layout params without
    // attaching it; the manual addView below requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fund_result_stock_label_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundResultStockLabelLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.labelLayout;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // The layout's scroll view must carry this id, or the lookup returns null and bind throws.
      id = R.id.scrollView;
      NewHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise ClassCastException is thrown rather than
      // the missing-view error.
      return new FundResultStockLabelLayoutBinding((LinearLayout) rootView, contentContainer,
          scrollView, labelContainer);
    }
    // Only a break reaches here, with id set to the lookup that failed, such as titleLayout when
    // only the title row is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
