/*
 * Binds the notice dialog layout, whose LinearLayout root must contain a close icon, an image, a
 * button label, a content text and a title. inflate builds the tree detached, attaches it to
 * parent if asked, then hands it to bind. bind looks up each child by ID in a fixed order and
 * throws at the first one absent. Only the root, ivClose, tvBtn, tvContent and tvTitle are kept as
 * public fields.
 */
package com.soltetec.widget.databinding;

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

import com.soltetec.widget.R;
import com.belromex.view.text.MediumBoldTextView;

public final class NoticeDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MediumBoldTextView tvBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final MediumBoldTextView tvTitle;

  public NoticeDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLayout,
      @NonNull ImageView ivClose, @NonNull AppCompatImageView ivImage,
      @NonNull MediumBoldTextView tvBtn, @NonNull TextView tvContent,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvBtn = tvBtn;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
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
    // Inflating with false keeps the return value the new root rather than parent; when
    // attachToParent is true, addView attaches it afterwards, so parent must be non-null then.
    View root = inflater.inflate(R.layout.notice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break out of this block leaves id
    // naming the first missing view, which the code after the block turns into the error message.
    missingId: {
      // The root itself serves as llLayout, so it needs no lookup, but the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llLayout = (LinearLayout) rootView;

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

      return new NoticeDialogBinding((LinearLayout) rootView, llLayout, ivClose, ivImage, tvBtn,
          tvContent, tvTitle);
    }
    // getResourceName gives the package-qualified name of the missing ID, for example a name
    // ending in "id/ivClose" when the close icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
