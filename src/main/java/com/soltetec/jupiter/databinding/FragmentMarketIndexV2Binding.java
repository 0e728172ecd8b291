/*
 * Binds the fragment_market_index_v2 layout, a linear root whose required children are a
 * container, the view with id market_index_view_hide, an included index section, a no-animation
 * pager and the view with id viewShape. bind checks all five in order and binds the included
 * section through ViewMarketIndexDapanBinding before continuing. inflate builds the tree detached
 * and delegates to bind. The layout and id constants are read from com.soltetec.common.data.R, so
 * they must exist in that module's resources.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.basemeta.widget.NoAnimationViewPager;
import com.soltetec.common.data.R;

public final class FragmentMarketIndexV2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The child with id market_index_view_hide.
   */
  @NonNull
  public final View firstView;

  /**
   * The child with id viewShape.
   */
  @NonNull
  public final View secondView;

  public FragmentMarketIndexV2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull View firstView,
      @NonNull ViewMarketIndexDapanBinding dapan, @NonNull NoAnimationViewPager viewPager,
      @NonNull View secondView) {
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketIndexV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketIndexV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind works on the layout root; attachToParent true with a null parent
    // throws in addView.
    View root = inflater.inflate(R.layout.fragment_market_index_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketIndexV2Binding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // Each failed lookup breaks to the error path with id left at the view that was not found.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.market_index_view_hide;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.rl_change_a_index;
      View includeMarketIndex = ViewBindings.findChildViewById(rootView, id);
      if (includeMarketIndex == null) {
        break missingId;
      }
      // The nested bind runs right after its root is found, so any exception it raises comes
      // before the pager and viewShape are checked.
      ViewMarketIndexDapanBinding dapan = ViewMarketIndexDapanBinding.bind(includeMarketIndex);

      id = R.id.view_pager_market_index;
      NoAnimationViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewShape;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type throws ClassCastException after all five
      // lookups succeed.
      return new FragmentMarketIndexV2Binding((LinearLayout) rootView, container, firstView, dapan,
          viewPager, secondView);
    }
    // For example, a layout without view_pager_market_index fails here with that id's resource
    // name, and viewShape is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
