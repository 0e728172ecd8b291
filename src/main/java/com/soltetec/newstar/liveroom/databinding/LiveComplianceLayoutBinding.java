/*
 * Binds the live_compliance_layout layout, a RelativeLayout with complianceText, coverImage,
 * ivLeftClose, ivRightClose and playerText children, and exposes the root plus the two text views.
 * bind looks the children up one by one and throws as soon as one is absent, and both inflate
 * overloads end in bind.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;

public final class LiveComplianceLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView complianceText;

  @NonNull
  public final TextView playerText;

  public LiveComplianceLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout, @NonNull TextView complianceText,
      @NonNull ImageView coverImage, @NonNull ImageView ivLeftClose,
      @NonNull AppCompatImageView ivRightClose, @NonNull TextView playerText) {
    this.rootView = rootView;
    this.complianceText = complianceText;
    this.playerText = playerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveComplianceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveComplianceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the RelativeLayout root itself. When attachToParent is
    // true it is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.live_compliance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveComplianceLayoutBinding bind(@NonNull View rootView) {
    // The same root view is passed twice to the constructor, once cast here as the layout argument
    // and once as rootView.
    RelativeLayout root = (RelativeLayout) rootView;

    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Five lookups run in a fixed order; the first one that comes back null decides the id in
      // the error.
      id = R.id.complianceText;
      TextView complianceText = ViewBindings.findChildViewById(rootView, id);
      if (complianceText == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.ivLeftClose;
      ImageView ivLeftClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftClose == null) {
        break missingId;
      }

      id = R.id.ivRightClose;
      // The assignment casts the found view and throws ClassCastException if the view with this id
      // is not an AppCompatImageView.
      AppCompatImageView ivRightClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRightClose == null) {
        break missingId;
      }

      id = R.id.playerText;
      TextView playerText = ViewBindings.findChildViewById(rootView, id);
      if (playerText == null) {
        break missingId;
      }

      return new LiveComplianceLayoutBinding((RelativeLayout) rootView, root, complianceText,
          coverImage, ivLeftClose, ivRightClose, playerText);
    }
    // The message ends with the resource entry, for example id/playerText when only the last child
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
