package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of a layout whose root is a NestedScrollView. bind() checks that every required
 * child exists before any field is set.
 */
public final class FragmentFenneRoEmptyBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final FragmentContainerView container;

  /**
   * The same view as {@link #container} (id fvMoreRecommend), under the name the fragment reads.
   */
  @NonNull
  public final FragmentContainerView fvMoreRecommend;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final TextView emptyMessage;

  /**
   * The same view as {@link #emptyIcon} (id 0x7f0905dc), under the name the fragment reads: the
   * layout's two ids between ivAd and ivArrow are the add buttons ivAdd and ivAddAi, in that order.
   */
  @NonNull
  public final ImageView ivAdd;

  /**
   * The same view as {@link #emptyTitle} (id 0x7f0905dd), the second of those two ids (ivAddAi).
   */
  @NonNull
  public final TextView ivAddAi;

  public FragmentFenneRoEmptyBinding(@NonNull NestedScrollView rootView,
      @NonNull FragmentContainerView container, @NonNull ImageView emptyIcon,
      @NonNull TextView emptyTitle, @NonNull LinearLayout emptyView,
      @NonNull TextView emptyMessage) {
    this.rootView = rootView;
    this.container = container;
    this.fvMoreRecommend = container;
    this.emptyIcon = emptyIcon;
    this.emptyTitle = emptyTitle;
    this.emptyMessage = emptyMessage;
    this.ivAdd = emptyIcon;
    this.ivAddAi = emptyTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFenneRoEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFenneRoEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout parameters be resolved
    // from parent. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_fenne_ro_empty, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFenneRoEmptyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each break leaves id holding the view that was not found, so the error below names exactly
    // that one. Lookups run in this fixed order.
    missingId: {
      id = R.id.fvMoreRecommend;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_optional_hint;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.title_2;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.tv_desc_3;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a NestedScrollView.
      return new FragmentFenneRoEmptyBinding((NestedScrollView) rootView, container,
          emptyIcon, emptyTitle, emptyView, emptyMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
