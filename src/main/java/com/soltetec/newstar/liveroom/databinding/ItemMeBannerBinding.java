/*
 * Binds the item_me_banner layout, whose root is a LinearLayout containing a RoundedImageView with
 * id iv_image. bind checks that the image child is present and throws with its resource name
 * otherwise. inflate routes through bind.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;
import com.soltetec.widget.drawable.RoundedImageView;

public final class ItemMeBannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemMeBannerBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView image) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout params. addView attaches the view on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_me_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeBannerBinding bind(@NonNull View rootView) {
    // With a single child there is no labelled block: the one lookup is checked directly, and its
    // null case throws at once.
    int id = R.id.iv_image;
    RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
    if (image == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a LinearLayout.
    return new ItemMeBannerBinding((LinearLayout) rootView, image);
  }
}
