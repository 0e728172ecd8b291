/*
 * Holds typed references to the views of the fragment_preview_share layout: a LinearLayout root
 * and six children. inflate inflates the layout unattached, adds it to the parent if asked, then
 * calls bind. bind looks up each child by id in a fixed order and builds the binding only when all
 * are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.soltetec.newstar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.R;

/**
 * Binds fragment_preview_share: the preview of the picture to share, the three share actions and cancel.
 */
public final class FragmentPreviewShareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout sharePreviewLayout;

  @NonNull
  public final ImageView sharePreviewImage;

  @NonNull
  public final LinearLayout wechatLayout;

  @NonNull
  public final LinearLayout circleLayout;

  @NonNull
  public final LinearLayout saveLayout;

  @NonNull
  public final TextView cancelText;

  public FragmentPreviewShareBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout sharePreviewLayout, @NonNull ImageView sharePreviewImage,
      @NonNull LinearLayout wechatLayout, @NonNull LinearLayout circleLayout,
      @NonNull LinearLayout saveLayout, @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.sharePreviewLayout = sharePreviewLayout;
    this.sharePreviewImage = sharePreviewImage;
    this.wechatLayout = wechatLayout;
    this.circleLayout = circleLayout;
    this.saveLayout = saveLayout;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_preview_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewShareBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its id.
    int id;
    // Any failed lookup breaks out of this labelled block with id holding the missing view's id.
    // The code after the block therefore runs only on failure.
    missingId: {
      id = R.id.share_preview_layout;
      FrameLayout sharePreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (sharePreviewLayout == null) {
        break missingId;
      }

      id = R.id.share_preview_image;
      ImageView sharePreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (sharePreviewImage == null) {
        break missingId;
      }

      id = R.id.wechat_layout;
      LinearLayout wechatLayout = ViewBindings.findChildViewById(rootView, id);
      if (wechatLayout == null) {
        break missingId;
      }

      id = R.id.circle_layout;
      LinearLayout circleLayout = ViewBindings.findChildViewById(rootView, id);
      if (circleLayout == null) {
        break missingId;
      }

      id = R.id.save_layout;
      LinearLayout saveLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveLayout == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of another view type throws
      // ClassCastException.
      return new FragmentPreviewShareBinding((LinearLayout) rootView, sharePreviewLayout, sharePreviewImage, wechatLayout, circleLayout, saveLayout, cancelText);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
