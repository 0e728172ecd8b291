/*
 * Wraps the banner layout and exposes its card, indicator and looping pager as final fields, so
 * callers skip repeated lookups. Both inflate overloads build the view and then delegate to bind,
 * the only place the fields are resolved.
 */
package com.soltetec.newstar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.R;
import com.soltetec.widget.viewpager.BannerIndicator;
import com.belromex.view.SwipeLoopViewPager;

public final class CommonBannerViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final BannerIndicator lineAd2;

  @NonNull
  public final SwipeLoopViewPager vpAd2;

  public CommonBannerViewBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull BannerIndicator lineAd2, @NonNull SwipeLoopViewPager vpAd2) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.lineAd2 = lineAd2;
    this.vpAd2 = vpAd2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so parent only supplies layout params; when attachToParent
    // is true the view is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.common_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBannerViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so the first null breaks out with id still
    // naming the absent view; e.g. if line_ad_2 is absent, vp_ad_2 is never searched and the
    // message names line_ad_2's resource.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.line_ad_2;
      BannerIndicator lineAd2 = ViewBindings.findChildViewById(rootView, id);
      if (lineAd2 == null) {
        break missingId;
      }

      id = R.id.vp_ad_2;
      SwipeLoopViewPager vpAd2 = ViewBindings.findChildViewById(rootView, id);
      if (vpAd2 == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException.
      return new CommonBannerViewBinding((ConstraintLayout) rootView, cardView, lineAd2, vpAd2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
