/*
 * Gives typed access to the three fragment containers in the fragment_market_main_fund layout,
 * whose root is a FixedNestedScrollView. inflate creates the tree and passes it to bind. bind
 * requires first_fragment, second_fragment and third_fragment in that order and throws
 * NullPointerException naming the first one missing. When all are present, the constructor stores
 * them with the root, and getRoot returns it.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.support.widget.FixedNestedScrollView;

public final class FragmentMarketMainFundBinding implements ViewBinding {
  @NonNull
  public final FixedNestedScrollView rootView;

  @NonNull
  public final FragmentContainerView firstFragment;

  @NonNull
  public final FragmentContainerView secondFragment;

  @NonNull
  public final FragmentContainerView thirdFragment;

  public FragmentMarketMainFundBinding(@NonNull FixedNestedScrollView rootView,
      @NonNull FragmentContainerView firstFragment, @NonNull FragmentContainerView secondFragment,
      @NonNull FragmentContainerView thirdFragment) {
    this.rootView = rootView;
    this.firstFragment = firstFragment;
    this.secondFragment = secondFragment;
    this.thirdFragment = thirdFragment;
  }

  @Override
  @NonNull
  public FixedNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketMainFundBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root stays detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketMainFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root that bind casts; when
    // attachToParent is set, the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.fragment_market_main_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketMainFundBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // A break here jumps past the return to the throw, with id naming the lookup that failed.
    missingId: {
      id = R.id.first_fragment;
      FragmentContainerView firstFragment = ViewBindings.findChildViewById(rootView, id);
      if (firstFragment == null) {
        break missingId;
      }

      id = R.id.second_fragment;
      FragmentContainerView secondFragment = ViewBindings.findChildViewById(rootView, id);
      if (secondFragment == null) {
        break missingId;
      }

      id = R.id.third_fragment;
      FragmentContainerView thirdFragment = ViewBindings.findChildViewById(rootView, id);
      if (thirdFragment == null) {
        break missingId;
      }

      // The root must itself be a FixedNestedScrollView; a layout with another root type fails
      // here with ClassCastException after all three containers were found.
      return new FragmentMarketMainFundBinding((FixedNestedScrollView) rootView, firstFragment,
          secondFragment, thirdFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
