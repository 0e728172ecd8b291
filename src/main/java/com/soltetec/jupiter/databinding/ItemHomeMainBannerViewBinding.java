/*
 * Wraps a layout whose only view is an AppCompatImageView, so binding is a single cast with no
 * child lookups. The inflate overloads create that view and hand it to bind(), and getRoot()
 * returns it.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ItemHomeMainBannerViewBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView rootView;

  /**
   * rootImage is the same object as rootView when called from bind().
   */
  public ItemHomeMainBannerViewBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView rootImage) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMainBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMainBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_main_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMainBannerViewBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, which gives a NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the image, so a root of any other type throws ClassCastException here.
    AppCompatImageView rootImage = (AppCompatImageView) rootView;

    return new ItemHomeMainBannerViewBinding((AppCompatImageView) rootView, rootImage);
  }
}
