/*
 * Binds the item_commission_title layout, a LinearLayout root with a TextView tv_title and a view
 * v_deal. bind casts the root first, then checks the two child ids in order, throwing on the first
 * absent one; the instance keeps root, tvTitle and vDeal.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;

public final class ItemCommissionTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDeal;

  /**
   * layoutRoot is the same object as root and is not stored separately.
   */
  public ItemCommissionTitleBinding(@NonNull LinearLayout root, @NonNull LinearLayout layoutRoot,
      @NonNull TextView tvTitle, @NonNull View vDeal) {
    this.root = root;
    this.tvTitle = tvTitle;
    this.vDeal = vDeal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCommissionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommissionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_commission_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommissionTitleBinding bind(@NonNull View rootView) {
    // The cast comes before both lookups, so a root that is not a LinearLayout throws
    // ClassCastException before any id is checked.
    LinearLayout layoutRoot = (LinearLayout) rootView;

    // A failed lookup breaks out of the block; its id is then reported as missing.
    int id;
    // If tv_title is absent, the message names it and v_deal is never looked up; if only v_deal is
    // absent, that id is reported.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_deal;
      View vDeal = ViewBindings.findChildViewById(rootView, id);
      if (vDeal == null) {
        break missingId;
      }

      return new ItemCommissionTitleBinding((LinearLayout) rootView, layoutRoot, tvTitle, vDeal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
