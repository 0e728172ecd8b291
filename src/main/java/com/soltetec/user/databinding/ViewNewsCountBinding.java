/*
 * Wraps the view_news_count layout, a ConstraintLayout root that must contain a FontTextView with
 * ID tvCount. inflate creates the layout and passes its root to bind, which finds that child and
 * constructs the binding; the binding exposes only the root.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.user.R;

public final class ViewNewsCountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewNewsCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvCount) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewsCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewsCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are taken from parent while attachment is left to attachToParent, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_news_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewsCountBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing it is reported by its ID.
    int id;
    missingId: {
      id = R.id.tvCount;
      FontTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new ViewNewsCountBinding((ConstraintLayout) rootView, tvCount);
    }
    // Only tvCount can be missing here, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
