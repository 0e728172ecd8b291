/*
 * Ties the live_room_bottom_key_board layout to typed references for its ConstraintLayout root and
 * the tvInput TextView. bind checks iv_v and then tv_input by ID and constructs the binding only
 * if both exist, so the layout must contain both views.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;

public final class LiveRoomBottomKeyBoardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInput;

  public LiveRoomBottomKeyBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivV, @NonNull TextView tvInput) {
    this.rootView = rootView;
    this.tvInput = tvInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomBottomKeyBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomBottomKeyBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_room_bottom_key_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomBottomKeyBoardBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    missingId: {
      // iv_v is checked first; if it is missing, tv_input is never looked up and the error names
      // iv_v.
      id = R.id.iv_v;
      AppCompatImageView ivV = ViewBindings.findChildViewById(rootView, id);
      if (ivV == null) {
        break missingId;
      }

      // The ID is tv_input while the field is tvInput, so this lookup must match the layout's ID,
      // not the field name.
      id = R.id.tv_input;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LiveRoomBottomKeyBoardBinding((ConstraintLayout) rootView, ivV, tvInput);
    }
    // id holds whichever of the two IDs was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
