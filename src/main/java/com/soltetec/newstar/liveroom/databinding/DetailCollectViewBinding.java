/*
 * Wraps detail_collect_view, a LinearLayout holding an AppCompatImageView with ID iv_collect and a
 * MediumBoldTextView with ID tv_collect_count. bind resolves the image first and the count label
 * second, and throws naming whichever is missing first; a binding returned by bind has both set.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;
import com.belromex.view.text.MediumBoldTextView;

public final class DetailCollectViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final MediumBoldTextView tvCollectCount;

  public DetailCollectViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivCollect, @NonNull MediumBoldTextView tvCollectCount) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.tvCollectCount = tvCollectCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailCollectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailCollectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params; the addView below attaches it so the result
    // stays this layout's own root.
    View root = inflater.inflate(R.layout.detail_collect_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailCollectViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the first missing ID.
    int id;
    missingId: {
      id = R.id.iv_collect;
      // findChildViewById is generic, so a view under this ID that is not an AppCompatImageView
      // fails with ClassCastException at this assignment rather than returning null.
      AppCompatImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.tv_collect_count;
      MediumBoldTextView tvCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCount == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root other than a LinearLayout throws
      // ClassCastException.
      return new DetailCollectViewBinding((LinearLayout) rootView, ivCollect, tvCollectCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
