/*
 * Binds the fragment_look_market layout, whose root is a pull-to-refresh container holding seven
 * fragment containers, a close icon, a constraint layout and a money text view. inflate builds the
 * view tree detached and delegates to bind. bind checks each required child in a fixed order and
 * either returns a binding holding all of them or throws, naming the first absent id. The root
 * appears in the binding twice, as rootView and refreshLayout, because bind takes the refresh
 * layout from the root itself.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentLookMarketBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  /**
   * Filled from id fvLimitUp; fragmentTwo to fragmentFour come from fvMainFun, fvNorth and
   * fvPlate, and the last three from fragment_five to fragment_seven, so the field names follow
   * position, not id.
   */
  @NonNull
  public final FragmentContainerView fragmentOne;

  @NonNull
  public final FragmentContainerView fragmentTwo;

  @NonNull
  public final FragmentContainerView fragmentThree;

  @NonNull
  public final FragmentContainerView fragmentFour;

  @NonNull
  public final FragmentContainerView fragmentFive;

  /**
   * The child with id ivClose.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * The child with id constraint_layout_4.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FragmentContainerView fragmentSix;

  @NonNull
  public final FragmentContainerView fragmentSeven;

  /**
   * Same object as rootView: bind fills both from the one root view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The child with id tvMoney.
   */
  @NonNull
  public final TextView textView;

  /**
   * Stores the references exactly as given, with no checks; only bind guarantees each one was
   * found, so a direct caller must supply real views itself.
   */
  public FragmentLookMarketBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FragmentContainerView fragmentOne, @NonNull FragmentContainerView fragmentTwo,
      @NonNull FragmentContainerView fragmentThree, @NonNull FragmentContainerView fragmentFour,
      @NonNull FragmentContainerView fragmentFive, @NonNull ImageView imageView,
      @NonNull ConstraintLayout constraintLayout, @NonNull FragmentContainerView fragmentSix,
      @NonNull FragmentContainerView fragmentSeven, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.fragmentOne = fragmentOne;
    this.fragmentTwo = fragmentTwo;
    this.fragmentThree = fragmentThree;
    this.fragmentFour = fragmentFour;
    this.fragmentFive = fragmentFive;
    this.imageView = imageView;
    this.constraintLayout = constraintLayout;
    this.fragmentSix = fragmentSix;
    this.fragmentSeven = fragmentSeven;
    this.refreshLayout = refreshLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLookMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLookMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's root; when attachToParent is
    // true the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_look_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLookMarketBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // The lookups run in the order of the fields, and each failure breaks out with id set to the
    // view that was not found.
    missingId: {
      id = R.id.fvLimitUp;
      FragmentContainerView fragmentOne = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOne == null) {
        break missingId;
      }

      id = R.id.fvMainFun;
      FragmentContainerView fragmentTwo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTwo == null) {
        break missingId;
      }

      id = R.id.fvNorth;
      FragmentContainerView fragmentThree = ViewBindings.findChildViewById(rootView, id);
      if (fragmentThree == null) {
        break missingId;
      }

      id = R.id.fvPlate;
      FragmentContainerView fragmentFour = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFour == null) {
        break missingId;
      }

      id = R.id.fragment_five;
      FragmentContainerView fragmentFive = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFive == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.constraint_layout_4;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.fragment_six;
      FragmentContainerView fragmentSix = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSix == null) {
        break missingId;
      }

      id = R.id.fragment_seven;
      FragmentContainerView fragmentSeven = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSeven == null) {
        break missingId;
      }

      // The refresh layout is the root, not a child, so it is taken by cast with no lookup and
      // cannot be reported missing; a root of another type throws ClassCastException here, before
      // tvMoney is checked.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tvMoney;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast a second time; it is the same object already held in refreshLayout.
      return new FragmentLookMarketBinding((SmartRefreshLayout) rootView, fragmentOne, fragmentTwo,
          fragmentThree, fragmentFour, fragmentFive, imageView, constraintLayout, fragmentSix,
          fragmentSeven, refreshLayout, textView);
    }
    // Reached only through a break, so id is the last one assigned: if ivClose is absent, the five
    // fragment lookups have passed and the message names ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
