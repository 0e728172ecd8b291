/*
 * Binds the fragment_technicis_side_view layout to typed fields for its fragment container frame,
 * ivIndexDes image and StockInfoView. inflate builds the view tree and always routes through bind.
 * bind looks the three children up by ID in that order and stops at the first missing one. The
 * root is cast to ConstraintLayout only after all three are found.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.meta.view.StockInfoView;

public final class FragmentTechnicisSideViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AppCompatImageView ivIndexDes;

  @NonNull
  public final StockInfoView stockInfo;

  public FragmentTechnicisSideViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull AppCompatImageView ivIndexDes,
      @NonNull StockInfoView stockInfo) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.ivIndexDes = ivIndexDes;
    this.stockInfo = stockInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTechnicisSideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTechnicisSideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes inflate return the layout root rather than the parent. Attaching
    // afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_technicis_side_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTechnicisSideViewBinding bind(@NonNull View rootView) {
    // Breaks out to the missing-view error on the first absent child.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several children are missing the error names the
      // first. For example, a layout lacking both ivIndexDes and stockInfo reports ivIndexDes.
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivIndexDes;
      AppCompatImageView ivIndexDes = ViewBindings.findChildViewById(rootView, id);
      if (ivIndexDes == null) {
        break missingId;
      }

      id = R.id.stockInfo;
      StockInfoView stockInfo = ViewBindings.findChildViewById(rootView, id);
      if (stockInfo == null) {
        break missingId;
      }

      // The cast comes last, so a root of another type throws ClassCastException only when every
      // child was found.
      return new FragmentTechnicisSideViewBinding((ConstraintLayout) rootView, fragmentContainer,
          ivIndexDes, stockInfo);
    }
    // id holds the ID whose lookup failed, which the message turns into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
