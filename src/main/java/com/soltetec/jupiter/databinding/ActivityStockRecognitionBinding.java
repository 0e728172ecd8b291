/*
 * Turns the activity_stock_recognition layout into a typed holder. inflate builds the view tree
 * and hands its root to bind. bind looks up four required children by id and throws on the first
 * one missing. The result keeps the FrameLayout root and those four views in final fields.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;

/**
 * Binds activity_stock_recognition: the fragment container, the result header (back and feedback) and the close button of the entrance page.
 */
public final class ActivityStockRecognitionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutBody;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView imageSecond;

  public ActivityStockRecognitionBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutBody, @NonNull ImageView imageFirst, @NonNull TextView textView,
      @NonNull ImageView imageSecond) {
    this.rootView = rootView;
    this.layoutBody = layoutBody;
    this.imageFirst = imageFirst;
    this.textView = textView;
    this.imageSecond = imageSecond;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout's own root rather than the parent, so
    // bind gets the right view; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_stock_recognition, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, which is why
      // the one-argument inflate passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockRecognitionBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.layout_body;
      // The checks run in field order, so when several views are absent only the first, here
      // layout_body, is named.
      LinearLayout layoutBody = ViewBindings.findChildViewById(rootView, id);
      if (layoutBody == null) {
        break missingId;
      }

      id = R.id.image_first;
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.image_second;
      ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout, or this cast throws ClassCastException after every
      // lookup has passed.
      return new ActivityStockRecognitionBinding((FrameLayout) rootView, layoutBody, imageFirst, textView, imageSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with image_first absent, id still holds R.id.image_first, and the message ends
    // with package:id/image_first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
