/*
 * Binds the item_home_hot_topic_view layout, rooted at a CardView, keeping only the root and the
 * view_bg overlay as fields. bind looks up iv_back_image, iv_play_2, tv_title and view_bg in that
 * order. It constructs the binding only when all four exist, and otherwise throws
 * NullPointerException naming the first missing ID.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class ItemHomeHotTopicViewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final View overlayView;

  public ItemHomeHotTopicViewBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView ivContent, @NonNull AppCompatImageView ivPlay,
      @NonNull MediumBoldTextView tvTitle, @NonNull View overlayView) {
    this.rootView = rootView;
    this.overlayView = overlayView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHotTopicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHotTopicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the inflater returns the card rather than the parent, while
    // parent still provides layout params; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.item_home_hot_topic_view, parent, false);
    // attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHotTopicViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the error.
    int id;
    missingId: {
      // cardView is the root itself, so a root that is not a CardView throws ClassCastException
      // here before any lookup.
      CardView cardView = (CardView) rootView;

      id = R.id.iv_back_image;
      AppCompatImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_play_2;
      // The view under iv_play_2 must exist for bind to succeed, even though the binding does not
      // keep it.
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // overlayView is typed as a plain View, so any view class under view_bg satisfies this
      // lookup.
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      return new ItemHomeHotTopicViewBinding((CardView) rootView, cardView, ivContent, ivPlay,
          tvTitle, overlayView);
    }
    // For example, if iv_back_image is found but iv_play_2 is not, id still holds iv_play_2 and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
