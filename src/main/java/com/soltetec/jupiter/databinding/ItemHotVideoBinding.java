/*
 * Binds the item_hot_video layout, whose root is a LinearLayout, to fields for its content area,
 * divider, news view, cover image, title and header widget. inflate builds the tree and calls
 * bind, which resolves six ids in order and throws a NullPointerException naming the first absent
 * one. The constructor also fills three extra names. hotDivider and clVideo reuse the divider and
 * content views, and videoHead is looked up separately with findViewById on id videoHead rather
 * than through bind's checks.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.module.home.hottopic.HomeHotNewsView;
import com.soltetec.jupiter.module.home.widget.HomeHeaderWidget;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.widget.drawable.RoundedImageView;

/**
 * <p>Class for ViewBinding.
 */
public final class ItemHotVideoBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final HomeHotNewsView hotNewsView;

  /**
   * Bound to id ivCover.
   */
  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final MediumBoldTextView titleText;

  /**
   * Bound to id header_widget_3, while videoHead comes from id videoHead.
   */
  @NonNull
  public final HomeHeaderWidget headerWidget;

  /** The name HomeHotVideoAdapter uses for dividerView (same view, id hotDivider). */
  @NonNull
  public final View hotDivider;

  /** Same view as contentLayout. */
  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final HomeHeaderWidget videoHead;

  /**
   * contentLayout is stored again as clVideo and dividerView again as hotDivider, so each pair
   * refers to one instance.
   */
  public ItemHotVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull View dividerView,
      @NonNull HomeHotNewsView hotNewsView, @NonNull RoundedImageView avatarImage,
      @NonNull MediumBoldTextView titleText, @NonNull HomeHeaderWidget headerWidget) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
    this.hotNewsView = hotNewsView;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.headerWidget = headerWidget;
    this.hotDivider = dividerView;
    this.clVideo = this.contentLayout;
    // Looked up here from the root by id videoHead instead of being passed in by bind.
    this.videoHead = rootView.findViewById(R.id.videoHead);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a supplied parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_hot_video, parent, false);
    // Calling with true and a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotVideoBinding bind(@NonNull View rootView) {
    // Keeps the id being resolved, so a break leaves it pointing at the missing child.
    int id;
    missingId: {
      id = R.id.content_layout_5;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.hotDivider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.hotNewsView;
      HomeHotNewsView hotNewsView = ViewBindings.findChildViewById(rootView, id);
      if (hotNewsView == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.title_text_19;
      MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.header_widget_3;
      HomeHeaderWidget headerWidget = ViewBindings.findChildViewById(rootView, id);
      if (headerWidget == null) {
        break missingId;
      }

      // rootView must be a LinearLayout here, unlike the ConstraintLayout roots of the other item
      // bindings. Any other root type throws ClassCastException.
      return new ItemHotVideoBinding((LinearLayout) rootView, contentLayout, dividerView,
          hotNewsView, avatarImage, titleText, headerWidget);
    }
    // The message carries the resource name, for example one ending in id/hotNewsView when that
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
