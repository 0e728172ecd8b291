/*
 * Binds the fragment_home_mechanism_follow layout. Its ConstraintLayout root holds a
 * LinearLayoutCompat found by id clContent, a HomeTitleHeaderWidget, a RecyclerView, an included
 * empty-state layout and a footer view. bind checks those five ids in order, wraps the empty-state
 * include in its own generated binding, and throws naming the first id it cannot find. The
 * constructor copies the RecyclerView, the LinearLayoutCompat and the empty-state binding into
 * second fields, and looks up the skeleton view itself.
 */
package com.soltetec.jupiter.databinding;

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

import com.soltetec.jupiter.R;
import com.soltetec.jupiter.module.home.widget.HomeTitleHeaderWidget;
import com.soltetec.resources.databinding.UiFrameworkUnravelEmptyLayoutBinding;

public final class FragmentHomeMechanismFollowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat tabLayout;

  @NonNull
  public final HomeTitleHeaderWidget header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final UiFrameworkUnravelEmptyLayoutBinding emptyState;

  @NonNull
  public final View footer;

  /**
   * Names HomeMechanismFollowFragment uses (same views, by id / included layout): rvList,
   * clContent and viewEmpty (the included empty state).
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinearLayoutCompat clContent;

  @NonNull
  public final UiFrameworkUnravelEmptyLayoutBinding viewEmpty;

  @NonNull
  public final View viewSkeletonScreen;

  public FragmentHomeMechanismFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat tabLayout, @NonNull HomeTitleHeaderWidget header,
      @NonNull RecyclerView recyclerView,
      @NonNull UiFrameworkUnravelEmptyLayoutBinding emptyState, @NonNull View footer) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.header = header;
    this.recyclerView = recyclerView;
    this.emptyState = emptyState;
    this.footer = footer;
    this.rvList = recyclerView;
    this.clContent = tabLayout;
    this.viewEmpty = emptyState;
    // This lookup runs in the constructor with findViewById instead of inside bind's checked
    // sequence. A layout without view_skeleton_screen therefore does not make bind throw;
    // findViewById then returns null, and that value is stored as is.
    this.viewSkeletonScreen = rootView.findViewById(R.id.view_skeleton_screen);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMechanismFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMechanismFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root, not parent; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_home_mechanism_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMechanismFollowBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Any miss leaves the block with id set to the id just tried. For example, if footer is absent
    // after the other four were found, id is R.id.footer and the exception names footer.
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

      id = R.id.rvList;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.empty_state;
      // The include is found as a plain View first, then wrapped by the included layout's own
      // generated binding class on the next line.
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // If that nested bind throws, the exception propagates out of this method before footer is
      // looked up.
      UiFrameworkUnravelEmptyLayoutBinding binding_emptyState = UiFrameworkUnravelEmptyLayoutBinding.bind(emptyState);

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentHomeMechanismFollowBinding((ConstraintLayout) rootView, tabLayout, header,
          recyclerView, binding_emptyState, footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
