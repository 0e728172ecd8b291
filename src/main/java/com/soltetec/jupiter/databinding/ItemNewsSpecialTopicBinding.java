/*
 * Inflates item_news_special_topic and checks for a RoundedImageView and an AppCompatTextView
 * under its ConstraintLayout root. bind runs after every inflate and passes the root itself as the
 * item argument, instead of a looked-up child. getRoot returns that root.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import butterknife.R;

import com.soltetec.widget.drawable.RoundedImageView;

public final class ItemNewsSpecialTopicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemNewsSpecialTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView image, @NonNull ConstraintLayout item,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsSpecialTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsSpecialTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.soltetec.jupiter.R, while the title id comes from butterknife.R.
    View root = inflater.inflate(com.soltetec.jupiter.R.layout.item_news_special_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsSpecialTopicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Both img1 and title come from the imported R class, while the layout comes from another
      // one. The two must agree on these id values for the lookups to succeed.
      id = R.id.img1;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // There is no lookup here, so item can never be reported as missing. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException before title is checked.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // item and the root argument are the same view.
      return new ItemNewsSpecialTopicBinding((ConstraintLayout) rootView, image, item, title);
    }
    // Reached only through a break, so id is img1 or title, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
