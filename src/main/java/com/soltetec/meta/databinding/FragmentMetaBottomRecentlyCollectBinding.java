/*
 * Binds the fragment_meta_bottom_recently_collect layout to typed views. inflate builds the tree
 * and passes it to bind, which finds a ProgressContent, a bottom RelativeLayout, a RecyclerView
 * and three TextViews by id. bind hands them, with the root, to the constructor. The value passed
 * as llTop is the root itself, so only six ids are searched.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.meta.R;

public final class FragmentMetaBottomRecentlyCollectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final TextView tvDeleteSubmit;

  @NonNull
  public final TextView tvEdit;

  /**
   * Stores the views as given, with no null checks; bind has already found each one before
   * calling.
   */
  public FragmentMetaBottomRecentlyCollectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTop, @NonNull ProgressContent progressContent,
      @NonNull RelativeLayout rlBottom, @NonNull RecyclerView rvList, @NonNull TextView tvCheckAll,
      @NonNull TextView tvDeleteSubmit, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.progressContent = progressContent;
    this.rlBottom = rlBottom;
    this.rvList = rvList;
    this.tvCheckAll = tvCheckAll;
    this.tvDeleteSubmit = tvDeleteSubmit;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMetaBottomRecentlyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, so parent only supplies layout params, then adds the root by hand when
   * attachToParent is true; that case needs a non-null parent.
   */
  @NonNull
  public static FragmentMetaBottomRecentlyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_meta_bottom_recently_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMetaBottomRecentlyCollectBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is cast, not looked up. A root that is not a LinearLayout fails here with
      // ClassCastException before any id is set, so it never reaches the NullPointerException
      // path.
      LinearLayout llTop = (LinearLayout) rootView;

      // Lookups run in this order and stop at the first null. Example: a tree lacking rvList
      // leaves id at R.id.rvList, and tvCheckAll, tvDeleteSubmit and tvEdit are never searched.
      id = R.id.progressContent;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvCheckAll;
      TextView tvCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckAll == null) {
        break missingId;
      }

      id = R.id.tvDeleteSubmit;
      TextView tvDeleteSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteSubmit == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      return new FragmentMetaBottomRecentlyCollectBinding((LinearLayout) rootView, llTop,
          progressContent, rlBottom, rvList, tvCheckAll, tvDeleteSubmit, tvEdit);
    }
    // id still holds the lookup that failed, so the message carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
