/*
 * Binds the mine_icon_box_view layout and exposes a RecyclerView list, an indicator background
 * layout and an indicator selection view. inflate creates the tree, and bind finds
 * box_indicator_bg, box_indicator_select and rv_list in that order, throwing with the name of the
 * first one missing. The constructor stores all three along with the root.
 */
package com.soltetec.user.databinding;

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

import com.soltetec.user.R;

public final class MineIconBoxViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Must be a RelativeLayout under R.id.box_indicator_bg, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout boxIndicatorBg;

  /**
   * Looked up as a plain View, so any view class under R.id.box_indicator_select is accepted.
   */
  @NonNull
  public final View boxIndicatorSelect;

  /**
   * Found under R.id.rv_list, the last ID bind checks.
   */
  @NonNull
  public final RecyclerView list;

  public MineIconBoxViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout boxIndicatorBg, @NonNull View boxIndicatorSelect,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.boxIndicatorBg = boxIndicatorBg;
    this.boxIndicatorSelect = boxIndicatorSelect;
    this.list = list;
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
    // Inflates without attaching so the return value is the layout root. The optional parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.mine_icon_box_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineIconBoxViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
    // id tracks the ID being searched, so a break carries the first missing one out of the block.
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
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // All three lookups succeeded here. Casting the root throws ClassCastException if it is not
      // a ConstraintLayout.
      return new MineIconBoxViewBinding((ConstraintLayout) rootView, boxIndicatorBg,
          boxIndicatorSelect, list);
    }
    // Builds the error text from the resource name, for example package:id/rv_list when the list
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
