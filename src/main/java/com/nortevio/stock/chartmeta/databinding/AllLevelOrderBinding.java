/*
 * Binds the all_level_order layout to a holder that exposes the root RelativeLayout and the buy
 * and sell labels. Both inflate overloads inflate without attaching, optionally add the view to
 * the parent, then hand it to bind. bind resolves six children in order, five of them by ID. It
 * stops at the first missing one and throws a NullPointerException carrying that ID's resource
 * name.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;
import com.nortevio.stock.chartmeta.widget.FixedRecycleView;
import com.nortevio.stock.chartmeta.widget.HorizontalPercentAnimatorView;

public final class AllLevelOrderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvSell;

  public AllLevelOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalPercentAnimatorView hzPercent, @NonNull ImageView imgReset,
      @NonNull RelativeLayout rlOrderContainer, @NonNull FixedRecycleView rcAllLevel,
      @NonNull RelativeLayout rlHeaderRc, @NonNull TextView tvBuy, @NonNull TextView tvSell) {
    this.rootView = rootView;
    this.tvBuy = tvBuy;
    this.tvSell = tvSell;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllLevelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllLevelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_level_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllLevelOrderBinding bind(@NonNull View rootView) {
    int id;
    // For example, if hz_percent and img_reset exist but rc_all_level does not, id is
    // R.id.rc_all_level at the break. The exception message then ends with that ID's full resource
    // name, and the later IDs are never searched.
    missingId: {
      id = R.id.hz_percent;
      HorizontalPercentAnimatorView hzPercent = ViewBindings.findChildViewById(rootView, id);
      if (hzPercent == null) {
        break missingId;
      }

      id = R.id.img_reset;
      ImageView imgReset = ViewBindings.findChildViewById(rootView, id);
      if (imgReset == null) {
        break missingId;
      }

      // rlOrderContainer is not looked up by ID; it is the root itself cast to RelativeLayout, so
      // it and rootView are the same view. A root of another type throws ClassCastException at
      // this point, after the first two lookups succeed.
      RelativeLayout rlOrderContainer = (RelativeLayout) rootView;

      id = R.id.rc_all_level;
      FixedRecycleView rcAllLevel = ViewBindings.findChildViewById(rootView, id);
      if (rcAllLevel == null) {
        break missingId;
      }

      id = R.id.rl_header_rc;
      RelativeLayout rlHeaderRc = ViewBindings.findChildViewById(rootView, id);
      if (rlHeaderRc == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      return new AllLevelOrderBinding((RelativeLayout) rootView, hzPercent, imgReset,
          rlOrderContainer, rcAllLevel, rlHeaderRc, tvBuy, tvSell);
    }
    // getResourceName yields the qualified package:type/entry name. The message therefore
    // identifies the missing ID by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
