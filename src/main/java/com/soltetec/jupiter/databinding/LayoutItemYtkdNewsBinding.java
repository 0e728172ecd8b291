/*
 * Binds the news item layout. It inflates R.layout.layout_item_ytkd_news or takes a view that is
 * already inflated, looks up five required children, and wraps the LinearLayout root. Every child
 * is exposed as a field, and three of them have names that differ from their layout ids: layoutTop
 * comes from container, title from tv_title and tvMore from tv_c_l_s. bind fails at the first
 * absent id with a NullPointerException that names it.
 */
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
  public final ConstraintLayout layoutTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final MediumBoldTextView title;

  /**
   * Parameter order, with refreshLayout before layoutTop, follows the lookup order in bind, not
   * the field declaration order.
   */
  public LayoutItemYtkdNewsBinding(@NonNull LinearLayout rootView,
      @NonNull HRefreshLayout refreshLayout, @NonNull ConstraintLayout layoutTop,
      @NonNull RecyclerView recyclerView, @NonNull MediumBoldTextView title,
      @NonNull AppCompatTextView tvMore) {
    // Each field is assigned from the parameter of the same name, so the parameter order and the
    // field order can differ without mixing up views.
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvMore = tvMore;
    this.title = title;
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
    // The parent is passed only for layout params, and attaching is done separately below. Because
    // of that, parent must be non-null whenever attachToParent is true.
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
      // Lookup order is refreshLayout, layoutTop, recycler_view, tv_title, tv_c_l_s, and the error
      // names the first one missing.
      id = R.id.refreshLayout;
      HRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The id searched for is container, not layoutTop. Renaming the view's id in the layout
      // means changing this constant, while the field name stays as it is.
      id = R.id.container;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_c_l_s;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new LayoutItemYtkdNewsBinding((LinearLayout) rootView, refreshLayout, layoutTop,
          recyclerView, title, tvMore);
    }
    // For example, if tv_title is missing, then refreshLayout, container and recycler_view have
    // already been found, tv_c_l_s is never checked, and the message ends with the full resource
    // name of tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
