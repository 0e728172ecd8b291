/*
 * Wraps the banner item layout and exposes only its root ConstraintLayout. bind requires three
 * children, title_view_3, textStockName and sub_value_view, and throws a NullPointerException
 * naming the first absent one. Once all three exist, bind passes them to the constructor, which
 * stores just the root.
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

import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class ItemAbnormalBannerBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  public ItemAbnormalBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleView, @NonNull MediumBoldTextView valueView,
      @NonNull FontTextView subValueView) {
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemAbnormalBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAbnormalBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The view is attached afterwards
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_abnormal_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAbnormalBannerBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so the code after the block can report which
    // lookup failed.
    int id;
    missingId: {
      id = R.id.title_view_3;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.textStockName;
      MediumBoldTextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = R.id.sub_value_view;
      FontTextView subValueView = ViewBindings.findChildViewById(rootView, id);
      if (subValueView == null) {
        break missingId;
      }

      // The cast follows all three lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after the children were found.
      return new ItemAbnormalBannerBinding((ConstraintLayout) rootView, titleView, valueView,
          subValueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
