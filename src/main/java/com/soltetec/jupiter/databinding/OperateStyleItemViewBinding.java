/*
 * Binds layout operate_style_item_view, whose root is itself a MediumBoldTextView with no child
 * views to look up. inflate builds the view and calls bind, which only checks for null and casts,
 * so rootView and text are the same object.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class OperateStyleItemViewBinding implements ViewBinding {
  @NonNull
  public final MediumBoldTextView rootView;

  @NonNull
  public final MediumBoldTextView text;

  public OperateStyleItemViewBinding(@NonNull MediumBoldTextView rootView,
      @NonNull MediumBoldTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public MediumBoldTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OperateStyleItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperateStyleItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.operate_style_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperateStyleItemViewBinding bind(@NonNull View rootView) {
    // A null argument throws NullPointerException with the message rootView here, rather than
    // failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    MediumBoldTextView text = (MediumBoldTextView) rootView;

    return new OperateStyleItemViewBinding((MediumBoldTextView) rootView, text);
  }
}
