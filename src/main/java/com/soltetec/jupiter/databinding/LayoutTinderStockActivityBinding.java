/*
 * Binds layout_tinder_stock_activity, whose root must be a ConstraintLayout. bind checks eight
 * children in order and throws a NullPointerException naming the first one that is missing. The
 * constructor keeps five of the views it is passed as fields and looks up header_text again itself
 * with findViewById.
 */
package com.soltetec.jupiter.databinding;

import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.nortevio.appframework.widget.TitleBar;
import com.soltetec.base.widget.StatusBarView;
import com.soltetec.jupiter.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.newstar.module.select.fund.condition.selection.TinderStackLayout;

/**
 * Binds layout_tinder_stock_activity. Construction through bind happens only after all eight child
 * lookups have found a view.
 */
public final class LayoutTinderStockActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final TinderStackLayout stackLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final MediumBoldTextView whyBuyBuyTv;

  /**
   * giveUpIv and statusBar are accepted but not stored. Their only effect is that bind refuses to
   * build a binding when either one is absent.
   */
  public LayoutTinderStockActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView giveUpIv,
      @NonNull ProgressContent progressContent, @NonNull StatusBarView statusBar,
      @NonNull TinderStackLayout stackLayout, @NonNull TitleBar titleBar,
      @NonNull MediumBoldTextView whyBuyBuyTv) {
    this.rootView = rootView;
    // header_text is checked in bind but not passed in, so it is found again here. When the
    // binding comes from bind, the eighth check has already found a view with this id below the
    // root.
    this.headerText = rootView.findViewById(R.id.header_text);
    this.contentLayout = contentLayout;
    this.progressContent = progressContent;
    this.stackLayout = stackLayout;
    this.titleBar = titleBar;
    this.whyBuyBuyTv = whyBuyBuyTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTinderStockActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTinderStockActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching it; attachToParent true adds it to parent by hand,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tinder_stock_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTinderStockActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // There are eight lookups in a fixed order. The first null ends the block with id still
      // holding that lookup's id; later lookups are never tried.
      id = R.id.guideLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.image_view_3;
      ImageView giveUpIv = ViewBindings.findChildViewById(rootView, id);
      if (giveUpIv == null) {
        break missingId;
      }

      id = R.id.progress_content_5;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.stack_layout;
      TinderStackLayout stackLayout = ViewBindings.findChildViewById(rootView, id);
      if (stackLayout == null) {
        break missingId;
      }

      id = R.id.title_bar_4;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      MediumBoldTextView whyBuyBuyTv = ViewBindings.findChildViewById(rootView, id);
      if (whyBuyBuyTv == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // Field names differ from the ids: contentLayout comes from guideLayout and whyBuyBuyTv from
      // tvAgree.
      return new LayoutTinderStockActivityBinding((ConstraintLayout) rootView, contentLayout,
          giveUpIv, progressContent, statusBar, stackLayout, titleBar, whyBuyBuyTv);
    }
    // id still holds the failing lookup. For example, it is title_bar_4 when the first five
    // lookups passed and the title bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
