/*
 * Holds typed references into the stock portrait detail layout: a ConstraintLayout root with three
 * fragment containers, a title bar, a title text and an included error layout wrapped in its own
 * binding. inflate creates the tree and calls bind, which checks six children in order and throws
 * on the first one that is missing. Three extra fields repeat existing references under other
 * names, so two of the containers and the error binding can each be reached through two fields.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.titlebar.UniteTitleBar;

public final class ActivityStockPortraitDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutPortraitErrorViewBinding errorView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final FragmentContainerView fragmentContainer2;

  @NonNull
  public final FragmentContainerView fragmentContainerB;

  /**
   * StockPortraitDetailActivity's names: fragmentContainer3 = fragmentContainer (id fragment_container_3),
   * fragmentContainer1 = fragmentContainerB (id fcStockBaseInfo, the remaining container),
   * emptyViewRoot = errorView (the included error layout, id error_view_2).
   */
  @NonNull
  public final FragmentContainerView fragmentContainer3;

  @NonNull
  public final FragmentContainerView fragmentContainer1;

  @NonNull
  public final LayoutPortraitErrorViewBinding emptyViewRoot;

  @NonNull
  public final UniteTitleBar titleBar;

  @NonNull
  public final AppCompatTextView titleText;

  public ActivityStockPortraitDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutPortraitErrorViewBinding errorView,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull FragmentContainerView fragmentContainer2,
      @NonNull FragmentContainerView fragmentContainerB, @NonNull UniteTitleBar titleBar,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.fragmentContainer = fragmentContainer;
    this.fragmentContainer2 = fragmentContainer2;
    this.fragmentContainerB = fragmentContainerB;
    // These aliases read the constructor parameters rather than the fields, so their order
    // relative to the original assignments does not matter.
    this.fragmentContainer3 = fragmentContainer;
    this.fragmentContainer1 = fragmentContainerB;
    this.emptyViewRoot = errorView;
    this.titleBar = titleBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root that bind cast from the view it received.
    return rootView;
  }

  @NonNull
  public static ActivityStockPortraitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must add getRoot() to a container or set
    // it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockPortraitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the call returns the layout root; addView then attaches it only when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_stock_portrait_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockPortraitDetailBinding bind(@NonNull View rootView) {
    // id holds the id of the current lookup, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.error_view_2;
      // The error layout is an include, so its root is found as a plain View and then wrapped.
      // LayoutPortraitErrorViewBinding.bind can throw for its own children before the remaining
      // outer views are checked.
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      LayoutPortraitErrorViewBinding binding_errorView = LayoutPortraitErrorViewBinding.bind(errorView);

      id = R.id.fragment_container_3;
      // A view under this id whose type is not FragmentContainerView fails with a
      // ClassCastException at the assignment, not with the missing-view error.
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.fragment_container2;
      FragmentContainerView fragmentContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer2 == null) {
        break missingId;
      }

      id = R.id.fcStockBaseInfo;
      FragmentContainerView fragmentContainerB = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerB == null) {
        break missingId;
      }

      id = R.id.titleBar;
      UniteTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_text_16;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Every required child was found; the root cast throws ClassCastException if the layout root
      // is not a ConstraintLayout.
      return new ActivityStockPortraitDetailBinding((ConstraintLayout) rootView, binding_errorView,
          fragmentContainer, fragmentContainer2, fragmentContainerB, titleBar, titleText);
    }
    // Example: with titleBar absent, id still holds R.id.titleBar, and the message carries that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
