/*
 * Inflates the item_recommend_stock_tab layout and pairs its ConstraintLayout root with the single
 * text view found under it. inflate builds the tree and hands its root to bind, which also serves
 * callers holding an already-inflated view. bind returns a fully populated binding or throws.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecommendStockTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Resolved from R.id.textName in bind. Construction happens only after that lookup succeeds, so
   * this field is never null.
   */
  @NonNull
  public final AppCompatTextView tabText;

  public ItemRecommendStockTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tabText) {
    this.rootView = rootView;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendStockTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendStockTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. parent only
    // shapes layout params until the manual addView below.
    View root = inflater.inflate(R.layout.item_recommend_stock_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendStockTabBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // The labeled block lets the lookup break to the shared error path with id still holding the
    // value that failed.
    missingId: {
      id = R.id.textName;
      AppCompatTextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a missing textName is reported before a wrong
      // root type could throw ClassCastException.
      return new ItemRecommendStockTabBinding((ConstraintLayout) rootView, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
