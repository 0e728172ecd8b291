/*
 * Gives typed access to the fragment_my_favorite_list layout, whose top element is a
 * NewSmartFreshLayout containing a progress view and a list. inflate creates the tree, optionally
 * attaches it, and calls bind. bind finds the two children in order and throws a
 * NullPointerException naming the first missing id. The root itself serves as the refresh layout,
 * so no lookup is needed for it.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.nortevio.stock.vachart.widget.FixedRecycleView;
import com.soltetec.user.R;
import com.soltetec.views.freshlayout.NewSmartFreshLayout;

public final class FragmentMyFavoriteListBinding implements ViewBinding {
  @NonNull
  public final NewSmartFreshLayout rootView;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final FixedRecycleView rvList;

  /**
   * Always the same object as rootView, because bind casts the root itself into this slot.
   */
  @NonNull
  public final NewSmartFreshLayout refreshLayout;

  public FragmentMyFavoriteListBinding(@NonNull NewSmartFreshLayout rootView,
      @NonNull ProgressContent progressContent, @NonNull FixedRecycleView rvList,
      @NonNull NewSmartFreshLayout refreshLayout) {
    this.rootView = rootView;
    this.progressContent = progressContent;
    this.rvList = rvList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public NewSmartFreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyFavoriteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root. A non-null parent still provides
    // its layout params.
    View root = inflater.inflate(R.layout.fragment_my_favorite_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFavoriteListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.progressContent;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      // Reached only after progressContent was found. If both views are missing, the message names
      // progressContent.
      id = R.id.rv_list;
      FixedRecycleView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it adds no missing-id case.
      NewSmartFreshLayout refreshLayout = (NewSmartFreshLayout) rootView;

      return new FragmentMyFavoriteListBinding((NewSmartFreshLayout) rootView, progressContent,
          rvList, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
