/*
 * Binds the layout_adapter_push_item row, a ConstraintLayout with a check image and a name label.
 * inflate hands the new view to bind, which requires imageCheck and then textName and throws
 * naming the first one missing. The constructor receives both views but keeps only the root, so
 * this binding exposes getRoot alone.
 */
package com.soltetec.user.databinding;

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

import com.soltetec.user.R;

/**
 * <p>
 * 推送设置
 * </p>
 *
 */
public final class LayoutAdapterPushItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutAdapterPushItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageCheck, @NonNull AppCompatTextView textName) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterPushItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterPushItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row the parent's layout params;
    // attachToParent true also needs parent to be non-null for addView.
    View root = inflater.inflate(R.layout.layout_adapter_push_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterPushItemBinding bind(@NonNull View rootView) {
    // Leaving this block means a required view was not found; id holds its resource id.
    int id;
    // Checks run in order, so a row lacking both views reports imageCheck.
    missingId: {
      id = R.id.imageCheck;
      AppCompatImageView imageCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageCheck == null) {
        break missingId;
      }

      id = R.id.textName;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new LayoutAdapterPushItemBinding((ConstraintLayout) rootView, imageCheck, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
