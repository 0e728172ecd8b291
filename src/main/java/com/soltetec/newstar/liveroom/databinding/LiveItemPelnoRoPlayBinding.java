/*
 * Binds the player layout R.layout.live_item_diagnosis_video_play. inflate loads it and hands the
 * root to bind. bind first finds the included complianceLayout and binds it with
 * LiveComplianceLayoutBinding.bind, then looks up six views, among them a SuperPlayerView and a
 * PlayerContainer from com.tencent.liteav.demo.play. The first missing id stops bind with a
 * NullPointerException that carries the id's resource name.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.pelnoro.ui.widget.play.DiagnosisPlayControllerView;
import com.soltetec.alrivan.ui.widget.MicroPlayTipsView;
import com.soltetec.newstar.liveroom.R;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.tencent.liteav.demo.play.transition.PlayerContainer;

public final class LiveItemPelnoRoPlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The DiagnosisPlayControllerView found under R.id.controllerView. A view of another class under
   * that id makes bind throw ClassCastException.
   */
  @NonNull
  public final DiagnosisPlayControllerView controllerView;

  @NonNull
  public final ImageView fvScreenMode;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final PlayerContainer playerContainer;

  /**
   * The SuperPlayerView from com.tencent.liteav.demo.play found under R.id.spvPlayer.
   */
  @NonNull
  public final SuperPlayerView spvPlayer;

  @NonNull
  public final MicroPlayTipsView tipview;

  /**
   * bind calls this constructor only after the include and all six views have been found and the
   * nested bind has returned.
   */
  public LiveItemPelnoRoPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LiveComplianceLayoutBinding complianceLayout,
      @NonNull DiagnosisPlayControllerView controllerView,
      @NonNull ImageView fvScreenMode, @NonNull AppCompatImageView ivBack,
      @NonNull PlayerContainer playerContainer, @NonNull SuperPlayerView spvPlayer,
      @NonNull MicroPlayTipsView tipview) {
    this.rootView = rootView;
    this.controllerView = controllerView;
    this.fvScreenMode = fvScreenMode;
    this.ivBack = ivBack;
    this.playerContainer = playerContainer;
    this.spvPlayer = spvPlayer;
    this.tipview = tipview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemPelnoRoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from its XML, and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemPelnoRoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind requires. A
    // true attachToParent below needs a non-null parent.
    View root = inflater.inflate(R.layout.live_item_diagnosis_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemPelnoRoPlayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // The lookups run in the order complianceLayout, controllerView, fvScreenMode, ivBack,
    // playerContainer, spvPlayer, tipview, and the first miss ends the search.
    missingId: {
      id = R.id.complianceLayout;
      View complianceLayout = ViewBindings.findChildViewById(rootView, id);
      if (complianceLayout == null) {
        break missingId;
      }
      // The nested bind runs before controllerView is searched. Any exception it throws leaves
      // this bind before the remaining views are looked up.
      LiveComplianceLayoutBinding binding_complianceLayout = LiveComplianceLayoutBinding.bind(complianceLayout);

      id = R.id.controllerView;
      DiagnosisPlayControllerView controllerView = ViewBindings.findChildViewById(rootView, id);
      if (controllerView == null) {
        break missingId;
      }

      id = R.id.fvScreenMode;
      ImageView fvScreenMode = ViewBindings.findChildViewById(rootView, id);
      if (fvScreenMode == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.playerContainer;
      // PlayerContainer and SuperPlayerView are cast from the generic lookup, so a view of another
      // class under either id throws ClassCastException rather than the missing-id error.
      PlayerContainer playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.spvPlayer;
      SuperPlayerView spvPlayer = ViewBindings.findChildViewById(rootView, id);
      if (spvPlayer == null) {
        break missingId;
      }

      id = R.id.tipview;
      MicroPlayTipsView tipview = ViewBindings.findChildViewById(rootView, id);
      if (tipview == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LiveItemPelnoRoPlayBinding((ConstraintLayout) rootView,
          binding_complianceLayout, controllerView, fvScreenMode, ivBack, playerContainer,
          spvPlayer, tipview);
    }
    // For example, with every view present except spvPlayer, id is R.id.spvPlayer and the message
    // ends in package:id/spvPlayer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
