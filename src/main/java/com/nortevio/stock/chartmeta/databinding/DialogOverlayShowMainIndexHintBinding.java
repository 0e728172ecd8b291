/*
 * Connects the dialog_overlay_show_main_index_hint layout to typed view references. inflate builds
 * the view tree and hands its root to bind. bind looks up each required child by id in a fixed
 * order, stops at the first one absent and throws with that resource's name. On success the
 * constructor keeps the root, the container, the two buttons and the select view as public final
 * fields. The root view doubles as the container, so rootView and clDialogContainer point at the
 * same object.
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
import com.belromex.text.FontTextView;

public final class DialogOverlayShowMainIndexHintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDialogContainer;

  @NonNull
  public final AppCompatTextView tvDialogLeftBtn;

  @NonNull
  public final AppCompatTextView tvDialogRightBtn;

  @NonNull
  public final AppCompatTextView tvSelect;

  /**
   * The content and title views must exist for bind to succeed, yet only five of the seven
   * arguments are assigned to fields.
   */
  public DialogOverlayShowMainIndexHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDialogContainer, @NonNull AppCompatTextView tvDialogContent,
      @NonNull AppCompatTextView tvDialogLeftBtn, @NonNull AppCompatTextView tvDialogRightBtn,
      @NonNull FontTextView tvDialogTitle, @NonNull AppCompatTextView tvSelect) {
    this.rootView = rootView;
    this.clDialogContainer = clDialogContainer;
    this.tvDialogLeftBtn = tvDialogLeftBtn;
    this.tvDialogRightBtn = tvDialogRightBtn;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOverlayShowMainIndexHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOverlayShowMainIndexHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps the returned value
    // as the layout root, not the parent, so bind searches the right tree. parent must be non-null
    // whenever attachToParent is true, because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_overlay_show_main_index_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOverlayShowMainIndexHintBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that was not found.
    int id;
    // The labelled block gives every lookup one shared failure path. Each break skips the
    // constructor call and falls through to the throw, with id still holding the lookup that
    // failed.
    missingId: {
      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // before any child lookup runs.
      ConstraintLayout clDialogContainer = (ConstraintLayout) rootView;

      id = R.id.tv_dialog_content;
      AppCompatTextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_left_btn;
      AppCompatTextView tvDialogLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogLeftBtn == null) {
        break missingId;
      }

      id = R.id.tv_dialog_right_btn;
      AppCompatTextView tvDialogRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogRightBtn == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      FontTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_select;
      AppCompatTextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // Reached only when all five child lookups returned non-null views, in the order content,
      // left button, right button, title, select.
      return new DialogOverlayShowMainIndexHintBinding((ConstraintLayout) rootView,
          clDialogContainer, tvDialogContent, tvDialogLeftBtn, tvDialogRightBtn, tvDialogTitle,
          tvSelect);
    }
    // getResources().getResourceName turns the integer id into its package-qualified name, so a
    // missing tv_select produces a message naming id/tv_select rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
