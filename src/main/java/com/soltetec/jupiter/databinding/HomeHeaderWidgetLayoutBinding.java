/*
 * Binds a header layout rooted in a ConstraintLayout and exposes its children under two sets of
 * names. bind finds seven children by id in a fixed order and throws a NullPointerException naming
 * the first missing one. The constructor stores each found view and also assigns five of them to
 * an alias, so each alias and its partner hold the same object. tvTime and tvTitle have no alias.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class HomeHeaderWidgetLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final MediumBoldTextView tvTitle;

  // The names HomeHeaderWidget uses, one per id; each is the same view as the field named beside it.
  /** id ivTitle, same view as {@link #ivIcon}. */
  @NonNull
  public final AppCompatImageView ivTitle;

  /** id tvSubTitle, same view as {@link #tvStatus}. */
  @NonNull
  public final AppCompatTextView tvSubTitle;

  /** id tvMore, same view as {@link #tvLocation}. */
  @NonNull
  public final TextView textLabel;

  /** id header_layout_2, same view as {@link #clContainer}. */
  @NonNull
  public final ConstraintLayout clMoreContainer;

  /** id iv_tag_2, same view as {@link #ivRedDot}. */
  @NonNull
  public final ImageView imageBadge;

  /**
   * Each alias is assigned from the same argument as its partner, so setting text through
   * textLabel changes tvLocation too. Because the fields are final, the pairs can never come to
   * point at different views.
   */
  public HomeHeaderWidgetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull AppCompatImageView ivIcon,
      @NonNull ImageView ivRedDot, @NonNull TextView tvLocation, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTime, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clMoreContainer = clContainer;
    this.ivIcon = ivIcon;
    this.ivTitle = ivIcon;
    this.ivRedDot = ivRedDot;
    this.imageBadge = ivRedDot;
    this.tvLocation = tvLocation;
    this.textLabel = tvLocation;
    this.tvStatus = tvStatus;
    this.tvSubTitle = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeaderWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeaderWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached by hand only when attachToParent is true, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.home_header_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is checked the same way, and the first missing one is reported.
   */
  @NonNull
  public static HomeHeaderWidgetLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // header_layout_2 is checked first and tvTitle last. For example, if header_layout_2 is found
    // but ivTitle is not, the exception names ivTitle and the five later ids are skipped.
    missingId: {
      id = R.id.header_layout_2;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_tag_2;
      ImageView ivRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // This is the MediumBoldTextView imported in this file, which comes from a different package
      // than the one the list-item bindings in this package import.
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast, only after all seven children
      // have been found.
      return new HomeHeaderWidgetLayoutBinding((ConstraintLayout) rootView, clContainer, ivIcon,
          ivRedDot, tvLocation, tvStatus, tvTime, tvTitle);
    }
    // The id left set by the failing lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
