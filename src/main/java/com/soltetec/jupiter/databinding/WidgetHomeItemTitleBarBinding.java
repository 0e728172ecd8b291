package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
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

/**
 * Binds the widget_home_item_title_bar layout, whose root is a ConstraintLayout, and exposes only
 * that root. The inflate overloads build the tree and then call bind. bind checks that
 * first_image_view, ivLabel and tvMore exist, in that order, and throws NullPointerException
 * naming the first id it cannot find. After that it casts the root and returns the binding, so
 * callers reach the children through getRoot.
 */
public final class WidgetHomeItemTitleBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public WidgetHomeItemTitleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView firstImageView, @NonNull AppCompatImageView secondImageView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHomeItemTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHomeItemTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that inflate returns it rather than the parent. The parent,
    // when given, is used for layout params.
    View root = inflater.inflate(R.layout.widget_home_item_title_bar, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHomeItemTitleBarBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.first_image_view;
      AppCompatImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      // The view under R.id.ivLabel must be an AppCompatImageView here.
      AppCompatImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.tvMore;
      // The view under R.id.tvMore must be an AppCompatTextView.
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast is done last, so a missing child is always reported before a root of another type
      // can raise ClassCastException.
      return new WidgetHomeItemTitleBarBinding((ConstraintLayout) rootView, firstImageView,
          secondImageView, textView);
    }
    // Example: with first_image_view and ivLabel present but tvMore absent, id is R.id.tvMore, and
    // the message ends with its package:id/tvMore name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
