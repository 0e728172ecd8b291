/*
 * Inflates the meta_chart_card_manager_layout layout and binds its root ConstraintLayout along
 * with a page indicator, a compliance text view and a ViewPager2. Both inflate overloads end in
 * bind, which also requires a fourth child, contentLayout, before construction. Only the
 * indicator, the text view and the pager become fields; contentLayout is checked but not kept.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.soltetec.meta.R;
import com.soltetec.widget.indicator.DrawableIndicator;

public final class MetaChartCardManagerLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The binding does not connect pageIndicator to viewPager; it only hands both out.
   */
  @NonNull
  public final DrawableIndicator pageIndicator;

  @NonNull
  public final AppCompatTextView textCompliance;

  @NonNull
  public final ViewPager2 viewPager;

  public MetaChartCardManagerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull DrawableIndicator pageIndicator,
      @NonNull AppCompatTextView textCompliance, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.pageIndicator = pageIndicator;
    this.textCompliance = textCompliance;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaChartCardManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaChartCardManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params. Attaching happens
    // through addView, which throws NullPointerException when attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.meta_chart_card_manager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaChartCardManagerLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // contentLayout is checked first, so a layout missing both it and viewPager reports a name
      // ending in id/contentLayout.
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      DrawableIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.textCompliance;
      AppCompatTextView textCompliance = ViewBindings.findChildViewById(rootView, id);
      if (textCompliance == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The lookup result is cast to ViewPager2 on assignment. A different class under this ID
      // throws ClassCastException rather than taking the missing-ID path.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all four lookups.
      return new MetaChartCardManagerLayoutBinding((ConstraintLayout) rootView, contentLayout,
          pageIndicator, textCompliance, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
