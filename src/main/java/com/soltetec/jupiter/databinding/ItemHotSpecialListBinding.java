/*
 * Holds direct references to the views of the item_hot_special_list layout so callers can fill the
 * item without repeated view lookups. Callers get an instance from inflate, which inflates the
 * layout and hands the root to bind, or they call bind on a root they already have. bind looks up
 * each required child by id in a fixed order. On the first one that is missing, it throws a
 * NullPointerException naming that id. Every field is final and set once in the constructor, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.widget.drawable.RoundedImageView;

/**
 * <p>Class for ViewBinding.
 */
public final class ItemHotSpecialListBinding implements ViewBinding {

  /**
   * Root of the inflated tree. bind casts the passed view to ConstraintLayout, so the layout's
   * root must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView roundedImage;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final LinearLayoutCompat linearLayoutSecond;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final AppCompatTextView textSeventh;

  @NonNull
  public final TextView timeText;

  /** The name HotSpecialListFragmentAdapter uses for roundedImage (same view, id ivBg). */
  @NonNull
  public final RoundedImageView ivBg;

  /**
   * Arguments arrive in the order bind looks them up. The first is rootView, and constraintLayout
   * is that same root cast again, so the value stored as the root is the view bind was given.
   */
  public ItemHotSpecialListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull RoundedImageView roundedImage,
      @NonNull AppCompatImageView specialTagImage, @NonNull LinearLayoutCompat linearLayout,
      @NonNull LinearLayoutCompat linearLayout2, @NonNull TextView textFirst,
      @NonNull TextView textSecond, @NonNull TextView textThird, @NonNull TextView textFourth,
      @NonNull TextView textFifth, @NonNull TextView textSixth, @NonNull AppCompatTextView textSeventh,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.roundedImage = roundedImage;
    this.ivBg = roundedImage;
    this.linearLayout = linearLayout;
    this.linearLayoutSecond = linearLayout2;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemHotSpecialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotSpecialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches the root itself. A non-null parent is still
    // used to build the root's layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_hot_special_list, parent, false);
    // If attachToParent is true and parent is null, this fails with NullPointerException at
    // addView, so callers must supply a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the twelve required children by id. rootView must be the layout's root
   * ConstraintLayout, or the cast throws ClassCastException before any lookup runs.
   */
  @NonNull
  public static ItemHotSpecialListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the child that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block. That skips the constructor and falls
    // through to the throw below.
    missingId: {
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.ivBg;
      RoundedImageView roundedImage = ViewBindings.findChildViewById(rootView, id);
      if (roundedImage == null) {
        break missingId;
      }

      id = R.id.ivTag;
      AppCompatImageView specialTagImage = ViewBindings.findChildViewById(rootView, id);
      if (specialTagImage == null) {
        break missingId;
      }

      id = R.id.linear_layout_compat;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linear_layout_compat2;
      LinearLayoutCompat linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.text_view_6;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_view2_5;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = R.id.text_view4_3;
      TextView textFifth = ViewBindings.findChildViewById(rootView, id);
      if (textFifth == null) {
        break missingId;
      }

      id = R.id.text_view5_2;
      TextView textSixth = ViewBindings.findChildViewById(rootView, id);
      if (textSixth == null) {
        break missingId;
      }

      id = R.id.app_compat_text_view_2;
      AppCompatTextView textSeventh = ViewBindings.findChildViewById(rootView, id);
      if (textSeventh == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new ItemHotSpecialListBinding((ConstraintLayout) rootView, constraintLayout,
          roundedImage, specialTagImage, linearLayout, linearLayout2, textFirst, textSecond,
          textThird, textFourth, textFifth, textSixth, textSeventh, timeText);
    }
    // Turns the numeric id into its full resource name for the exception message, in the form
    // package:id/tvTime when timeText was the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
