/*
 * Binds the meta_layout_share_view layout and exposes its children under two sets of names.
 * Descriptive fields (background, qrCode, teacher, title, titleText) are paired with ID-style
 * fields that point at the very same objects. bind looks up eight child IDs in order and throws on
 * the first that is absent. The constructor then assigns each found view to its descriptive field
 * and copies the reference into its alias.
 */
package com.soltetec.user.databinding;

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

import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.user.R;

public final class MetaLayoutShareViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.ivBg. It is the same object as ivBg and shareContent, so a change made
   * through any of the three names affects one view.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final ImageView teacher;

  @NonNull
  public final ImageView title;

  @NonNull
  public final MediumBoldTextView titleText;

  /**
   * Found under R.id.viewQr and typed as a plain View, so any view class at that ID passes bind.
   */
  @NonNull
  public final View qrCodeView;

  /**
   * The names MetaShareView uses (the layout ids): the same views as background, qrCode, teacher,
   * title and titleText.
   */
  @NonNull
  public final ConstraintLayout ivBg;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivTeacher;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final MediumBoldTextView tvTitle;

  /** Same view as background. */
  @NonNull
  public final ConstraintLayout shareContent;

  /**
   * Receives the views in the order bind looks them up.
   */
  public MetaLayoutShareViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull AppCompatImageView logo,
      @NonNull ImageView qrCode, @NonNull ImageView teacher, @NonNull ImageView tips,
      @NonNull ImageView title, @NonNull MediumBoldTextView titleText, @NonNull View qrCodeView) {
    this.rootView = rootView;
    this.background = background;
    this.qrCode = qrCode;
    this.teacher = teacher;
    this.title = title;
    this.titleText = titleText;
    this.qrCodeView = qrCodeView;
    // The aliases are copied references, not new views: ivBg == background, ivQrCode == qrCode,
    // ivTeacher == teacher, ivTitle == title and tvTitle == titleText.
    this.ivBg = background;
    this.ivQrCode = qrCode;
    this.ivTeacher = teacher;
    this.ivTitle = title;
    this.tvTitle = titleText;
    // Reads the background field assigned earlier in this constructor, so this line depends on
    // that assignment coming first.
    this.shareContent = this.background;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaLayoutShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaLayoutShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind gets the ConstraintLayout root. A non-null parent is
    // required only when attachToParent is true.
    View root = inflater.inflate(R.layout.meta_layout_share_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaLayoutShareViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
    missingId: {
      // The lookup order decides which ID is reported when several are absent. For example, a
      // layout missing both ivLogo and tvTitle reports ivLogo.
      id = R.id.ivBg;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.ivTeacher;
      ImageView teacher = ViewBindings.findChildViewById(rootView, id);
      if (teacher == null) {
        break missingId;
      }

      // ivTips must be present for bind to succeed.
      id = R.id.ivTips;
      ImageView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Must be a MediumBoldTextView, matching the declared type of both titleText and tvTitle.
      id = R.id.tvTitle;
      MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewQr;
      View qrCodeView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeView == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. A different root type throws ClassCastException.
      return new MetaLayoutShareViewBinding((ConstraintLayout) rootView, background, logo, qrCode,
          teacher, tips, title, titleText, qrCodeView);
    }
    // Reports the first missing view by its resource name instead of its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
