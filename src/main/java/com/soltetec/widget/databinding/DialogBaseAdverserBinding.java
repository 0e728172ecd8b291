/*
 * Binds the dialog_base_adverser layout, a ConstraintLayout with two bottom dividers, an iv_qrcode
 * image, copy-name and save-QR rows with icons and labels, a phone text and a bold title. Views
 * are created by inflate, which always finishes in bind, or supplied to bind directly. bind looks
 * up eleven required children in a fixed order, stops at the first missing one and reports its
 * resource name. The two dividers and three text views become fields; the images, rows and title
 * must exist but are not reachable from the binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.widget.R;
import com.belromex.view.text.MediumBoldTextView;

public final class DialogBaseAdverserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerBottomCenter;

  @NonNull
  public final TextView tvAdverserPhone;

  @NonNull
  public final TextView tvCopyName;

  @NonNull
  public final TextView tvSaveQrcode;

  /**
   * Parameters follow the same order as the lookups in bind, which is alphabetical by id.
   */
  public DialogBaseAdverserBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerBottom, @NonNull View dividerBottomCenter,
      @NonNull ImageView ivCopyName, @NonNull AppCompatImageView ivQrcode,
      @NonNull ImageView ivSaveQrcode, @NonNull LinearLayout llCopyName,
      @NonNull LinearLayout llSaveQrcode, @NonNull TextView tvAdverserPhone,
      @NonNull TextView tvCopyName, @NonNull TextView tvSaveQrcode,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.dividerBottomCenter = dividerBottomCenter;
    this.tvAdverserPhone = tvAdverserPhone;
    this.tvCopyName = tvCopyName;
    this.tvSaveQrcode = tvSaveQrcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseAdverserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseAdverserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; the root receives layout params from parent when one is
    // passed, and is added by addView only if attachToParent is true, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_base_adverser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseAdverserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_bottom_center;
      View dividerBottomCenter = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottomCenter == null) {
        break missingId;
      }

      id = R.id.iv_copy_name;
      // The declared type of each local forces a cast on the found view, so an id that belongs to
      // a different widget class in the layout fails with ClassCastException rather than the
      // missing-view error.
      ImageView ivCopyName = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyName == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      AppCompatImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_save_qrcode;
      ImageView ivSaveQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveQrcode == null) {
        break missingId;
      }

      id = R.id.ll_copy_name;
      LinearLayout llCopyName = ViewBindings.findChildViewById(rootView, id);
      if (llCopyName == null) {
        break missingId;
      }

      id = R.id.ll_save_qrcode;
      LinearLayout llSaveQrcode = ViewBindings.findChildViewById(rootView, id);
      if (llSaveQrcode == null) {
        break missingId;
      }

      id = R.id.tv_adverser_phone;
      TextView tvAdverserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAdverserPhone == null) {
        break missingId;
      }

      id = R.id.tv_copy_name;
      TextView tvCopyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyName == null) {
        break missingId;
      }

      id = R.id.tv_save_qrcode;
      TextView tvSaveQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveQrcode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all eleven views were found.
      return new DialogBaseAdverserBinding((ConstraintLayout) rootView, dividerBottom,
          dividerBottomCenter, ivCopyName, ivQrcode, ivSaveQrcode, llCopyName, llSaveQrcode,
          tvAdverserPhone, tvCopyName, tvSaveQrcode, tvTitle);
    }
    // getResourceName turns the int id into its package:type/name form, so the message identifies
    // which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
