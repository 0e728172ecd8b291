/*
 * Binds the fragment_main_fund_view layout: a constraint root with a content container, a title
 * header widget, a list, an included empty-state layout and a footer view. bind finds the five
 * required children in order, turns the empty-state view into its own nested binding, and throws
 * naming the first id it cannot find. The constructor also fills second names for the list,
 * content container and empty state, and looks up a skeleton view under the root by id. inflate
 * only builds the tree and passes its root to bind.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.module.home.widget.HomeTitleHeaderWidget;
import com.soltetec.resources.databinding.UiFrameworkUnravelEmptyLayoutBinding;

public final class FragmentMainFundViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The child with id clContent.
   */
  @NonNull
  public final LinearLayoutCompat linearLayout;

  /**
   * The child with id headerView.
   */
  @NonNull
  public final HomeTitleHeaderWidget titleHeaderWidget;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final UiFrameworkUnravelEmptyLayoutBinding emptyLayoutBinding;

  /**
   * The child with id footer.
   */
  @NonNull
  public final View bottomView;

  /**
   * Names HomeMainFundFragment uses (same views, by id): rvList, clContent, and viewEmpty for the
   * included empty state.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinearLayoutCompat clContent;

  @NonNull
  public final UiFrameworkUnravelEmptyLayoutBinding viewEmpty;

  /**
   * Looked up in the constructor with findViewById rather than in bind, so bind's missing-view
   * check does not cover it.
   */
  @NonNull
  public final View viewSkeletonScreen;

  public FragmentMainFundViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat linearLayout,
      @NonNull HomeTitleHeaderWidget titleHeaderWidget, @NonNull RecyclerView recyclerView,
      @NonNull UiFrameworkUnravelEmptyLayoutBinding emptyLayoutBinding,
      @NonNull View bottomView) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.titleHeaderWidget = titleHeaderWidget;
    this.recyclerView = recyclerView;
    this.emptyLayoutBinding = emptyLayoutBinding;
    this.bottomView = bottomView;
    // The second names reuse the constructor's own arguments, so each pair refers to one view or
    // nested binding.
    this.rvList = recyclerView;
    this.clContent = linearLayout;
    this.viewEmpty = emptyLayoutBinding;
    // Searches from the root down, the root included, each time a binding is constructed, whether
    // the constructor is reached through bind or called directly.
    this.viewSkeletonScreen = rootView.findViewById(R.id.view_skeleton_screen);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainFundViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainFundViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Builds the tree detached so bind gets the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_fund_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainFundViewBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // Each failed lookup breaks to the error path with id naming the view that was not found.
    missingId: {
      id = R.id.clContent;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.headerView;
      HomeTitleHeaderWidget titleHeaderWidget = ViewBindings.findChildViewById(rootView, id);
      if (titleHeaderWidget == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.empty_state;
      // The empty state is fetched as a plain View under id empty_state and then passed to
      // UiFrameworkUnravelEmptyLayoutBinding.bind, whose result is stored as both
      // emptyLayoutBinding and viewEmpty.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      UiFrameworkUnravelEmptyLayoutBinding emptyLayoutBinding = UiFrameworkUnravelEmptyLayoutBinding.bind(emptyLayout);

      id = R.id.footer;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other type throws ClassCastException after all five
      // children were found.
      return new FragmentMainFundViewBinding((ConstraintLayout) rootView, linearLayout,
          titleHeaderWidget, recyclerView, emptyLayoutBinding, bottomView);
    }
    // For example, a layout with no footer view fails here with a message carrying that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
