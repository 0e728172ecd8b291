package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.widget.refresh.HRefreshLayout;

public final class LayoutItemYtkdNewsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvCLS;

  @NonNull
  public final MediumBoldTextView tvTitle;

  /**
   * Parameter order, with refreshLayout before container, follows the lookup order in bind, not
   * the field declaration order.
   */
  public LayoutItemYtkdNewsBinding(@NonNull LinearLayout rootView,
      @NonNull HRefreshLayout refreshLayout, @NonNull ConstraintLayout container,
      @NonNull RecyclerView recyclerView, @NonNull MediumBoldTextView tvTitle,
      @NonNull AppCompatTextView tvCLS) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCLS = tvCLS;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemYtkdNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemYtkdNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_ytkd_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemYtkdNewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order is refreshLayout, container, recycler_view, tv_title, tv_c_l_s, and the error
      // names the first one missing.
      id = R.id.refreshLayout;
      HRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The found view is cast to the declared type on assignment. A view of another type in the
      // layout throws ClassCastException rather than the missing-view error.
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_c_l_s;
      AppCompatTextView tvCLS = ViewBindings.findChildViewById(rootView, id);
      if (tvCLS == null) {
        break missingId;
      }

      // The cast runs last. A root that is not a LinearLayout throws ClassCastException even when
      // every child was found.
      return new LayoutItemYtkdNewsBinding((LinearLayout) rootView, refreshLayout, container,
          recyclerView, tvTitle, tvCLS);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
