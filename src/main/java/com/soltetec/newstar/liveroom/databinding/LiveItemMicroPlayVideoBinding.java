/*
 * Binds the micro-course video playback item layout (live_item_micro_play_video): a player view,
 * its container, a controller overlay and back, close and screen-mode buttons. The inflate
 * overloads create the tree and pass it to bind. bind resolves each required child by id, wraps
 * the compliance sub-layout in its own binding, and throws naming the first missing id if any
 * lookup fails. getRoot returns the ConstraintLayout root.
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

import com.soltetec.alrivan.ui.widget.ShortVideoDetailControllerView;
import com.soltetec.newstar.liveroom.R;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.tencent.liteav.demo.play.transition.PlayerContainer;

public final class LiveItemMicroPlayVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShortVideoDetailControllerView controllerView;

  @NonNull
  public final ImageView fvScreenMode;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivFullScreenClose;

  @NonNull
  public final PlayerContainer playerContainer;

  @NonNull
  public final SuperPlayerView spvPlayer;

  /**
   * Receives the nested compliance binding that bind built, along with each directly found child;
   * all of them come from the same inflated tree.
   */
  public LiveItemMicroPlayVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LiveComplianceLayoutBinding complianceLayout,
      @NonNull ShortVideoDetailControllerView controllerView, @NonNull ImageView fvScreenMode,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivFullScreenClose,
      @NonNull PlayerContainer playerContainer, @NonNull SuperPlayerView spvPlayer) {
    this.rootView = rootView;
    this.controllerView = controllerView;
    this.fvScreenMode = fvScreenMode;
    this.ivBack = ivBack;
    this.ivFullScreenClose = ivFullScreenClose;
    this.playerContainer = playerContainer;
    this.spvPlayer = spvPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemMicroPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemMicroPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here because attachToRoot is false; when attachToParent
    // is true, the view is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.live_item_micro_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemMicroPlayVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before every lookup, so a break carries out the id that failed; for example,
    // a missing playerContainer leaves id as R.id.playerContainer after the first five checks have
    // passed.
    missingId: {
      id = R.id.complianceLayout;
      View complianceLayout = ViewBindings.findChildViewById(rootView, id);
      if (complianceLayout == null) {
        break missingId;
      }
      // The compliance sub-view gets its own binding as soon as its root is found, before any of
      // the remaining lookups run.
      LiveComplianceLayoutBinding binding_complianceLayout = LiveComplianceLayoutBinding.bind(complianceLayout);

      id = R.id.controllerView;
      ShortVideoDetailControllerView controllerView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ivFullScreenClose;
      AppCompatImageView ivFullScreenClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreenClose == null) {
        break missingId;
      }

      id = R.id.playerContainer;
      PlayerContainer playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.spvPlayer;
      SuperPlayerView spvPlayer = ViewBindings.findChildViewById(rootView, id);
      if (spvPlayer == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, or this throws a
      // ClassCastException.
      return new LiveItemMicroPlayVideoBinding((ConstraintLayout) rootView, binding_complianceLayout,
          controllerView, fvScreenMode, ivBack, ivFullScreenClose, playerContainer, spvPlayer);
    }
    // Reached only through a break; the message shows the resource name of the first missing view,
    // not its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
