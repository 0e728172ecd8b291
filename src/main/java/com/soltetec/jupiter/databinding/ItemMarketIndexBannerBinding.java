/*
 * Inflates item_market_index_banner and requires seven child views under its ConstraintLayout
 * root. It exposes the root and five of those views as public final fields. Both inflate overloads
 * lead to bind, which searches for the ids in a fixed order. bind either returns a fully built
 * binding or throws NullPointerException naming the first id it could not find. icon and
 * imageArrow hold one AppCompatImageView, so changes made through either name show in both.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class ItemMarketIndexBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MediumBoldTextView titleText;

  @NonNull
  public final FontTextView valueText;

  @NonNull
  public final FontTextView changeText;

  @NonNull
  public final FontTextView subText;

  /**
   * The same view as {@link #icon} (id imageArrow), under the name the banner adapter reads.
   */
  @NonNull
  public final AppCompatImageView imageArrow;

  public ItemMarketIndexBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull LinearLayout layoutContainer,
      @NonNull AppCompatTextView tvMedal, @NonNull MediumBoldTextView titleText,
      @NonNull FontTextView valueText, @NonNull FontTextView changeText,
      @NonNull FontTextView subText) {
    this.rootView = rootView;
    this.icon = icon;
    this.imageArrow = icon;
    this.titleText = titleText;
    this.valueText = valueText;
    this.changeText = changeText;
    this.subText = subText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketIndexBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketIndexBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater.inflate returns the parent, not the new view, when it attaches. Attaching
    // separately below keeps root pointing at the inflated layout that bind needs. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_market_index_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketIndexBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id gets reported. If both imageArrow and sub_text are
      // missing, the exception names imageArrow.
      id = R.id.imageArrow;
      // findChildViewById is generic, so this assignment casts the found view. A view of another
      // class under this id throws ClassCastException instead of the NullPointerException below.
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout_parent;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.textLabel;
      AppCompatTextView tvMedal = ViewBindings.findChildViewById(rootView, id);
      if (tvMedal == null) {
        break missingId;
      }

      id = R.id.title_text_4;
      MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.value_text_3;
      FontTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.change_text_2;
      FontTextView changeText = ViewBindings.findChildViewById(rootView, id);
      if (changeText == null) {
        break missingId;
      }

      id = R.id.sub_text;
      FontTextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      // Reached only when all seven lookups return non-null views. The root cast needs the layout
      // root to be a ConstraintLayout.
      return new ItemMarketIndexBannerBinding((ConstraintLayout) rootView, icon, layoutContainer,
          tvMedal, titleText, valueText, changeText, subText);
    }
    // getResourceName turns the integer id into its package:type/entry name, which becomes the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
