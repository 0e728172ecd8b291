/*
 * Binds the poster-share dialog layout to typed references: an image, several RelativeLayout and
 * TextView children, and a line view. The root is exposed twice, as rootView and rootLayout, which
 * are the same RelativeLayout instance. The inflate overloads delegate to bind. bind checks eleven
 * child IDs in order and either builds the binding or throws with the resource name of the first
 * one it cannot find.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.user.R;

public final class DialogMinePosterShareBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root itself instead of looking it up by ID.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlSinaShare;

  @NonNull
  public final RelativeLayout rlWechatFriendShare;

  @NonNull
  public final RelativeLayout rlWechatShare;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final TextView tvSina;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWechatFriend;

  @NonNull
  public final View vLine;

  /**
   * Only assigns. bind passes the same instance as both rootView and rootLayout, so changes
   * through either field affect one view.
   */
  public DialogMinePosterShareBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull AppCompatImageView imageView,
      @NonNull RelativeLayout rlShare, @NonNull RelativeLayout rlSinaShare,
      @NonNull RelativeLayout rlWechatFriendShare, @NonNull RelativeLayout rlWechatShare,
      @NonNull TextView tvCancel, @NonNull TextView tvShareTitle, @NonNull TextView tvSina,
      @NonNull TextView tvWechat, @NonNull TextView tvWechatFriend, @NonNull View vLine) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.rlShare = rlShare;
    this.rlSinaShare = rlSinaShare;
    this.rlWechatFriendShare = rlWechatFriendShare;
    this.rlWechatShare = rlWechatShare;
    this.tvCancel = tvCancel;
    this.tvShareTitle = tvShareTitle;
    this.tvSina = tvSina;
    this.tvWechat = tvWechat;
    this.tvWechatFriend = tvWechatFriend;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMinePosterShareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMinePosterShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so root stays the layout's own view rather than parent.
    View root = inflater.inflate(R.layout.dialog_mine_poster_share, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMinePosterShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken directly, not through findChildViewById, which searches only below
      // rootView. This cast throws ClassCastException before any child lookup if the root is not a
      // RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // From here on, id is set before each lookup, so a break leaves it naming the view that was
      // not found.
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rlShare;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rlSinaShare;
      RelativeLayout rlSinaShare = ViewBindings.findChildViewById(rootView, id);
      if (rlSinaShare == null) {
        break missingId;
      }

      id = R.id.rlWechatFriendShare;
      RelativeLayout rlWechatFriendShare = ViewBindings.findChildViewById(rootView, id);
      if (rlWechatFriendShare == null) {
        break missingId;
      }

      id = R.id.rlWechatShare;
      RelativeLayout rlWechatShare = ViewBindings.findChildViewById(rootView, id);
      if (rlWechatShare == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The ID resource is tv_share_title, with underscores, while the field is tvShareTitle; the
      // layout XML must use the underscore form for this lookup to match.
      id = R.id.tv_share_title;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.tvSina;
      TextView tvSina = ViewBindings.findChildViewById(rootView, id);
      if (tvSina == null) {
        break missingId;
      }

      id = R.id.tvWechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tvWechatFriend;
      TextView tvWechatFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatFriend == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same instance already held in rootLayout.
      return new DialogMinePosterShareBinding((RelativeLayout) rootView, rootLayout, imageView,
          rlShare, rlSinaShare, rlWechatFriendShare, rlWechatShare, tvCancel, tvShareTitle, tvSina,
          tvWechat, tvWechatFriend, vLine);
    }
    // For example, if imageView and rlShare are found but rlSinaShare is not, id is
    // R.id.rlSinaShare when the block is left, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent ID in lookup order is reported, even if later ones are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
