/*
 * Binds the banner_adapter_item_ytkd layout. It exposes a cover image, a subtitle and a title as
 * fields. bind finds the three children by ID, in that order, and passes them with the root
 * ConstraintLayout to the constructor. It throws a NullPointerException naming the first ID it
 * cannot find.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class BannerAdapterItemYtkdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageCover;

  /**
   * Bound in bind to the view with ID sub_value_view.
   */
  @NonNull
  public final FontTextView subtitleText;

  /**
   * Bound in bind to the view with ID textTitle.
   */
  @NonNull
  public final MediumBoldTextView titleText;

  public BannerAdapterItemYtkdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageCover, @NonNull FontTextView subtitleText,
      @NonNull MediumBoldTextView titleText) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerAdapterItemYtkdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerAdapterItemYtkdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned root is the layout's own; attaching via addView
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.banner_adapter_item_ytkd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerAdapterItemYtkdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageCover;
      AppCompatImageView imageCover = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.sub_value_view;
      FontTextView subtitleText = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.textTitle;
      MediumBoldTextView titleText = (MediumBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new BannerAdapterItemYtkdBinding((ConstraintLayout) rootView, imageCover, subtitleText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
