/*
 * Binds the common_load_more_view layout, a FrameLayout that contains a refresh image, separate
 * end, fail and loading views, and two text views. inflate goes through bind, and bind demands all
 * six children in a fixed order before building the object. Only the root and the two text views
 * are kept as fields; the other four views must still exist for binding to succeed.
 */
package com.soltetec.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.widget.R;

public final class CommonLoadMoreViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvNoMoreText;

  @NonNull
  public final TextView tvPrompt;

  public CommonLoadMoreViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivRefreshFoot,
      @NonNull RelativeLayout loadMoreLoadEndView, @NonNull FrameLayout loadMoreLoadFailView,
      @NonNull LinearLayout loadMoreLoadingView, @NonNull TextView tvNoMoreText,
      @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.tvNoMoreText = tvNoMoreText;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLoadMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLoadMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the root gets layout params from it but is not attached by the
    // inflater; attachToParent true then adds it by hand and fails on a null parent.
    View root = inflater.inflate(R.layout.common_load_more_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLoadMoreViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is set before each search, so a break leaves the id of the absent view; if
      // load_more_load_fail_view were missing, the first two lookups pass and the message names
      // that id.
      id = R.id.iv_refresh_foot;
      ImageView ivRefreshFoot = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshFoot == null) {
        break missingId;
      }

      id = R.id.load_more_load_end_view;
      RelativeLayout loadMoreLoadEndView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadEndView == null) {
        break missingId;
      }

      id = R.id.load_more_load_fail_view;
      FrameLayout loadMoreLoadFailView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadFailView == null) {
        break missingId;
      }

      id = R.id.load_more_loading_view;
      LinearLayout loadMoreLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadingView == null) {
        break missingId;
      }

      id = R.id.tv_no_more_text;
      TextView tvNoMoreText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMoreText == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // The FrameLayout cast comes after every lookup, so a wrong root type only shows once all
      // children were found.
      return new CommonLoadMoreViewBinding((FrameLayout) rootView, ivRefreshFoot, loadMoreLoadEndView, loadMoreLoadFailView, loadMoreLoadingView, tvNoMoreText, tvPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
