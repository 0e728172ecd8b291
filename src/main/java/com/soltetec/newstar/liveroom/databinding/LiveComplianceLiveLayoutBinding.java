/*
 * Binds the live_compliance_live_layout layout, a ConstraintLayout, to fields for its compliance
 * text, cover image and player text, plus three more views found inside the constructor. bind
 * checks complianceText, coverImage and playerText before constructing, so the constructor is
 * reached from bind only when those three exist.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;

public final class LiveComplianceLiveLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView complianceText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView playerText;

  @NonNull
  public final RelativeLayout complianceRL;

  @NonNull
  public final View btnStartPlay;

  @NonNull
  public final TextView tvAgree;

  public LiveComplianceLiveLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView complianceText,
      @NonNull ImageView coverImage, @NonNull TextView playerText) {
    this.rootView = rootView;
    this.layout = layout;
    this.complianceText = complianceText;
    this.coverImage = coverImage;
    this.playerText = playerText;
    // These three are found with findViewById on the root, outside bind's missing-view checks, so
    // bind does not fail when one of them is absent.
    this.complianceRL = rootView.findViewById(R.id.compliance_rl);
    this.btnStartPlay = rootView.findViewById(R.id.btn_start_play);
    this.tvAgree = rootView.findViewById(R.id.tv_agree);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveComplianceLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveComplianceLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the ConstraintLayout root. attachToParent then adds
    // it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.live_compliance_live_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveComplianceLiveLayoutBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the layout root is not a ConstraintLayout; the same
    // object also becomes rootView below.
    ConstraintLayout layout = (ConstraintLayout) rootView;

    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Checked in order complianceText, coverImage, playerText; the first missing one is the id
      // reported.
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

      id = R.id.playerText;
      TextView playerText = ViewBindings.findChildViewById(rootView, id);
      if (playerText == null) {
        break missingId;
      }

      return new LiveComplianceLiveLayoutBinding((ConstraintLayout) rootView, layout, complianceText,
          coverImage, playerText);
    }
    // getResourceName gives a package:id/entry name, for example ending in id/coverImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
