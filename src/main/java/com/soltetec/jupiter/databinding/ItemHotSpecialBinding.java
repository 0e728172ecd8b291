/*
 * Inflates or wraps the item_hot_special layout and holds typed references to its views. inflate
 * builds the view tree and hands its root to bind. bind looks up each required child by id in a
 * fixed order and throws a NullPointerException naming the first missing id. Only when every
 * lookup succeeds does it call the constructor. The constructor keeps the root, line, cover, title
 * and description views; the tag image and the second root argument are checked but not stored.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.widget.drawable.RoundedImageView;

public final class ItemHotSpecialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View lineView;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final FontTextView descText;

  @NonNull
  public final MediumBoldTextView titleText;

  public ItemHotSpecialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull View lineView,
      @NonNull RoundedImageView coverImage, @NonNull ImageView tag,
      @NonNull MediumBoldTextView titleText, @NonNull FontTextView descText) {
    // rootView and rootLayout both receive the same ConstraintLayout from bind, and only this one
    // is kept.
    this.rootView = rootView;
    this.lineView = lineView;
    this.coverImage = coverImage;
    this.descText = descText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout params from the
    // parent without attaching the view. The attach, when asked for, is done by addView
    // afterwards, so a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.item_hot_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotSpecialBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root that is not a ConstraintLayout fails with ClassCastException
    // before any id is checked.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    int id;
    // Each step stores the id before looking it up. Breaking out of this block therefore leaves id
    // pointing at the view that was not found, and getResourceName turns it into a readable name
    // for the message.
    missingId: {
      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // coverImage is found under radius_image and descText under tv_updated_time, not under ids
      // matching the field names.
      id = R.id.radius_image;
      RoundedImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.tag;
      ImageView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // The title id comes from the R class of com.soltetec.common.data, not from this module's R.
      id = com.soltetec.common.data.R.id.tv_title;
      MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_updated_time;
      FontTextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      return new ItemHotSpecialBinding(rootLayout, rootLayout, lineView, coverImage, tag,
          titleText, descText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
