/*
 * Gives typed access to the fragment_busi_detail_bklike2 layout: a LinearLayout root holding a
 * progress container, two RecyclerViews and an info TextView. bind checks five required ids in
 * order and stops at the first missing one with a NullPointerException that names it. Otherwise it
 * calls the constructor, which also looks up ll_bk_like_list on the root without any check. bind
 * can also be called on a view from this layout that was inflated elsewhere.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.jupiter.R;

public final class FragmentBusiDetailBklike2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final LinearLayout llBkLikeList;

  /**
   * The contentLayout argument is the view bind found under id busiContentLayout; the field name
   * and the id differ.
   */
  public FragmentBusiDetailBklike2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ProgressContent progressContent,
      @NonNull RecyclerView firstRecyclerView, @NonNull RecyclerView secondRecyclerView,
      @NonNull TextView infoTextView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.progressContent = progressContent;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.infoTextView = infoTextView;
    // bind does not require ll_bk_like_list. findViewById searches rootView and everything below
    // it and returns null when no view has that id.
    this.llBkLikeList = rootView.findViewById(R.id.ll_bk_like_list);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusiDetailBklike2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusiDetailBklike2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so that layout params are built from it. Attaching is left to addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_busi_detail_bklike2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusiDetailBklike2Binding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so the throw can name the missing view. The order decides
    // what is reported: a layout missing both progressContent and infoTextView reports
    // progressContent.
    missingId: {
      id = R.id.busiContentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.progressContent;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.firstRecyclerView;
      RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = R.id.secondRecyclerView;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentBusiDetailBklike2Binding((LinearLayout) rootView, contentLayout,
          progressContent, firstRecyclerView, secondRecyclerView, infoTextView);
    }
    // getResourceName converts the failing int id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
