/*
 * Inflates the meta_big_analysis_more_action_item layout and binds it, requiring a tv_stock_name
 * child of class MediumBoldTextView. Both inflate overloads delegate to bind, and the resulting
 * object exposes only the root ConstraintLayout.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class MetaBigAnalysisMoreActionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * tvStockName is checked by bind but not kept in a field.
   */
  public MetaBigAnalysisMoreActionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumBoldTextView tvStockName) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaBigAnalysisMoreActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaBigAnalysisMoreActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies layout params here. Attaching is done separately and
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.meta_big_analysis_more_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaBigAnalysisMoreActionItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_stock_name;
      // A child found with this ID but of another view class fails with ClassCastException at this
      // assignment instead of reaching the missing-ID branch.
      MediumBoldTextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      return new MetaBigAnalysisMoreActionItemBinding((ConstraintLayout) rootView, tvStockName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
