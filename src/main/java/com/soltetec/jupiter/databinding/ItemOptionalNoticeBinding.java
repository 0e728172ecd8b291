/*
 * Binds the item_optional_notice layout, a RelativeLayout row with a header, a logo image, a
 * label, an included loading bar, two nested RelativeLayouts and several text views. bind looks up
 * thirteen ids in order. It binds the loading bar's subtree through its own binding class as soon
 * as that view is found, and throws naming the first absent id. The constructor stores the display
 * views and exposes the image, label and space under second field names. inflate creates the tree
 * and routes it through bind.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.ShapeTextView;

public final class ItemOptionalNoticeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ShapeTextView shapeTextView;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final TextView textViewTwo;

  @NonNull
  public final TextView textViewThree;

  @NonNull
  public final FontTextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FontTextView fontTextView;

  /** The same view as imageView (the row's only ImageView, the market logo), under the name the adapter reads. */
  @NonNull
  public final ImageView ivItemMarketLogo;

  /** The same view as shapeTextView (the row's only ShapeTextView, the sentiment label). */
  @NonNull
  public final ShapeTextView label;

  /** The same view as space (the row's only Space, beside the label). */
  @NonNull
  public final Space spaceLabel;

  /**
   * The loading bar arrives as a LoadingBarHomeOptionalBinding rather than a View because bind has
   * already bound its included layout.
   */
  public ItemOptionalNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull ImageView imageView,
      @NonNull ShapeTextView shapeTextView, @NonNull LoadingBarHomeOptionalBinding loadingBar,
      @NonNull RelativeLayout relativeLayoutOne, @NonNull RelativeLayout relativeLayoutTwo,
      @NonNull Space space, @NonNull TextView textViewOne, @NonNull TextView textViewTwo,
      @NonNull TextView textViewThree, @NonNull FontTextView timeText,
      @NonNull TextView titleText, @NonNull FontTextView fontTextView) {
    // rootView is the same RelativeLayout that getRoot returns to callers.
    this.rootView = rootView;
    this.imageView = imageView;
    this.shapeTextView = shapeTextView;
    this.space = space;
    this.textViewOne = textViewOne;
    this.textViewTwo = textViewTwo;
    this.textViewThree = textViewThree;
    this.timeText = timeText;
    this.titleText = titleText;
    this.fontTextView = fontTextView;
    this.ivItemMarketLogo = imageView;
    this.label = shapeTextView;
    this.spaceLabel = space;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionalNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionalNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the new row for bind instead of parent; a given
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_optional_notice, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionalNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // header_layout is checked first, so a layout missing it reports that id whatever else is
      // absent.
      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.image_view_one;
      // The imageView field comes from the id image_view_one, not image_view as in the north star
      // item.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.shape_text_view;
      ShapeTextView shapeTextView = ViewBindings.findChildViewById(rootView, id);
      if (shapeTextView == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      // Looked up as a plain View because only its id matters here; its own children are reached
      // through the binding created next.
      View loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }
      // Bound right after its view is found and before the remaining lookups; the resulting
      // binding, not the View, goes to the constructor.
      LoadingBarHomeOptionalBinding binding_loadingBar = LoadingBarHomeOptionalBinding.bind(loadingBar);

      id = R.id.first_relative_layout;
      RelativeLayout firstRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstRelativeLayout == null) {
        break missingId;
      }

      id = R.id.second_relative_layout;
      RelativeLayout secondRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondRelativeLayout == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.text_view_one;
      TextView textViewOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewOne == null) {
        break missingId;
      }

      id = R.id.text_view_two;
      TextView textViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (textViewTwo == null) {
        break missingId;
      }

      id = R.id.text_view_three;
      TextView textViewThree = ViewBindings.findChildViewById(rootView, id);
      if (textViewThree == null) {
        break missingId;
      }

      id = R.id.tv_time;
      // tv_time, tv_title and tv_num fill timeText, titleText and fontTextView. tv_title is a
      // plain TextView, while the other two are FontTextView.
      FontTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_num;
      FontTextView fontTextView = ViewBindings.findChildViewById(rootView, id);
      if (fontTextView == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all thirteen lookups, so a missing id is reported
      // before a wrongly typed root fails.
      return new ItemOptionalNoticeBinding((RelativeLayout) rootView, headerLayout, imageView,
          shapeTextView, binding_loadingBar, firstRelativeLayout, secondRelativeLayout, space,
          textViewOne, textViewTwo, textViewThree, timeText, titleText, fontTextView);
    }
    // Reached only through a break, with id still holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
