/*
 * Inflates recyclerview_item_edit_item_alne_lor and binds its RelativeLayout root, a delete image,
 * an icon image and a title text view as public fields. Both inflate overloads end in bind, which
 * looks up the three children in that order and constructs the binding only when all are found.
 * Otherwise it throws and names the first missing id.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import butterknife.R;

public final class RecyclerviewItemEditItemAlneLorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found under delete_img, the first id bind checks.
   */
  @NonNull
  public final ImageView deleteImg;

  /**
   * Filled from the icon id, checked after delete_img.
   */
  @NonNull
  public final AppCompatImageView iconImg;

  /**
   * Filled from the view under the name id, not an id called title.
   */
  @NonNull
  public final AppCompatTextView titleTxt;

  public RecyclerviewItemEditItemAlneLorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deleteImg, @NonNull AppCompatImageView iconImg,
      @NonNull AppCompatTextView titleTxt) {
    this.rootView = rootView;
    this.deleteImg = deleteImg;
    this.iconImg = iconImg;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemEditItemAlneLorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemEditItemAlneLorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; the view is attached below
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_item_edit_item_alne_lor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemEditItemAlneLorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in the order delete_img, icon, name, and a null at any step skips the rest and
    // takes the error path.
    missingId: {
      id = R.id.delete_img;
      ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException before any
      // binding exists.
      return new RecyclerviewItemEditItemAlneLorBinding((RelativeLayout) rootView, deleteImg,
          iconImg, titleTxt);
    }
    // If delete_img and icon are found but name is not, id holds name and the message ends in
    // id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
