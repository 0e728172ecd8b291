/*
 * Inflates a layout resource and binds its ConstraintLayout root and one TextView into a typed
 * holder. bind also requires an image view with id iv_weaver and checks it first. If a lookup
 * fails, bind throws naming whichever id was missing first.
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

public final class LayoutVoiceContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvVoiceContent;

  public LayoutVoiceContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivWeaver, @NonNull TextView tvVoiceContent) {
    this.rootView = rootView;
    this.tvVoiceContent = tvVoiceContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoiceContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoiceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds LayoutParams from it without attaching; a true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_voice_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoiceContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A break exits with id set to the failed lookup. If both views are absent, the error names
    // iv_weaver because it is looked up first.
    missingId: {
      id = R.id.iv_weaver;
      AppCompatImageView ivWeaver = ViewBindings.findChildViewById(rootView, id);
      if (ivWeaver == null) {
        break missingId;
      }

      id = R.id.tv_voice_content;
      // Declared as TextView, so any TextView subclass with this id in the layout passes the
      // implicit cast.
      TextView tvVoiceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutVoiceContentBinding((ConstraintLayout) rootView, ivWeaver, tvVoiceContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
