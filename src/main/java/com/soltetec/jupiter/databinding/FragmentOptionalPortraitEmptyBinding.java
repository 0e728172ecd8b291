/*
 * Binds the empty-portrait layout, rooted in a NestedScrollView, to typed references. bind
 * requires five ids: fvMoreRecommend, iv_optional_hint, title_2, llTop and tv_desc_3. It throws on
 * the first of them that is absent. The constructor stores all of these except the llTop view, and
 * also fetches iv_add_ai and iv_add with findViewById on the root; those two lookups lie outside
 * bind's check.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.soltetec.jupiter.R;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOptionalPortraitEmptyBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * bind does not require iv_add_ai, so this holds whatever findViewById returns, which is null
   * when no view in the tree has that id.
   */
  @NonNull
  public final ImageView ivAddAi;

  /**
   * Filled the same way as ivAddAi, from id iv_add, with no presence check.
   */
  @NonNull
  public final ImageView ivAdd;

  /**
   * Resolved through id fvMoreRecommend.
   */
  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final ImageView ivOptionalHint;

  /**
   * Resolved through id title_2.
   */
  @NonNull
  public final TextView title;

  /**
   * Resolved through id tv_desc_3.
   */
  @NonNull
  public final TextView tvDesc;

  /**
   * llDesc is the view found through llTop; bind requires it, but no field keeps it.
   */
  public FragmentOptionalPortraitEmptyBinding(@NonNull NestedScrollView rootView,
      @NonNull FragmentContainerView container, @NonNull ImageView ivOptionalHint,
      @NonNull TextView title, @NonNull LinearLayout llDesc, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    // findViewById searches the root and its whole subtree, and yields null when the id is absent
    // instead of raising the missing-view error.
    this.ivAddAi = rootView.findViewById(R.id.iv_add_ai);
    this.ivAdd = rootView.findViewById(R.id.iv_add);
    this.container = container;
    this.ivOptionalHint = ivOptionalHint;
    this.title = title;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionalPortraitEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionalPortraitEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params without attaching it; attaching happens just
    // below.
    View root = inflater.inflate(R.layout.fragment_optional_portrait_empty, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionalPortraitEmptyBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view leaves its id for the error message.
    int id;
    // Lookups run in the listed order, so the message names the earliest absent id,
    // fvMoreRecommend before tv_desc_3.
    missingId: {
      id = R.id.fvMoreRecommend;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_optional_hint;
      ImageView ivOptionalHint = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionalHint == null) {
        break missingId;
      }

      id = R.id.title_2;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_3;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a NestedScrollView.
      return new FragmentOptionalPortraitEmptyBinding((NestedScrollView) rootView, container,
          ivOptionalHint, title, llDesc, tvDesc);
    }
    // Reached only through a break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
