/*
 * Inflates the fragment_market_statistics layout and checks that four required children are
 * present before wrapping the root. bind looks up fl_chip_container, first_image_3, second_image_2
 * and tab_layout_10 in that order. It throws NullPointerException with the resource name of the
 * first missing one, or passes them with the root to the constructor. The constructor stores the
 * LinearLayout root, which getRoot returns.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;

public final class FragmentMarketStatisticsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentMarketStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull AppCompatImageView firstImage,
      @NonNull AppCompatImageView secondImage, @NonNull CommonTabLayout tabLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind requires;
    // attachment to parent, when asked for, happens afterwards through addView.
    View root = inflater.inflate(R.layout.fragment_market_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketStatisticsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Lookups run top to bottom, so with tab_layout_10 absent but the other three present, the
    // exception names tab_layout_10.
    missingId: {
      id = R.id.fl_chip_container;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.first_image_3;
      AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.second_image_2;
      AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.tab_layout_10;
      // CommonTabLayout is the expected type; a child with this id of another class throws
      // ClassCastException at this assignment.
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and is reached only after every child lookup has
      // succeeded.
      return new FragmentMarketStatisticsBinding((LinearLayout) rootView, contentLayout, firstImage,
          secondImage, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
