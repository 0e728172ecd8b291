/*
 * Binds the item_teacher_zone_article row. bind reuses the ConstraintLayout root as clRoot,
 * requires an image under ivBg and a text view under tvPeriodName, and throws naming the first one
 * absent. The root and that text view, stored as tvTitle, are the only fields.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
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

public final class ItemTeacherZoneArticleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the TextView that bind finds under id tvPeriodName.
   */
  @NonNull
  public final TextView tvTitle;

  public ItemTeacherZoneArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatImageView ivIcon,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherZoneArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherZoneArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the item root. A true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_teacher_zone_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherZoneArticleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is ever assigned, so it cannot reach the error path below. A root
      // of another type throws ClassCastException here instead.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ivBg;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvPeriodName;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // clRoot and the first argument are the same root, and ivIcon is checked but not stored.
      return new ItemTeacherZoneArticleBinding((ConstraintLayout) rootView, clRoot, ivIcon, tvTitle);
    }
    // id is always assigned before any break, so it names ivBg or tvPeriodName, whichever was
    // found missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
