/*
 * Wraps the pattern_detail_no_permission layout, whose root must be a RelativeLayout. inflate
 * passes the inflated root to bind. bind reuses that root as the no-permission container and looks
 * up the open-lock row and the text view. The binding exposes the root and the text view only.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PatternDetailNoPermissionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the view found under R.id.tv_show.
   */
  @NonNull
  public final TextView noPermissionText;

  public PatternDetailNoPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout noPermissionLayout, @NonNull LinearLayout openVip,
      @NonNull TextView noPermissionText) {
    this.rootView = rootView;
    this.noPermissionText = noPermissionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternDetailNoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternDetailNoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards, so bind sees the layout's own root.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.pattern_detail_no_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternDetailNoPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The container is the root itself, not a child lookup, so it can never be the missing view.
      // A root that is not a RelativeLayout throws ClassCastException here, before any id is
      // checked.
      RelativeLayout noPermissionLayout = (RelativeLayout) rootView;

      // R.id.ll_open_lock is checked before R.id.tv_show. If both are absent, the message names
      // ll_open_lock.
      id = R.id.ll_open_lock;
      LinearLayout openVip = ViewBindings.findChildViewById(rootView, id);
      if (openVip == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView noPermissionText = ViewBindings.findChildViewById(rootView, id);
      if (noPermissionText == null) {
        break missingId;
      }

      return new PatternDetailNoPermissionBinding((RelativeLayout) rootView, noPermissionLayout,
          openVip, noPermissionText);
    }
    // Only reached after a break, so id is always assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
