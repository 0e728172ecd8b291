/*
 * Turns the item_play_living layout into a typed handle: inflate builds the view tree and hands it
 * to bind, which looks up nine required children by id. bind stops at the first absent child with
 * a NullPointerException that names it. Of the children, only the concern status text is kept as a
 * field, next to the root.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;
import com.soltetec.newstar.support.widget.textviews.DrawableCenterTextView;
import com.belromex.view.text.MediumBoldTextView;

public final class ItemPlayLivingBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it must be a ConstraintLayout because bind casts the root view to
   * that class.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView concernStatus;

  public ItemPlayLivingBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flTop,
      @NonNull AppCompatImageView ivCoverBg, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlAuthorContainer, @NonNull RelativeLayout rlCoverContainer,
      @NonNull ConstraintLayout container, @NonNull MediumBoldTextView tvAuthorName,
      @NonNull TextView concernStatus, @NonNull DrawableCenterTextView tvOnlineCount,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.concernStatus = concernStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayLivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from the
    // parent without adding the view. Attachment happens in the next step, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_play_living, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayLivingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The labeled block gives every lookup one shared exit: a break leaves id set to the view that
    // was absent, and only a full run reaches the return inside the block.
    missingId: {
      id = R.id.fl_top;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.iv_cover_bg;
      AppCompatImageView ivCoverBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverBg == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_author_container;
      RelativeLayout rlAuthorContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlAuthorContainer == null) {
        break missingId;
      }

      id = R.id.rl_cover_container;
      RelativeLayout rlCoverContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlCoverContainer == null) {
        break missingId;
      }

      // The container is the root itself, so no lookup can fail here. The cast runs after five
      // lookups, though, so a root of another class gets past them and then throws
      // ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_author_name;
      MediumBoldTextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_concern_status;
      TextView concernStatus = ViewBindings.findChildViewById(rootView, id);
      if (concernStatus == null) {
        break missingId;
      }

      id = R.id.tv_online_count;
      DrawableCenterTextView tvOnlineCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPlayLivingBinding((ConstraintLayout) rootView, flTop, ivCoverBg, rl,
          rlAuthorContainer, rlCoverContainer, container, tvAuthorName, concernStatus,
          tvOnlineCount, tvTitle);
    }
    // For example, if fl_top, iv_cover_bg and rl are found but rl_author_container is not, id
    // still holds R.id.rl_author_container. The message then ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
