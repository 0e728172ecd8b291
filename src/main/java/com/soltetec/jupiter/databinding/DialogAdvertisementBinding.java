/*
 * Inflates the dialog_advertisement layout and binds its card, image, progress and web views after
 * checking that seven children are present. bind resolves each id in turn and breaks to a shared
 * error path on the first null; otherwise it builds the binding around the root. Four views are
 * exposed twice: once under a descriptive field and once under a field named for the layout id,
 * and both fields of each pair refer to the same object. The view found under adCl is checked but
 * not stored.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.base.webview.FixedJSWebView;
import com.soltetec.widget.drawable.RoundedImageView;

public final class DialogAdvertisementBinding implements ViewBinding {
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * root
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView appImage;

  @NonNull
  public final RoundedImageView roundedImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final FixedJSWebView webView;

  /** The same views under their layout ids (adCard, adGifImage, adImage, web_view_2). */
  @NonNull
  public final CardView adCard;

  @NonNull
  public final AppCompatImageView adGifImage;

  @NonNull
  public final RoundedImageView adImage;

  @NonNull
  public final FixedJSWebView web;

  /**
   * contentLayout is received from bind but never assigned, so its only effect is that bind must
   * have found it.
   */
  public DialogAdvertisementBinding(@NonNull final ConstraintLayout rootLayout,
      @NonNull final CardView cardView, @NonNull final ConstraintLayout contentLayout,
      @NonNull final AppCompatImageView appImage, @NonNull final RoundedImageView roundedImage,
      @NonNull final ImageView imageView, @NonNull final ProgressContent progressContent,
      @NonNull final FixedJSWebView webView) {
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.appImage = appImage;
    this.roundedImage = roundedImage;
    this.imageView = imageView;
    this.progressContent = progressContent;
    this.webView = webView;
    // The alias fields hold the same references as the fields above, so a listener or visibility
    // change made through adCard is seen through cardView and the reverse. Because every field is
    // final, no pair can come to point at different views.
    this.adCard = cardView;
    this.adGifImage = appImage;
    this.adImage = roundedImage;
    this.web = webView;
  }

  @NonNull
  public static DialogAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToParent false and calling addView only on request keeps the returned
   * root as the layout's own root, which bind's cast relies on. Passing attachToParent true
   * requires a non-null parent.
   */
  @NonNull
  public static DialogAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_advertisement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdvertisementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in this fixed order and stop at the first missing view, so only one id is
    // reported. If both adImage and progress were absent, the error would name adImage.
    missingId: {
      id = R.id.adCard;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.adCl;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.adGifImage;
      AppCompatImageView appImage = ViewBindings.findChildViewById(rootView, id);
      if (appImage == null) {
        break missingId;
      }

      id = R.id.adImage;
      RoundedImageView roundedImage = ViewBindings.findChildViewById(rootView, id);
      if (roundedImage == null) {
        break missingId;
      }

      id = R.id.closeImage;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.web_view_2;
      FixedJSWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's top element must be a
      // ConstraintLayout, or a ClassCastException is thrown after all seven checks pass.
      return new DialogAdvertisementBinding((ConstraintLayout) rootView, cardView, contentLayout,
          appImage, roundedImage, imageView, progressContent, webView);
    }
    // id here is the value assigned just before the break, which is the first id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
