/*
 * Wraps the meta_item_company_marker layout, a LinearLayout row whose master name and stock number
 * text views are exposed as fields. A holder is created through inflate, which delegates to bind,
 * or directly through bind for a root made elsewhere. bind checks tvMasterName, tvMasterPosition
 * and tvStockNum in that order and only then builds the holder.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class MetaItemCompanyMarkerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvMasterName;

  @NonNull
  public final TextView tvStockNum;

  public MetaItemCompanyMarkerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMasterName, @NonNull AppCompatTextView tvMasterPosition,
      @NonNull TextView tvStockNum) {
    this.rootView = rootView;
    this.tvMasterName = tvMasterName;
    this.tvStockNum = tvStockNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaItemCompanyMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaItemCompanyMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, even when not attaching, lets the inflater build layout params for the
    // parent's type. The one-argument inflate passes null, so in that case the root gets no
    // parent-derived params.
    View root = inflater.inflate(R.layout.meta_item_company_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaItemCompanyMarkerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvMasterName;
      TextView tvMasterName = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterName == null) {
        break missingId;
      }

      id = R.id.tvMasterPosition;
      AppCompatTextView tvMasterPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterPosition == null) {
        break missingId;
      }

      id = R.id.tvStockNum;
      TextView tvStockNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStockNum == null) {
        break missingId;
      }

      return new MetaItemCompanyMarkerBinding((LinearLayout) rootView, tvMasterName,
          tvMasterPosition, tvStockNum);
    }
    // This point is reached only after a break. getResourceName turns the int id into its resource
    // name for the message, and the NullPointerException thrown next is what a caller sees for a
    // mismatched layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
