/*
 * Gives typed access to the fragment_my_collection_list layout: a ConstraintLayout root holding a
 * title bar, a refresh layout, a progress view and a list. inflate creates the tree, optionally
 * attaches it to a parent, and then calls bind. bind resolves each child in a fixed order and
 * throws a NullPointerException naming the first missing id. The object is built only after all
 * lookups succeed, so its fields are set once and are non-null.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.nortevio.appframework.widget.TitleBar;
import com.soltetec.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMyCollectionListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from the id collection_list. The layout ids here use snake_case while the fields use
   * camelCase.
   */
  @NonNull
  public final RecyclerView collectionList;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleBar titleBar;

  public FragmentMyCollectionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView collectionList, @NonNull ProgressContent progressContent,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.collectionList = collectionList;
    this.progressContent = progressContent;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflater drops the root's layout params, and the view comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root. The addView below attaches it
    // when asked.
    View root = inflater.inflate(R.layout.fragment_my_collection_list, parent, false);
    // A true attachToParent with a null parent throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCollectionListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so on a break it identifies the view that was not
      // found. For example, a missing smart_refresh leaves id at R.id.smart_refresh.
      id = R.id.collection_list;
      RecyclerView collectionList = ViewBindings.findChildViewById(rootView, id);
      if (collectionList == null) {
        break missingId;
      }

      id = R.id.progress_content;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout top element and throws a ClassCastException otherwise.
      return new FragmentMyCollectionListBinding((ConstraintLayout) rootView, collectionList,
          progressContent, smartRefresh, titleBar);
    }
    // Converts the numeric id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
