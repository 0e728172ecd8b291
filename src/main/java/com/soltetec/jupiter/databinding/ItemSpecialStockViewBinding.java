/*
 * Wraps the item_special_stock_view layout so callers reach its views through typed fields instead
 * of repeated lookups. Both inflate overloads create the view tree and pass its root to bind. bind
 * looks up each required child by id, in a fixed order, and only builds the binding when all of
 * them are found; otherwise it throws naming the first id it could not find. The layout and id
 * constants resolve through com.soltetec.common.data.R rather than the jupiter R class.
 */
package com.soltetec.jupiter.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.arch.widget.CommonTitleView;
import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.newstar.module.special.NewHorizontalScrollView;
import com.soltetec.meta.databinding.CommonEmptyWhiteLayoutBinding;

/**
 * Holds the LinearLayout root and the views callers work with after binding; instances come from
 * bind, either directly or through inflate.
 */
public final class ItemSpecialStockViewBinding implements ViewBinding {
  /**
   * Root of the item. bind fills it by casting the passed view to LinearLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Filled from the view with id image_subscribe.
   */
  @NonNull
  public final AppCompatImageView closeIcon;

  /**
   * Filled from tv_name.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Filled from tv_see_more.
   */
  @NonNull
  public final TextView subtitleText;

  /**
   * priceText through timeText map in order to tv_value_1 through tv_value_5.
   */
  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final TextView volumeText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView timeText;

  /**
   * Receives the views in the same order bind finds them. bind calls it only after every lookup
   * succeeded, so each argument is non-null there.
   */
  public ItemSpecialStockViewBinding(@NonNull LinearLayout rootLayout,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatImageView leftIcon, @NonNull CommonEmptyWhiteLayoutBinding emptyBinding,
      @NonNull AppCompatImageView closeIcon, @NonNull ImageView arrowIcon,
      @NonNull LinearLayout tagLayout, @NonNull LinearLayout changeLayout,
      @NonNull LinearLayout statsLayout, @NonNull RecyclerView topList,
      @NonNull RecyclerView bottomList, @NonNull NewHorizontalScrollView scrollView,
      @NonNull CommonTitleView titleView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull MediumBoldTextView firstBoldText,
      @NonNull MediumBoldTextView secondBoldText, @NonNull FontTextView dateText,
      @NonNull TextView priceText, @NonNull TextView changeText, @NonNull TextView volumeText,
      @NonNull TextView amountText, @NonNull TextView timeText) {
    this.rootLayout = rootLayout;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.changeText = changeText;
    this.volumeText = volumeText;
    this.amountText = amountText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemSpecialStockViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialStockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from parent
    // while leaving the adding to the check below.
    View root = inflater.inflate(R.layout.item_special_stock_view, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of rootView and returns a binding over them, or throws
   * NullPointerException naming the first id that has no view.
   */
  @NonNull
  public static ItemSpecialStockViewBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so when a lookup misses, the break leaves it
    // on that id for the error message.
    int id;
    // Any miss jumps past the return to the throw below. Only the first missing id in lookup order
    // is reported: if tv_name and tv_see_more are both absent, the message names only tv_name.
    missingId: {
      id = R.id.header_layout_3;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.content_layout_7;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.coverImage;
      AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.layout_empty_white;
      View layoutEmptyWhite = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyWhite == null) {
        break missingId;
      }
      // Wraps the found container in its own binding class before the remaining lookups run, so
      // that nested layout is handled by CommonEmptyWhiteLayoutBinding.bind.
      CommonEmptyWhiteLayoutBinding binding_layoutEmptyWhite = CommonEmptyWhiteLayoutBinding.bind(layoutEmptyWhite);

      id = R.id.image_subscribe;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.tag_layout_2;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.change_layout;
      LinearLayout changeLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeLayout == null) {
        break missingId;
      }

      id = R.id.ll_title_layout;
      LinearLayout statsLayout = ViewBindings.findChildViewById(rootView, id);
      if (statsLayout == null) {
        break missingId;
      }

      id = R.id.top_list_2;
      RecyclerView topList = ViewBindings.findChildViewById(rootView, id);
      if (topList == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView bottomList = ViewBindings.findChildViewById(rootView, id);
      if (bottomList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NewHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_view_6;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_see_more;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.first_bold_text;
      MediumBoldTextView firstBoldText = ViewBindings.findChildViewById(rootView, id);
      if (firstBoldText == null) {
        break missingId;
      }

      id = R.id.tv_text_title;
      MediumBoldTextView secondBoldText = ViewBindings.findChildViewById(rootView, id);
      if (secondBoldText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_value_1;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_value_2;
      TextView changeText = ViewBindings.findChildViewById(rootView, id);
      if (changeText == null) {
        break missingId;
      }

      id = R.id.tv_value_3;
      TextView volumeText = ViewBindings.findChildViewById(rootView, id);
      if (volumeText == null) {
        break missingId;
      }

      id = R.id.tv_value_4;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tv_value_5;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Reached only when all the lookups above found a view.
      return new ItemSpecialStockViewBinding((LinearLayout) rootView, headerLayout,
          contentLayout, leftIcon, binding_layoutEmptyWhite, closeIcon, arrowIcon, tagLayout,
          changeLayout, statsLayout, topList, bottomList, scrollView, titleView, titleText,
          subtitleText, firstBoldText, secondBoldText, dateText, priceText, changeText, volumeText,
          amountText, timeText);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
