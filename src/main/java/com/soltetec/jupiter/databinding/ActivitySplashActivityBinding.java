/*
 * Inflates or binds the splash layout and exposes its skip area, countdown view, splash image and
 * logo. The layout and IDs come from com.soltetec.jupiter.R. bind looks up the skip area, the
 * countdown view and the splash image, then casts the root to ConstraintLayout, then looks up the
 * logo. It throws with the resource name of the first child that is missing.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belromex.view.countdown.CountdownView;

/**
 * @Description 闪屏页
 **/
public final class ActivitySplashActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout skipLayout;

  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final ImageView splashImage;

  @NonNull
  public final AppCompatImageView logoImage;

  /**
   * Stores the root and the four child views; nothing is checked here, so bind is the path that
   * guarantees they exist.
   */
  public ActivitySplashActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout skipLayout, @NonNull CountdownView countdownView,
      @NonNull ImageView splashImage, @NonNull ConstraintLayout parentLayout,
      @NonNull AppCompatImageView logoImage) {
    this.rootView = rootView;
    this.skipLayout = skipLayout;
    this.countdownView = countdownView;
    this.splashImage = splashImage;
    this.logoImage = logoImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind receives the root itself; when attachToParent is true the
    // root is added afterwards, and parent must be non-null.
    View root = inflater.inflate(R.layout.activity_splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashActivityBinding bind(@NonNull View rootView) {
    // id holds the ID being checked, so a break leaves it naming the first missing child; with
    // only countdown_view absent, the message ends with countdown_view's resource name.
    int id;
    missingId: {
      id = R.id.skip_layout;
      LinearLayout skipLayout = ViewBindings.findChildViewById(rootView, id);
      if (skipLayout == null) {
        break missingId;
      }

      id = R.id.countdown_view;
      CountdownView countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.splash_image;
      ImageView splashImage = ViewBindings.findChildViewById(rootView, id);
      if (splashImage == null) {
        break missingId;
      }

      // This cast sits between the splash image and logo lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException before logo_image_2 is checked.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      // Must match logo_image_2 exactly; another logo ID in the layout would not satisfy this
      // lookup.
      id = R.id.logo_image_2;
      AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      return new ActivitySplashActivityBinding((ConstraintLayout) rootView, skipLayout,
          countdownView, splashImage, parentLayout, logoImage);
    }
    // Turns the ID left in id into its package:type/entry name so the exception points at the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
