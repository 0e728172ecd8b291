/*
 * Binds the home_top_search_view layout: a LinearLayoutCompat root containing the llSearch bar
 * with a marquee, two icons and a hint text. bind looks up five children in order and throws a
 * NullPointerException naming the first missing id. The search bar child is exposed under two
 * names, root and searchLayout.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.marquee.MarqueeView;

public final class HomeTopSearchViewBinding implements ViewBinding {
  /**
   * The layout's outermost view, as passed to bind.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * The child with id llSearch. It is not the same view as rootView, because findChildViewById
   * searches only below the root.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final MarqueeView marqueeView;

  /**
   * Filled from the child with id searchIconImage.
   */
  @NonNull
  public final ImageView leftIconView;

  /**
   * Filled from the child with id tvSearchHint.
   */
  @NonNull
  public final TextView hintView;

  /** Same view as {@link #root} (id llSearch), under the name HomeSearchTitleBar uses. */
  @NonNull
  public final LinearLayoutCompat searchLayout;

  /**
   * rightIconView is required by bind but is not assigned to any field. The other arguments each
   * go into their matching field.
   */
  public HomeTopSearchViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat root, @NonNull MarqueeView marqueeView,
      @NonNull ImageView leftIconView, @NonNull ImageView rightIconView,
      @NonNull TextView hintView) {
    this.rootView = rootView;
    this.root = root;
    this.marqueeView = marqueeView;
    this.leftIconView = leftIconView;
    this.hintView = hintView;
    // Copies the reference, so searchLayout and root always name one view.
    this.searchLayout = root;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTopSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTopSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater returns this layout's root. The optional
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.home_top_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTopSearchViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.llSearch;
      LinearLayoutCompat root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.searchIconImage;
      ImageView leftIconView = ViewBindings.findChildViewById(rootView, id);
      if (leftIconView == null) {
        break missingId;
      }

      // right_icon_view must be present even though the binding keeps no field for it.
      id = R.id.right_icon_view;
      ImageView rightIconView = ViewBindings.findChildViewById(rootView, id);
      if (rightIconView == null) {
        break missingId;
      }

      id = R.id.tvSearchHint;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root that is not a
      // LinearLayoutCompat throws ClassCastException at this point.
      return new HomeTopSearchViewBinding((LinearLayoutCompat) rootView, root, marqueeView,
          leftIconView, rightIconView, hintView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
