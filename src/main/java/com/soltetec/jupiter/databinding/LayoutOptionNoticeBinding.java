/*
 * Binds the layout_option_notice tree, reaching its views in two ways: bind requires iv_nothing,
 * tv_empty_tips, tv_option and tv_title to exist before constructing, while the constructor itself
 * looks up label and icon. inflate builds the tree without attaching it, then calls bind.
 */
package com.soltetec.jupiter.databinding;

import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.newstar.base.support.widget.ShapeTextView;

public final class LayoutOptionNoticeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivNothing;

  @NonNull
  public final ShapeTextView tvOption;

  public LayoutOptionNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull ImageView ivNothing,
      @NonNull ShapeTextView tvEmptyTips, @NonNull ShapeTextView tvOption,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    // label and icon are searched here with findViewById rather than checked in bind, so an absent
    // ID leaves the field null instead of throwing; this also runs when the constructor is called
    // directly.
    this.label = rootView.findViewById(R.id.label);
    this.icon = rootView.findViewById(R.id.icon);
    this.ivNothing = ivNothing;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOptionNoticeBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of another type fails with ClassCastException
    // rather than the missing-view exception; root and rootView then refer to the same object.
    ConstraintLayout root = (ConstraintLayout) rootView;

    int id;
    // Lookups run in order and the first failure exits the block with id still set, so the thrown
    // message names only that first absent ID.
    missingId: {
      id = R.id.iv_nothing;
      ImageView ivNothing = ViewBindings.findChildViewById(rootView, id);
      if (ivNothing == null) {
        break missingId;
      }

      id = R.id.tv_empty_tips;
      ShapeTextView tvEmptyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTips == null) {
        break missingId;
      }

      id = R.id.tv_option;
      ShapeTextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutOptionNoticeBinding((ConstraintLayout) rootView, root, ivNothing, tvEmptyTips,
          tvOption, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutOptionNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOptionNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_option_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
