/*
 * Binds the north title bar layout to typed fields: a RelativeLayout root with a first icon, left
 * and right icons, and a center title. inflate builds the view tree from the layout resource and
 * hands it to bind. bind checks that each required child exists before it calls the constructor.
 * The constructor stores the views and looks up two more by id. Some ids come from the common data
 * module's R and others from the app module's R, so each R must define the ids read from it.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class CommonNorthTitleBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View unscramble;

  @NonNull
  public final View intro;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final AppCompatImageView ivTitleRight;

  public CommonNorthTitleBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView firstIcon, @NonNull ImageView ivTitleLeft,
      @NonNull RelativeLayout rlNorthRoot, @NonNull MediumBoldTextView tvTitleCenter,
      @NonNull AppCompatImageView ivTitleRight) {
    this.rootView = rootView;
    // unscramble and intro are found with findViewById on the root during construction, not in
    // bind, so bind's missing-view check does not cover them.
    this.unscramble = rootView.findViewById(R.id.unscramble);
    this.intro = rootView.findViewById(R.id.intro);
    this.firstIcon = firstIcon;
    this.ivTitleLeft = ivTitleLeft;
    this.ivTitleRight = ivTitleRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonNorthTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNorthTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToParent false lets the root take layout params from
    // parent without being added yet. The add happens below only when asked, and then parent must
    // not be null.
    View root = inflater.inflate(com.soltetec.jupiter.R.layout.common_north_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonNorthTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break out of this block tells the code after it
    // which view was missing.
    missingId: {
      id = com.soltetec.jupiter.R.id.first_icon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      // The title bar's RelativeLayout is the root itself; a root of another type throws
      // ClassCastException here.
      RelativeLayout rlNorthRoot = (RelativeLayout) rootView;

      id = R.id.tv_title_center;
      MediumBoldTextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      id = com.soltetec.jupiter.R.id.iv_title_right;
      AppCompatImageView ivTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRight == null) {
        break missingId;
      }

      // The root is passed both as rootView and as rlNorthRoot, since they are the same view.
      return new CommonNorthTitleBarBinding(rlNorthRoot, firstIcon, ivTitleLeft,
          rlNorthRoot, tvTitleCenter, ivTitleRight);
    }
    // For a missing iv_title_left, getResourceName gives the full name in package:id/iv_title_left
    // form, and that name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
