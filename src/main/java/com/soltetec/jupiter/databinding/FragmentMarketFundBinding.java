/*
 * Binds the fragment_market_fund layout, a constraint root holding a bold text view and a fragment
 * container. bind requires both children, the text view first, and throws naming whichever one it
 * finds missing first. inflate builds the tree detached and delegates to bind.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belromex.view.text.MediumBoldTextView;

public final class FragmentMarketFundBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The child with id fragment_container_4.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  public FragmentMarketFundBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumBoldTextView mediumTextView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind sees the layout root; the parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_market_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketFundBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // A missing child breaks out with id still set to it, so the message names only the first
    // absent view.
    missingId: {
      // Checked first: if this id is absent, the container is never looked up.
      id = R.id.medium_text_view;
      MediumBoldTextView mediumTextView = ViewBindings.findChildViewById(rootView, id);
      if (mediumTextView == null) {
        break missingId;
      }

      id = R.id.fragment_container_4;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, otherwise ClassCastException once both lookups succeed.
      return new FragmentMarketFundBinding((ConstraintLayout) rootView, mediumTextView,
          fragmentContainer);
    }
    // The resource name of the failed id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
