/*
 * Gives typed access to the va_jf_layout_empty view tree, a ConstraintLayout root with a title
 * text view and an emptyView child. inflate builds the views and passes them to bind, which
 * requires both children, checking title first. The binding keeps the root and emptyView.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;

public final class VaJfLayoutEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed as a plain View, so any widget class under the emptyView id satisfies bind.
   */
  @NonNull
  public final View emptyView;

  public VaJfLayoutEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView title,
      @NonNull View emptyView) {
    this.root = rootView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VaJfLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VaJfLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent supplies layout params only; a true attachToRoot adds the view below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.va_jf_layout_empty, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VaJfLayoutEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each search, so when title is absent the error names title even if
    // emptyView is absent too.
    missingId: {
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      return new VaJfLayoutEmptyBinding((ConstraintLayout) rootView, title, emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
