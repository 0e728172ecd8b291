/*
 * Binds the meta_fragment_share layout: a RelativeLayout root holding a preview area, several
 * share rows with their labels, a cancel label and a divider line. bind looks up fifteen child IDs
 * in a fixed order, stops at the first one absent and throws naming it. Otherwise it passes every
 * found view, plus the root a second time as sharePreviewLayout, to the constructor. The
 * constructor stores the root, the preview container, the six labels and the line as public
 * fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.user.R;

public final class MetaFragmentShareBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found under R.id.share_preview. This is a different object from the root, which bind passes
   * separately as sharePreviewLayout.
   */
  @NonNull
  public final RelativeLayout sharePreview;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView shareTitleText;

  @NonNull
  public final TextView sinaText;

  @NonNull
  public final TextView wechatText;

  @NonNull
  public final TextView wechatFriendText;

  /**
   * Looked up as a plain View under R.id.v_line, so any view class at that ID satisfies bind.
   */
  @NonNull
  public final View line;

  /**
   * Parameters follow the order in which bind finds the views, with sharePreviewLayout placed
   * between sharePreview and cancelText.
   */
  public MetaFragmentShareBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView preViewImage, @NonNull ConstraintLayout previewLayout,
      @NonNull RelativeLayout rlSaveShare, @NonNull RelativeLayout rlSinaShare,
      @NonNull RelativeLayout rlWechatFriendShare, @NonNull RelativeLayout rlWechatShare,
      @NonNull RelativeLayout shareBottom, @NonNull RelativeLayout sharePreview,
      @NonNull RelativeLayout sharePreviewLayout, @NonNull TextView cancelText,
      @NonNull TextView saveText, @NonNull TextView shareTitleText, @NonNull TextView sinaText,
      @NonNull TextView wechatText, @NonNull TextView wechatFriendText, @NonNull View line) {
    this.rootView = rootView;
    this.sharePreview = sharePreview;
    this.cancelText = cancelText;
    this.saveText = saveText;
    this.shareTitleText = shareTitleText;
    this.sinaText = sinaText;
    this.wechatText = wechatText;
    this.wechatFriendText = wechatFriendText;
    this.line = line;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaFragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaFragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and bind always receives
    // the inflated RelativeLayout root.
    View root = inflater.inflate(R.layout.meta_fragment_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaFragmentShareBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
    // Each step sets id first, so whichever lookup breaks out leaves id naming that view. If
    // several are absent, only the earliest in this order is reported.
    missingId: {
      // The preview image and preview layout are checked first, then the four share rows,
      // share_bottom and share_preview, then the labels and the line.
      id = R.id.preViewImage;
      AppCompatImageView preViewImage = ViewBindings.findChildViewById(rootView, id);
      if (preViewImage == null) {
        break missingId;
      }

      id = R.id.previewLayout;
      ConstraintLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.rl_save_share;
      RelativeLayout rlSaveShare = ViewBindings.findChildViewById(rootView, id);
      if (rlSaveShare == null) {
        break missingId;
      }

      id = R.id.rl_sina_share;
      RelativeLayout rlSinaShare = ViewBindings.findChildViewById(rootView, id);
      if (rlSinaShare == null) {
        break missingId;
      }

      id = R.id.rl_wechat_friend_share;
      RelativeLayout rlWechatFriendShare = ViewBindings.findChildViewById(rootView, id);
      if (rlWechatFriendShare == null) {
        break missingId;
      }

      id = R.id.rl_wechat_share;
      RelativeLayout rlWechatShare = ViewBindings.findChildViewById(rootView, id);
      if (rlWechatShare == null) {
        break missingId;
      }

      id = R.id.share_bottom;
      RelativeLayout shareBottom = ViewBindings.findChildViewById(rootView, id);
      if (shareBottom == null) {
        break missingId;
      }

      id = R.id.share_preview;
      RelativeLayout sharePreview = ViewBindings.findChildViewById(rootView, id);
      if (sharePreview == null) {
        break missingId;
      }

      // This step does no lookup: the root is reused as sharePreviewLayout, so id is not updated
      // and this step is never the one reported missing. A root that is not a RelativeLayout
      // throws ClassCastException here, before the label lookups run.
      RelativeLayout sharePreviewLayout = (RelativeLayout) rootView;

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView shareTitleText = ViewBindings.findChildViewById(rootView, id);
      if (shareTitleText == null) {
        break missingId;
      }

      id = R.id.tv_sina;
      TextView sinaText = ViewBindings.findChildViewById(rootView, id);
      if (sinaText == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView wechatText = ViewBindings.findChildViewById(rootView, id);
      if (wechatText == null) {
        break missingId;
      }

      id = R.id.tv_wechat_friend;
      TextView wechatFriendText = ViewBindings.findChildViewById(rootView, id);
      if (wechatFriendText == null) {
        break missingId;
      }

      // The last check. Only after v_line is found has every one of the fifteen IDs been
      // confirmed.
      id = R.id.v_line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout again for rootView, so rootView and sharePreviewLayout
      // refer to the same object.
      return new MetaFragmentShareBinding((RelativeLayout) rootView, preViewImage, previewLayout,
          rlSaveShare, rlSinaShare, rlWechatFriendShare, rlWechatShare, shareBottom, sharePreview,
          sharePreviewLayout, cancelText, saveText, shareTitleText, sinaText, wechatText,
          wechatFriendText, line);
    }
    // Turns the numeric ID left by the failed lookup into its resource name, for example
    // package:id/tv_save when the save label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
