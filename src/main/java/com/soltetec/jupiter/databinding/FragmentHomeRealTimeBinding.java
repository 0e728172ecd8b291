/*
 * Binds fragment_home_real_time, whose root is a LinearLayout, and exposes a LinearLayoutCompat
 * with id clContent, a ConstraintLayout with id llMore, a MarqueeView and a divider. bind requires
 * the ids clContent, iv_left, second_icon, llMore, marquee_view and divider_7 in that order, and
 * throws naming the first one absent. The root is passed to the constructor twice, once as
 * rootView and once as contentLayout. The constructor then gives llMore and clParent the same
 * objects as statusLayout and contentLayout.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.marquee.MarqueeView;
import com.soltetec.jupiter.R;

public final class FragmentHomeRealTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat tabLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final View divider;

  /**
   * Names HomeRealTimeFragment uses: the "more" button (statusLayout, id llMore) and the block's
   * root layout (contentLayout), hidden when there is nothing to show.
   */
  @NonNull
  public final ConstraintLayout llMore;

  @NonNull
  public final LinearLayout clParent;

  public FragmentHomeRealTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat tabLayout, @NonNull LinearLayout contentLayout,
      @NonNull AppCompatImageView firstIcon, @NonNull AppCompatImageView secondIcon,
      @NonNull ConstraintLayout statusLayout, @NonNull MarqueeView marqueeView,
      @NonNull View divider) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.contentLayout = contentLayout;
    this.statusLayout = statusLayout;
    this.marqueeView = marqueeView;
    this.divider = divider;
    // llMore and statusLayout are the same object, so a click listener or visibility change set
    // through one applies to the other.
    this.llMore = statusLayout;
    this.clParent = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeRealTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRealTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root; a non-null parent is needed only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_real_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeRealTimeBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.clContent;
      LinearLayoutCompat tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // contentLayout is not looked up by id; it is the root cast to LinearLayout. rootView,
      // contentLayout and clParent all end up as one view, so hiding clParent hides the whole
      // inflated layout. The cast runs before the remaining lookups, so a root of another type
      // throws ClassCastException even when iv_left is missing.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // iv_left and second_icon must both be present for bind to succeed. If iv_left is absent,
      // the exception names iv_left and llMore is never looked up.
      id = R.id.iv_left;
      AppCompatImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.second_icon;
      AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.llMore;
      ConstraintLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.marquee_view;
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.divider_7;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root was already cast once above, so by this point it is known to be a LinearLayout.
      return new FragmentHomeRealTimeBinding((LinearLayout) rootView, tabLayout, contentLayout,
          firstIcon, secondIcon, statusLayout, marqueeView, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
