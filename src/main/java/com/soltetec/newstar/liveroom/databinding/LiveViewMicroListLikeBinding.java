/*
 * Binds the live_view_micro_list_like layout, requiring the ivLike ImageView and the tvLikeCount
 * TextView under a root LinearLayout. The binding keeps the root and tvLikeCount as fields.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;

public final class LiveViewMicroListLikeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * tvLikeCount is the one child view the binding exposes as a field.
   */
  @NonNull
  public final TextView tvLikeCount;

  public LiveViewMicroListLikeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLike,
      @NonNull TextView tvLikeCount) {
    this.rootView = rootView;
    this.tvLikeCount = tvLikeCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewMicroListLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewMicroListLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives layout params without adding the root. addView
    // below adds it when attachToParent is true.
    View root = inflater.inflate(R.layout.live_view_micro_list_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewMicroListLikeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // ivLike is checked first, so when both views are missing the error names ivLike.
    missingId: {
      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other type throws ClassCastException here.
      return new LiveViewMicroListLikeBinding((LinearLayout) rootView, ivLike, tvLikeCount);
    }
    // This line is reached only through a break, with id left at the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
