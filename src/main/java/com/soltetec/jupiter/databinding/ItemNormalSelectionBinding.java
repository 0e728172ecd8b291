/*
 * Inflates item_normal_selection and checks that its RelativeLayout root has an ImageView child
 * and a MediumBoldTextView child. inflate always ends in bind, which checks iv_icon and then
 * tv_name, and reuses the root as the item view. getRoot returns the root.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.util.MediumBoldTextView;
import com.soltetec.common.data.R;

public final class ItemNormalSelectionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemNormalSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIcon, @NonNull RelativeLayout item,
      @NonNull MediumBoldTextView tvName) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNormalSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNormalSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.soltetec.jupiter.R, while the view ids come from
    // com.soltetec.common.data.R.
    View root = inflater.inflate(com.soltetec.jupiter.R.layout.item_normal_selection, parent, false);
    if (attachToParent) {
      // parent must be non-null when attaching. The inflate call above never attaches on its own.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNormalSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root doubles as item. This cast sits between the two lookups, so a root of another
      // type fails with ClassCastException even when iv_icon is present.
      RelativeLayout item = (RelativeLayout) rootView;

      id = R.id.tv_name;
      // The view under tv_name must be the imported MediumBoldTextView class, not another class
      // with the same simple name, or the assignment throws ClassCastException.
      MediumBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemNormalSelectionBinding((RelativeLayout) rootView, ivIcon, item, tvName);
    }
    // The message carries the resource name of iv_icon or tv_name, whichever lookup came back null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
