/*
 * Binds fragment_plate_fund_flow_item, whose root is a ProgressContent, together with the included
 * list layout inside it. bind casts the root, finds the list_view child and wraps it in a
 * PlateFundListViewBinding, then finds refreshLayout. If a view with either id is missing, bind
 * throws a NullPointerException naming that id. listView and listBinding hold the same nested
 * binding.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.jupiter.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentPlateFundFlowItemBinding implements ViewBinding {
  @NonNull
  public final ProgressContent rootView;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final PlateFundListViewBinding listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /** The name PlateFundFlowItemFragment reads: the same (only) included list view. */
  @NonNull
  public final PlateFundListViewBinding listBinding;

  public FragmentPlateFundFlowItemBinding(@NonNull ProgressContent rootView,
      @NonNull ProgressContent progressContent, @NonNull PlateFundListViewBinding listView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.progressContent = progressContent;
    this.listView = listView;
    this.listBinding = listView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ProgressContent getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlateFundFlowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlateFundFlowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the view is added to it after
    // inflation.
    View root = inflater.inflate(R.layout.fragment_plate_fund_flow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlateFundFlowItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root of another type fails here with ClassCastException before any child lookup; the
      // cast root serves as both rootView and progressContent.
      ProgressContent progressContent = (ProgressContent) rootView;

      id = R.id.list_view;
      View listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }
      // The included layout's root is handed to PlateFundListViewBinding.bind, so that class
      // resolves its own children before refreshLayout is looked up.
      PlateFundListViewBinding binding_listView = PlateFundListViewBinding.bind(listView);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentPlateFundFlowItemBinding((ProgressContent) rootView, progressContent,
          binding_listView, refreshLayout);
    }
    // If refreshLayout is missing, id holds refreshLayout, not list_view, when the message is
    // built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
