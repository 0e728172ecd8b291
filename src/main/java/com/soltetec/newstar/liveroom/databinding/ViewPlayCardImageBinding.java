/*
 * Inflates or binds view_play_card_image, whose root RelativeLayout also serves as the play card
 * layout. bind checks that the root contains iv_back_image before returning a binding that exposes
 * only the root. If that child is absent, bind throws a NullPointerException naming iv_back_image.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;

public final class ViewPlayCardImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  public ViewPlayCardImageBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout rlLivePlayCard, @NonNull AppCompatImageView ivBackImage) {
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewPlayCardImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayCardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns this layout's root rather than the parent, so bind receives the
    // RelativeLayout it casts.
    View root = inflater.inflate(R.layout.view_play_card_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayCardImageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // The play card is the root itself, so no lookup is needed and nothing can be missing at
      // this step; a root of another class fails with a ClassCastException.
      RelativeLayout rlLivePlayCard = (RelativeLayout) rootView;

      id = R.id.iv_back_image;
      // iv_back_image is the only ID searched, so it is the only name the exception below can
      // report.
      AppCompatImageView ivBackImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBackImage == null) {
        break missingId;
      }

      // rlLivePlayCard is passed twice because the root and the play card are the same
      // RelativeLayout.
      return new ViewPlayCardImageBinding(rlLivePlayCard, rlLivePlayCard, ivBackImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
