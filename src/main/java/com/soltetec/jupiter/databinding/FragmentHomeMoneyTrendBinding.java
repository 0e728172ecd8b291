/*
 * Builds a typed holder for fragment_home_money_trend. Its ConstraintLayout root contains a
 * LinearLayoutCompat with id clContent, a HomeTitleHeaderWidget, a no-permission include, a
 * RelativeLayout, a RecyclerView, an empty-state include and a footer view. bind checks seven ids
 * in a fixed order and wraps each of the two includes in its own generated binding right after
 * finding it. It throws a NullPointerException naming the first missing id. The constructor then
 * fills a second set of fields with the same objects and fetches the skeleton view by id.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;
import com.soltetec.jupiter.module.home.widget.HomeTitleHeaderWidget;
import com.soltetec.resources.databinding.UiFrameworkUnravelEmptyLayoutBinding;

public final class FragmentHomeMoneyTrendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat tabLayout;

  @NonNull
  public final HomeTitleHeaderWidget header;

  @NonNull
  public final LayoutCapitalNoPermissionBinding noPermissionView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final UiFrameworkUnravelEmptyLayoutBinding emptyState;

  @NonNull
  public final View footer;

  /**
   * Names HomeMoneyTrendFragment uses (same views, by id / included layout): rvList, clContent,
   * viewEmpty (the included empty state) and layoutCapitalNoPermission (layout_capital_no_permission).
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinearLayoutCompat clContent;

  @NonNull
  public final UiFrameworkUnravelEmptyLayoutBinding viewEmpty;

  @NonNull
  public final LayoutCapitalNoPermissionBinding layoutCapitalNoPermission;

  @NonNull
  public final View viewSkeletonScreen;

  public FragmentHomeMoneyTrendBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat tabLayout, @NonNull HomeTitleHeaderWidget header,
      @NonNull LayoutCapitalNoPermissionBinding noPermissionView,
      @NonNull RelativeLayout relativeLayout, @NonNull RecyclerView recyclerView,
      @NonNull UiFrameworkUnravelEmptyLayoutBinding emptyState, @NonNull View footer) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.header = header;
    this.noPermissionView = noPermissionView;
    this.recyclerView = recyclerView;
    this.emptyState = emptyState;
    this.footer = footer;
    this.rvList = recyclerView;
    this.clContent = tabLayout;
    this.viewEmpty = emptyState;
    this.layoutCapitalNoPermission = noPermissionView;
    // findViewById returns null when no view in the tree has this id. That value is stored without
    // a check, unlike the ids bind requires, so a layout without view_skeleton_screen still binds.
    this.viewSkeletonScreen = rootView.findViewById(R.id.view_skeleton_screen);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMoneyTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMoneyTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; a non-null parent is needed
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_money_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMoneyTrendBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // If no_permission_view is missing, id is R.id.no_permission_view when the block is left, and
    // relative_layout_3 and all later ids are never checked.
    missingId: {
      id = R.id.clContent;
      LinearLayoutCompat tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.headerView;
      HomeTitleHeaderWidget header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The include is found as a plain View and handed to LayoutCapitalNoPermissionBinding.bind
      // on the next step. noPermissionView and layoutCapitalNoPermission therefore hold that
      // binding object, not the view.
      id = R.id.no_permission_view;
      View noPermissionView = ViewBindings.findChildViewById(rootView, id);
      if (noPermissionView == null) {
        break missingId;
      }
      // Binding the include here, before the later lookups, means any exception from it surfaces
      // ahead of a missing-id error for relative_layout_3, rvList, empty_state or footer.
      LayoutCapitalNoPermissionBinding binding_noPermissionView = LayoutCapitalNoPermissionBinding.bind(noPermissionView);

      id = R.id.relative_layout_3;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.empty_state;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // The empty-state include is wrapped the same way, so emptyState and viewEmpty also hold a
      // binding object rather than a view.
      UiFrameworkUnravelEmptyLayoutBinding binding_emptyState = UiFrameworkUnravelEmptyLayoutBinding.bind(emptyState);

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or ClassCastException is
      // thrown after every lookup has succeeded.
      return new FragmentHomeMoneyTrendBinding((ConstraintLayout) rootView, tabLayout, header,
          binding_noPermissionView, relativeLayout, recyclerView, binding_emptyState, footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
