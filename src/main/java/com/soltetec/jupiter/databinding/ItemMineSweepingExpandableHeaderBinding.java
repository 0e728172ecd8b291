/*
 * Inflates item_mine_sweeping_expandable_header and checks that its RelativeLayout root contains
 * an AppCompatImageView and two AppCompatTextViews. inflate creates the view and, if asked, adds
 * it to the parent. bind then looks up the children and builds the binding, and getRoot returns
 * the root. The layout and the ids resolve through two different R classes, so the ids in the
 * layout must equal the values in the imported R for the lookups to succeed.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;

public final class ItemMineSweepingExpandableHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemMineSweepingExpandableHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatTextView tvNumber,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineSweepingExpandableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: no container layout params, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineSweepingExpandableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.soltetec.jupiter.R, while two of the view ids come from
    // com.soltetec.common.data.R.
    View root = inflater.inflate(com.soltetec.jupiter.R.layout.item_mine_sweeping_expandable_header,
        parent, false);
    if (attachToParent) {
      // This needs a non-null parent. A null parent with attachToParent true throws
      // NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineSweepingExpandableHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // All three ids here resolve through the imported R class, not the class that holds the
      // layout. An id whose value differs between the two reads as missing.
      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_number_2;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ItemMineSweepingExpandableHeaderBinding((RelativeLayout) rootView, ivArrow,
          tvNumber, tvTitle);
    }
    // For example, with iv_arrow found and tv_number_2 missing, id holds tv_number_2's value, and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
