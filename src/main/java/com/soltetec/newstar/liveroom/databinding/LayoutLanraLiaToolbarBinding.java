/*
 * Binds the toolbar layout, a ConstraintLayout root with an avatar image, a back button image and
 * a title text, to typed fields. Both inflate overloads inflate layout_big_live_toolbar and hand
 * its root to bind. bind looks up the three children in order, avatar, back, then title, and
 * builds the binding only if all three are present. Otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;
import com.soltetec.widget.drawable.RoundedImageView;
import com.belromex.view.text.MediumBoldTextView;

public final class LayoutLanraLiaToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView toolbarAvatar;

  @NonNull
  public final AppCompatImageView toolbarBack;

  @NonNull
  public final MediumBoldTextView toolbarTitle;

  public LayoutLanraLiaToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView toolbarAvatar, @NonNull AppCompatImageView toolbarBack,
      @NonNull MediumBoldTextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbarAvatar = toolbarAvatar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLanraLiaToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLanraLiaToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params while returning the inflated root itself, so
    // bind always gets the toolbar root. attachToParent true then needs a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.layout_big_live_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLanraLiaToolbarBinding bind(@NonNull View rootView) {
    // Look up every required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookup order decides which ID is reported when several are missing; with both
      // toolbarAvatar and toolbarTitle absent, only toolbarAvatar is named.
      id = R.id.toolbarAvatar;
      RoundedImageView toolbarAvatar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAvatar == null) {
        break missingId;
      }

      id = R.id.toolbarBack;
      AppCompatImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      // The variable's type drives the generic cast, so a title view of another class throws a
      // ClassCastException instead of reaching the missing-ID branch.
      MediumBoldTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; binding a view of another class throws a
      // ClassCastException here.
      return new LayoutLanraLiaToolbarBinding((ConstraintLayout) rootView, toolbarAvatar, toolbarBack,
          toolbarTitle);
    }
    // id holds the failed lookup, so the message carries that ID's full resource name in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
