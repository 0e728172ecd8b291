/*
 * Binds the column_detail_header_view_item layout, whose root is a ShadowLayout holding a label, a
 * time text and a title. bind casts the root first, then finds the three children in order and
 * throws on the first missing one; the inflate overloads only create the tree and hand it to bind.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.newstar.base.support.widget.ShadowLayout;

public final class ColumnDetailHeaderViewItemBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  /**
   * rootView and rootLayout are the same object when built by bind; only rootView is kept, and the
   * three child views are dropped after bind checks them.
   */
  public ColumnDetailHeaderViewItemBinding(@NonNull ShadowLayout rootView,
      @NonNull ShadowLayout rootLayout, @NonNull MediumBoldTextView label,
      @NonNull FontTextView tvTime, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnDetailHeaderViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnDetailHeaderViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.column_detail_header_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnDetailHeaderViewItemBinding bind(@NonNull View rootView) {
    // Casting before the lookups means a root that is not a ShadowLayout fails with
    // ClassCastException before any child is checked.
    ShadowLayout rootLayout = (ShadowLayout) rootView;
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.label_2;
      MediumBoldTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The generic lookup is cast to FontTextView at this assignment, so a view of another class
      // under tv_time throws ClassCastException rather than breaking to the missing-id error.
      id = R.id.tv_time;
      FontTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ColumnDetailHeaderViewItemBinding(rootLayout, rootLayout, label, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
