/*
 * Inflates or wraps the dialog_meta_scene_card_tips layout and keeps the ConstraintLayout root and
 * the tv_ok text view. bind requires iv_image, tv_desc, tv_ok and tv_title, in that order, and
 * throws with the resource name of the first missing one. Only tvOk is stored besides the root, so
 * the other three views are reachable only through getRoot.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.util.MediumBoldTextView;
import com.soltetec.meta.R;

public final class DialogMetaSceneCardTipsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvOk;

  /**
   * Assigns only rootView and tvOk. ivImage, tvDesc and tvTitle are accepted and dropped.
   */
  public DialogMetaSceneCardTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvOk, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMetaSceneCardTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMetaSceneCardTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching separately keeps the inflated root as
    // bind's input, and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_meta_scene_card_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMetaSceneCardTipsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      // This is the one child the binding keeps, so it is the view callers use without a lookup of
      // their own.
      AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // This MediumBoldTextView is the one from com.nortevio.stock.chartmeta.util, not the base
      // support widget. A view of the other class under tv_title throws ClassCastException.
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a root that is not a ConstraintLayout fails
      // only when all four children exist.
      return new DialogMetaSceneCardTipsBinding((ConstraintLayout) rootView, ivImage, tvDesc, tvOk,
          tvTitle);
    }
    // Example: if iv_image, tv_desc and tv_ok exist but tv_title does not, id is R.id.tv_title and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
