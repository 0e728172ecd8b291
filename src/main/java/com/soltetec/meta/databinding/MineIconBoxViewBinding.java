/*
 * Gives typed access to the mine_icon_box_view layout, whose ConstraintLayout root holds an
 * indicator background, a selected-indicator view and a RecyclerView. inflate turns the layout
 * into views and hands the root to bind. bind requires all three children, in order, before it
 * constructs the binding. boxIndicatorSelect is exposed as a field alongside the root.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class MineIconBoxViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The indicator view found under R.id.box_indicator_select. It is never null here, because bind
   * constructs the binding only after finding it.
   */
  @NonNull
  public final View boxIndicatorSelect;

  public MineIconBoxViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout boxIndicatorBg, @NonNull View boxIndicatorSelect,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.boxIndicatorSelect = boxIndicatorSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineIconBoxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineIconBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the call returns the layout root itself. The parent only lends layout
    // params until the addView below.
    View root = inflater.inflate(R.layout.mine_icon_box_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineIconBoxViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: box_indicator_bg, box_indicator_select, rv_list. The first one
    // not found ends the block, and its ID is the one reported.
    missingId: {
      id = R.id.box_indicator_bg;
      RelativeLayout boxIndicatorBg = ViewBindings.findChildViewById(rootView, id);
      if (boxIndicatorBg == null) {
        break missingId;
      }

      id = R.id.box_indicator_select;
      View boxIndicatorSelect = ViewBindings.findChildViewById(rootView, id);
      if (boxIndicatorSelect == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new MineIconBoxViewBinding((ConstraintLayout) rootView, boxIndicatorBg,
          boxIndicatorSelect, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
