/*
 * Caches the views of item_hot_topic_list_view for an item and exposes several of them under two
 * field names each. inflate builds the tree and passes its root to bind. bind resolves eight child
 * ids in order and throws a NullPointerException naming the first one that is absent. The
 * constructor assigns each alias from the same argument as its counterpart, so tvTitle and
 * titleText, ivTag and tagImage, dividerView and separatorView, and tvOrigin and textView always
 * hold the same instance.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.widget.drawable.RoundedImageView;

/**
 * <p>Class for ViewBinding.
 */
public final class ItemHotTopicListViewBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final ImageView tagImage;

  /**
   * Bound to id stockContent, not stockLayout. The LinearLayout with id stockLayout is exposed
   * only through the stockLayout field.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final MediumBoldTextView titleText;

  /**
   * Bound to id tv_update_time.
   */
  @NonNull
  public final FontTextView fontTextView;

  /**
   * Names HotTopicListAdapter uses (same views, by id): tvTitle (tv_title), ivTag (iv_tag),
   * dividerView, tvOrigin (tv_origin), stockLayout.
   */
  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final LinearLayout stockLayout;

  /**
   * Arguments after rootView follow bind's lookup order. constraintLayout is rootView again, and
   * linearLayout2 is the view with id stockLayout.
   */
  public ItemHotTopicListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull View separatorView,
      @NonNull RoundedImageView coverImage, @NonNull ImageView tagImage,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull TextView textView, @NonNull MediumBoldTextView titleText,
      @NonNull FontTextView fontTextView) {
    this.rootView = rootView;
    this.separatorView = separatorView;
    this.coverImage = coverImage;
    this.tagImage = tagImage;
    this.linearLayout = linearLayout;
    this.textView = textView;
    this.titleText = titleText;
    this.fontTextView = fontTextView;
    this.tvTitle = titleText;
    this.ivTag = tagImage;
    this.dividerView = separatorView;
    this.tvOrigin = textView;
    this.stockLayout = linearLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotTopicListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotTopicListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. When a parent is given, it only
    // supplies layout params, and attaching happens through addView below.
    View root = inflater.inflate(R.layout.item_hot_topic_list_view, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of item_hot_topic_list_view; otherwise the cast
   * throws ClassCastException.
   */
  @NonNull
  public static ItemHotTopicListViewBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out here with id still set to that lookup, so the code after the
    // block reports exactly which child is missing.
    missingId: {
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.dividerView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RoundedImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView tagImage = ViewBindings.findChildViewById(rootView, id);
      if (tagImage == null) {
        break missingId;
      }

      id = R.id.stockContent;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.stockLayout;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      FontTextView fontTextView = ViewBindings.findChildViewById(rootView, id);
      if (fontTextView == null) {
        break missingId;
      }

      return new ItemHotTopicListViewBinding((ConstraintLayout) rootView, constraintLayout,
          separatorView, coverImage, tagImage, linearLayout, linearLayout2, textView, titleText,
          fontTextView);
    }
    // Resolves the id to its resource name so the message names the absent view, for example a
    // name ending in id/tv_origin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
