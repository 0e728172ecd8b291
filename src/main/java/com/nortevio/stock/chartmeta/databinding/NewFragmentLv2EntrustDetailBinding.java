/*
 * Inflates new_fragment_lv2_entrust_detail, whose root is a CoordinatorLayout, and verifies eight
 * views under it. These are an AppBarLayout, a CollapsingToolbarLayout, a filter ImageView and
 * LinearLayout, a list LinearLayout, two RecyclerViews and a status TextView. inflate passes the
 * new tree to bind, which checks each id before calling the constructor. Only the root and
 * tvNewStatus are stored as fields.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class NewFragmentLv2EntrustDetailBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * The one child held as a field. bind only builds the object after finding it, so it is non-null
   * for any instance made through bind.
   */
  @NonNull
  public final TextView tvNewStatus;

  /**
   * Takes the checked views in the order bind looks them up; it does no checking itself.
   */
  public NewFragmentLv2EntrustDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView ivEntrustDetailFilter,
      @NonNull LinearLayout llEntrustDetailFilter, @NonNull LinearLayout llEntrustList,
      @NonNull RecyclerView recycleViewEntrustHead, @NonNull RecyclerView recycleViewEntrustList,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvNewStatus) {
    this.rootView = rootView;
    this.tvNewStatus = tvNewStatus;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFragmentLv2EntrustDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFragmentLv2EntrustDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent, when given, only supplies layout params, and
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.new_fragment_lv2_entrust_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFragmentLv2EntrustDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The first failing id in this order is reported. If both RecyclerViews are absent,
    // recycleView_entrust_head is named because it is checked before recycleView_entrust_list.
    missingId: {
      // findChildViewById returns the type of the variable it is assigned to. If a view with this
      // id exists but is not an AppBarLayout, the assignment throws ClassCastException instead of
      // taking the missing-id path.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.iv_entrust_detail_filter;
      ImageView ivEntrustDetailFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivEntrustDetailFilter == null) {
        break missingId;
      }

      id = R.id.ll_entrust_detail_filter;
      LinearLayout llEntrustDetailFilter = ViewBindings.findChildViewById(rootView, id);
      if (llEntrustDetailFilter == null) {
        break missingId;
      }

      id = R.id.ll_entrust_list;
      LinearLayout llEntrustList = ViewBindings.findChildViewById(rootView, id);
      if (llEntrustList == null) {
        break missingId;
      }

      id = R.id.recycleView_entrust_head;
      RecyclerView recycleViewEntrustHead = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewEntrustHead == null) {
        break missingId;
      }

      id = R.id.recycleView_entrust_list;
      RecyclerView recycleViewEntrustList = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewEntrustList == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_new_status;
      TextView tvNewStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNewStatus == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here, after all eight lookups have succeeded.
      return new NewFragmentLv2EntrustDetailBinding((CoordinatorLayout) rootView, appBar,
          ivEntrustDetailFilter, llEntrustDetailFilter, llEntrustList, recycleViewEntrustHead,
          recycleViewEntrustList, toolbarLayout, tvNewStatus);
    }
    // Resolves the failing id to its resource name, e.g. one ending in id/tv_new_status, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
