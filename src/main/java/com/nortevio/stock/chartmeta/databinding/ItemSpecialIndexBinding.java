/*
 * Binds the item_special_index layout: inflate creates a LinearLayout row, and bind requires the
 * iv_vip_tag image, the ll_item LinearLayout and the tv_title text before returning a binding.
 * Only the root and the title are exposed, through getRoot and the title field.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;

public final class ItemSpecialIndexBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  public ItemSpecialIndexBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVipTag,
      @NonNull LinearLayout llItem, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent without being attached by the inflater; the next
    // lines attach it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_special_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialIndexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_vip_tag;
      ImageView ivVipTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag == null) {
        break missingId;
      }

      id = R.id.ll_item;
      // ll_item is assigned to a LinearLayout, so a view with that ID of another type throws
      // ClassCastException rather than the missing-view error.
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only once all three views are found, in the order iv_vip_tag, ll_item, tv_title.
      return new ItemSpecialIndexBinding((LinearLayout) rootView, ivVipTag, llItem, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
