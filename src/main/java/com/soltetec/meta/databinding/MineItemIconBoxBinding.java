/*
 * Gives typed access to the mine_item_icon_box layout, a ConstraintLayout holding an icon, a
 * second image and a text view. bind checks each child in turn and builds the binding only when
 * all are present. Otherwise it throws, naming the missing ID. The root and tvContent are exposed
 * to callers.
 */
package com.soltetec.meta.databinding;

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

import com.soltetec.meta.R;

public final class MineItemIconBoxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Text view bound from R.id.tvContent, the last child that bind checks.
   */
  @NonNull
  public final TextView tvContent;

  public MineItemIconBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivNewVersion, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemIconBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemIconBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated item root itself, which bind casts to ConstraintLayout.
    // Attaching, if requested, happens through addView.
    View root = inflater.inflate(R.layout.mine_item_icon_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemIconBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as rootLayout. This cast runs before any lookup, so a layout whose root
      // is not a ConstraintLayout fails with ClassCastException instead of the missing-ID error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_new_version;
      AppCompatImageView ivNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (ivNewVersion == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new MineItemIconBoxBinding((ConstraintLayout) rootView, rootLayout, ivIcon,
          ivNewVersion, tvContent);
    }
    // getResourceName turns the failing numeric ID into its package:type/entry name. For example,
    // if only the second image is absent, the message names iv_new_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
