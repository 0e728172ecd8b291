/*
 * Binds the live_view_banner_play layout, checking that both the rvBanner RecyclerView and the
 * tvPosition ShapeTextView exist before it wraps the root ConstraintLayout. Only the root is kept
 * on the binding. inflate and bind share one path, with inflate ending in bind.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;
import com.soltetec.newstar.base.support.widget.ShapeTextView;

public final class LiveViewBannerPlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LiveViewBannerPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBanner, @NonNull ShapeTextView tvPosition) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewBannerPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewBannerPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. Attaching happens below with addView, so the
    // root is added to parent at most once.
    View root = inflater.inflate(R.layout.live_view_banner_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewBannerPlayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // rvBanner is checked before tvPosition, so if both are absent the error names rvBanner.
    missingId: {
      id = R.id.rvBanner;
      RecyclerView rvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      ShapeTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the layout root is not a ConstraintLayout, even
      // though both lookups have already passed.
      return new LiveViewBannerPlayBinding((ConstraintLayout) rootView, rvBanner, tvPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
