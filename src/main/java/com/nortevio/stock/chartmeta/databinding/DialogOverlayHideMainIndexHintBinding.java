/*
 * Wraps the dialog_overlay_hide_main_index_hint layout, whose root is a ConstraintLayout. bind
 * casts the root first, then requires three text children, and the binding exposes the root twice
 * (as rootView and root) along with tvPositive. The inflate overloads only produce the tree and
 * hand it to bind.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;

public final class DialogOverlayHideMainIndexHintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView, since bind passes the one cast object for
   * both.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * The only child kept as a field; tv_dialog_content and tv_dialog_hint are checked in bind but
   * not stored.
   */
  @NonNull
  public final AppCompatTextView tvPositive;

  public DialogOverlayHideMainIndexHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull AppCompatTextView tvDialogContent,
      @NonNull AppCompatTextView tvDialogHint, @NonNull AppCompatTextView tvPositive) {
    this.rootView = rootView;
    this.root = root;
    this.tvPositive = tvPositive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOverlayHideMainIndexHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOverlayHideMainIndexHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the ConstraintLayout root that bind casts;
    // parent, if given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_overlay_hide_main_index_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOverlayHideMainIndexHintBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException ahead of any missing-id check. It also needs no id of its own.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_dialog_content;
      AppCompatTextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_hint;
      AppCompatTextView tvDialogHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogHint == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      AppCompatTextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      // rootView is cast again here, giving the same object as root, so getRoot() and the root
      // field always agree.
      return new DialogOverlayHideMainIndexHintBinding((ConstraintLayout) rootView, root,
          tvDialogContent, tvDialogHint, tvPositive);
    }
    // id holds the last id assigned before the break, so an absent tv_dialog_hint yields its
    // package:id/tv_dialog_hint name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
