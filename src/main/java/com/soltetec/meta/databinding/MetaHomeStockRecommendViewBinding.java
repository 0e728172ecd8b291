/*
 * Wraps the meta_home_stock_recommend_view layout, a ConstraintLayout root containing a
 * GalleryViewPager with the id viewPager. bind requires that pager to be present before it builds
 * the binding, and the binding exposes only the root.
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
import com.soltetec.meta.ui.fragment.diagnosishome.stockrecommend.GalleryViewPager;

public final class MetaHomeStockRecommendViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public MetaHomeStockRecommendViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalleryViewPager viewPager, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaHomeStockRecommendViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaHomeStockRecommendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for LayoutParams but with attach false, then attaches through
    // addView. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.meta_home_stock_recommend_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaHomeStockRecommendViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewPager;
      // A child with the id viewPager that is not a GalleryViewPager throws ClassCastException
      // here. An absent one breaks to the missing-id exception below.
      GalleryViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      return new MetaHomeStockRecommendViewBinding(rootLayout, viewPager, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
