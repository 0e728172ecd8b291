/*
 * Gives typed access to the notice_dialog layout: a LinearLayout holding a close image, a main
 * image, a button-styled text, a content text and a title. inflate creates the tree detached, adds
 * it to parent if asked, and passes the root to bind. bind requires all five children, in order,
 * before building the binding. The root and tvContent are kept as fields for callers.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.belromex.view.text.MediumBoldTextView;

public final class NoticeDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Content text view located by R.id.tvContent, fourth in bind's lookup order.
   */
  @NonNull
  public final TextView tvContent;

  public NoticeDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull ImageView ivClose, @NonNull AppCompatImageView ivImage,
      @NonNull MediumBoldTextView tvBtn, @NonNull TextView tvContent,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the LinearLayout root instead of parent, and
    // bind's casts depend on that.
    View root = inflater.inflate(R.layout.notice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: ivClose, ivImage, tvBtn, tvContent, tvTitle. If tvBtn and tvTitle
    // are both missing, only tvBtn is reported, because the first break skips the rest.
    missingId: {
      // The root is cast first, so a root of another type fails with ClassCastException before any
      // child lookup.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      MediumBoldTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NoticeDialogBinding((LinearLayout) rootView, rootLayout, ivClose, ivImage, tvBtn,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
