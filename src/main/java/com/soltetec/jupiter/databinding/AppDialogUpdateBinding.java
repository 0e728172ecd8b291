/*
 * Binds the app_dialog_update layout and exposes its close button, content area, text views and
 * title as fields. bind resolves six required children in order and throws a NullPointerException
 * naming the first missing ID. The constructor stores five of them plus the root LinearLayout; the
 * scroll view is required to exist but is not kept.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belromex.view.text.MediumBoldTextView;

public final class AppDialogUpdateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound in bind to the view with ID iv_close.
   */
  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * Bound in bind to the view with ID llContent.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNext;

  /**
   * Bound in bind to the view with ID tv_title_11. Its type is the MediumBoldTextView imported in
   * this file, so the cast in bind expects that class.
   */
  @NonNull
  public final MediumBoldTextView tvTitle;

  /**
   * scrollContent is part of the argument list so its presence is checked in bind, but no field
   * holds it.
   */
  public AppDialogUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull ConstraintLayout layoutContent,
      @NonNull NestedScrollView scrollContent, @NonNull TextView tvContent,
      @NonNull TextView tvNext, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.layoutContent = layoutContent;
    this.tvContent = tvContent;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.app_dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.llContent;
      ConstraintLayout layoutContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      NestedScrollView scrollContent = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.tv_content_3;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title_11;
      MediumBoldTextView tvTitle = (MediumBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout.
      return new AppDialogUpdateBinding((LinearLayout) rootView, btnClose, layoutContent,
          scrollContent, tvContent, tvNext, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
