/*
 * Binds layout optional_hot_recommend_item_layout, a LinearLayout root with six typed child views,
 * to final fields. inflate builds the tree and calls bind, which resolves the ids in a fixed order
 * and throws naming the first missing one. MediumBoldTextView here comes from
 * com.belromex.view.text, a different class from the one with the same simple name in
 * com.soltetec.newstar.base.support.widget.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontTextView;
import com.belromex.view.text.MediumBoldTextView;

public final class OptionalHotRecommendItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontTextView changeText;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MediumBoldTextView priceText;

  @NonNull
  public final FontTextView subtitleText;

  @NonNull
  public final AppCompatTextView tagText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters come in a different order from the field declarations, and bind passes them by
   * position; changeText and subtitleText share the FontTextView type, so swapping those two would
   * compile and bind the wrong views.
   */
  public OptionalHotRecommendItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull AppCompatImageView icon,
      @NonNull FontTextView changeText, @NonNull AppCompatTextView tagText,
      @NonNull MediumBoldTextView priceText, @NonNull FontTextView subtitleText) {
    this.rootView = rootView;
    this.changeText = changeText;
    this.icon = icon;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
    this.tagText = tagText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionalHotRecommendItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionalHotRecommendItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since addView is called on it after the
    // unattached inflate.
    View root = inflater.inflate(R.layout.optional_hot_recommend_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionalHotRecommendItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in the order allInOptional, iv_optional_hint, tvPercent, tag_text,
      // tvStockName, tvSymbol; with tvPercent and tvSymbol both absent, the message names
      // tvPercent.
      id = R.id.allInOptional;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.iv_optional_hint;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      FontTextView changeText = ViewBindings.findChildViewById(rootView, id);
      if (changeText == null) {
        break missingId;
      }

      id = R.id.tag_text;
      AppCompatTextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // priceText is bound to id tvStockName, titleText to allInOptional and subtitleText to
      // tvSymbol, so look up by id rather than field name when changing the layout.
      id = R.id.tvStockName;
      MediumBoldTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      FontTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new OptionalHotRecommendItemLayoutBinding((LinearLayout) rootView, titleText, icon,
          changeText, tagText, priceText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
