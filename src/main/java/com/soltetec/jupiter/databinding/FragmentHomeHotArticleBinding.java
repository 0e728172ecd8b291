/*
 * Binds the fragment_home_hot_article layout, whose root is a LinearLayout, to typed fields for
 * its header widget, divider, RecyclerView and a ConstraintLayout. inflate inflates the layout and
 * passes its root to bind. bind requires five children by id, in the order content_layout_2,
 * header_3, divider_2, rvDiagnosis and shadow_layout, and throws naming the first one absent. The
 * constructor stores the header under two field names, so either name reaches the same view
 * instance.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;
import com.soltetec.jupiter.module.home.widget.HomeHeaderWidget;
import com.soltetec.newstar.base.support.widget.ShadowLayout;

public final class FragmentHomeHotArticleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HomeHeaderWidget header;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  /** id header_3, same view as {@link #header}, under the name HomeHotArticleFragment uses. */
  @NonNull
  public final HomeHeaderWidget diagnosisHeadView;

  /** id content_layout_2, the skeleton mask HomeHotArticleFragment hides once data arrives. */
  @NonNull
  public final ConstraintLayout diagnosisMask;

  public FragmentHomeHotArticleBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull HomeHeaderWidget header,
      @NonNull View divider, @NonNull RecyclerView recyclerView,
      @NonNull ShadowLayout shadowLayout) {
    this.rootView = rootView;
    this.header = header;
    this.divider = divider;
    this.recyclerView = recyclerView;
    // Both fields hold the same reference, so a change made through diagnosisHeadView, such as
    // hiding it, is seen through header too.
    this.diagnosisHeadView = header;
    // content_layout_2 has no field of its own and is reachable only as diagnosisMask.
    this.diagnosisMask = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeHotArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHotArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects;
    // attaching happens only through addView below.
    View root = inflater.inflate(R.layout.fragment_home_hot_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHotArticleBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Lookups run in the order below and stop at the first miss. If both content_layout_2 and
    // header_3 are absent, id still holds R.id.content_layout_2 when the block is left, and the
    // message names only that view.
    missingId: {
      id = R.id.content_layout_2;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.header_3;
      HomeHeaderWidget header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rvDiagnosis;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shadow_layout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new FragmentHomeHotArticleBinding((LinearLayout) rootView, contentLayout, header,
          divider, recyclerView, shadowLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
