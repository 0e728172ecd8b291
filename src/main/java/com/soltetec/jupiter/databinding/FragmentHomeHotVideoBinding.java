/*
 * Wraps the fragment_home_hot_video layout in a holder exposing its ConstraintLayout root, a
 * content ConstraintLayout, two RecyclerViews and two divider views. bind looks up six children by
 * id, in the order content_layout_6, rvHot, second_list, header_5, first_divider and
 * second_divider, and throws naming the first one absent. inflate only inflates the layout and
 * delegates to bind. The constructor stores the rvHot list and the content layout under two field
 * names each, so rvHot and firstList are one object, and so are clVideoMask and contentLayout.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;
import com.soltetec.jupiter.module.home.widget.HomeHeaderWidget;

public final class FragmentHomeHotVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  /** id rvHot, same view as {@link #firstList} (the video list HotVideoFragment fills). */
  @NonNull
  public final RecyclerView rvHot;

  /** id content_layout_6, same view as {@link #contentLayout} (the skeleton mask around secondList). */
  @NonNull
  public final ConstraintLayout clVideoMask;

  public FragmentHomeHotVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView firstList,
      @NonNull RecyclerView secondList, @NonNull HomeHeaderWidget header,
      @NonNull View firstDivider, @NonNull View secondDivider) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.firstList = firstList;
    this.secondList = secondList;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.rvHot = firstList;
    this.clVideoMask = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeHotVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHotVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. Attaching happens only
    // through addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_hot_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHotVideoBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Suppose content_layout_6 and rvHot are found but second_list is missing. Control then leaves
    // the block with id equal to R.id.second_list, and the message names that view. header_5 and
    // both dividers are never looked up.
    missingId: {
      id = R.id.content_layout_6;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rvHot;
      RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = R.id.second_list;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = R.id.header_5;
      HomeHeaderWidget header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.first_divider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.second_divider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      // This cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new FragmentHomeHotVideoBinding((ConstraintLayout) rootView, contentLayout, firstList,
          secondList, header, firstDivider, secondDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
