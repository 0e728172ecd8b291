/*
 * Binds the user_collection_item_layout layout, whose LinearLayout root is exposed through root
 * and getRoot. inflate loads the layout and passes it to bind. bind looks up iv_collection,
 * iv_cover_image, riv_head_image, tv_teacher_name, tv_video_name and tv_video_time in that order.
 * It builds the binding only when all six exist; otherwise the first missing id is named in a
 * NullPointerException.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.user.R;
import com.soltetec.widget.drawable.RoundedImageView;
import com.belromex.view.text.MediumBoldTextView;

/**
 * A view binding implementation for the user_collection_item_layout.xml layout file
 */
public final class UserCollectionItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * root and rootLayout receive the same LinearLayout from bind.
   */
  public UserCollectionItemLayoutBinding(@NonNull LinearLayout root,
      @NonNull AppCompatImageView ivCollection, @NonNull RoundedImageView ivCoverImage,
      @NonNull LinearLayout rootLayout, @NonNull RoundedImageView rivHeadImage,
      @NonNull AppCompatTextView tvTeacherName, @NonNull MediumBoldTextView tvVideoName,
      @NonNull AppCompatTextView tvVideoTime) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserCollectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCollectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given for layout params only; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.user_collection_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCollectionItemLayoutBinding bind(@NonNull View rootView) {
    // id keeps the latest looked-up id, so the message after a break names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.iv_collection;
      AppCompatImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_cover_image;
      RoundedImageView ivCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverImage == null) {
        break missingId;
      }

      // rootLayout is the root itself, cast between lookups. If the root is not a LinearLayout,
      // this throws ClassCastException after the first two lookups succeed and before
      // riv_head_image is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.riv_head_image;
      RoundedImageView rivHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (rivHeadImage == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      AppCompatTextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      // This MediumBoldTextView comes from the com.belromex import, so the view under
      // tv_video_name must be of that class or the assignment throws ClassCastException.
      MediumBoldTextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      AppCompatTextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // This cast repeats the earlier one on the same object, which already succeeded, so it
      // cannot fail here.
      return new UserCollectionItemLayoutBinding((LinearLayout) rootView, ivCollection, ivCoverImage,
          rootLayout, rivHeadImage, tvTeacherName, tvVideoName, tvVideoTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
