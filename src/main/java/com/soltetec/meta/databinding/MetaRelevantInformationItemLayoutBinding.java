/*
 * Binds a layout that is inflated straight into a required parent and has no root of its own. The
 * image and title views are added to parent and then found under it. The binding's root is
 * therefore the parent passed in, and bind throws with the resource name of whichever child is
 * missing.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class MetaRelevantInformationItemLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView playerImage;

  @NonNull
  public final TextView titleText;

  public MetaRelevantInformationItemLayoutBinding(@NonNull View rootView,
      @NonNull ImageView playerImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.playerImage = playerImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaRelevantInformationItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // There is no detached option here; the parent is mandatory because the inflated views become
    // its children.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater adds the views to parent and returns
    // parent itself.
    inflater.inflate(R.layout.meta_relevant_information_item_layout, parent);
    // bind receives parent rather than an inflated root because the views were just attached to
    // it.
    return bind(parent);
  }

  @NonNull
  public static MetaRelevantInformationItemLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.playerImage;
      ImageView playerImage = ViewBindings.findChildViewById(rootView, id);
      if (playerImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type works as the root.
      return new MetaRelevantInformationItemLayoutBinding(rootView, playerImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
