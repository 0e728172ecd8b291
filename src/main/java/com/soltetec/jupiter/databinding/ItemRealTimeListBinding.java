/*
 * Binds the item_real_time_list layout, using the R class from com.soltetec.common.data, to a
 * ConstraintLayout root. bind checks twelve child ids in a fixed order and throws a
 * NullPointerException naming the first absent one; otherwise it passes the found views to the
 * constructor. The constructor stores most of them under two field names each. It also fills four
 * more fields with plain findViewById calls that bind does not check, so those four are null when
 * the layout lacks their ids.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.widget.divider.DividerDashView;
import com.soltetec.widget.drawable.RoundedImageView;
import com.soltetec.widget.imageview.pool.ImagePoolLayout;
import com.soltetec.widget.text.ExpandableTextViewWithImage;

public final class ItemRealTimeListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView attentImg;

  @NonNull
  public final FontTextView contentTime;

  @NonNull
  public final ExpandableTextViewWithImage descTv;

  @NonNull
  public final RecyclerView itemRecycler;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final ImagePoolLayout ivLayoutPicture;

  /**
   * Holds the RelativeLayout with id flImage.
   */
  @NonNull
  public final RelativeLayout layoutContent;

  /**
   * Set to the root ConstraintLayout rather than a child, because bind passes the root for this
   * argument.
   */
  @NonNull
  public final ConstraintLayout layoutTime;

  /**
   * Holds the AppCompatImageView found under id ivShare.
   */
  @NonNull
  public final AppCompatImageView masterIcon;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final DividerDashView stockChart;

  /** Same view as descTv. */
  @NonNull
  public final ExpandableTextViewWithImage expandableText;

  /** Same view as itemRecycler. */
  @NonNull
  public final RecyclerView rvStock;

  /** Same view as ivLayoutPicture. */
  @NonNull
  public final ImagePoolLayout rvImages;

  /** Same view as stockChart. */
  @NonNull
  public final DividerDashView dividerView;

  /** Same view as contentTime. */
  @NonNull
  public final FontTextView timeText;

  /** Same view as layoutContent. */
  @NonNull
  public final RelativeLayout flImage;

  /** Same view as ivIcon. */
  @NonNull
  public final RoundedImageView ivOne;

  /**
   * Looked up in the constructor and not checked in bind, so it is null when the layout has no
   * body_layout view. The same holds for tvInfo, ivShare and avatarImage below.
   */
  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final TextView tvInfo;

  /**
   * Looked up by id iv_share, which is a different id from the ivShare id whose view bind stores
   * as masterIcon.
   */
  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView avatarImage;

  /**
   * layoutTop and nickNameSpace must be found in bind but are not stored by this constructor.
   */
  public ItemRealTimeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout layoutContent, @NonNull ImageView attentImg,
      @NonNull RoundedImageView ivIcon, @NonNull AppCompatImageView masterIcon,
      @NonNull DividerDashView stockChart, @NonNull ConstraintLayout layoutTime,
      @NonNull RelativeLayout layoutTop, @NonNull ImagePoolLayout ivLayoutPicture,
      @NonNull RecyclerView itemRecycler, @NonNull Space nickNameSpace,
      @NonNull ExpandableTextViewWithImage descTv, @NonNull TextView nickName,
      @NonNull FontTextView contentTime) {
    this.rootView = rootView;
    this.attentImg = attentImg;
    this.contentTime = contentTime;
    this.descTv = descTv;
    this.itemRecycler = itemRecycler;
    this.ivIcon = ivIcon;
    this.ivLayoutPicture = ivLayoutPicture;
    this.layoutContent = layoutContent;
    this.layoutTime = layoutTime;
    this.masterIcon = masterIcon;
    this.nickName = nickName;
    this.stockChart = stockChart;
    this.expandableText = this.descTv;
    this.rvStock = this.itemRecycler;
    this.rvImages = this.ivLayoutPicture;
    this.dividerView = this.stockChart;
    this.timeText = this.contentTime;
    this.flImage = this.layoutContent;
    this.ivOne = this.ivIcon;
    // These four lookups search the whole tree under rootView and may return null. A view of the
    // wrong type at any of these ids throws ClassCastException on assignment here.
    this.bodyLayout = rootView.findViewById(R.id.body_layout);
    this.tvInfo = rootView.findViewById(R.id.tv_info);
    this.ivShare = rootView.findViewById(R.id.iv_share);
    this.avatarImage = rootView.findViewById(R.id.avatar_image);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRealTimeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRealTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_real_time_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRealTimeListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // id holds the id of the lookup in progress, so the exception names the first of the twelve
    // ids, starting with flImage, that is not found.
    missingId: {
      id = R.id.flImage;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.attent_img;
      ImageView attentImg = ViewBindings.findChildViewById(rootView, id);
      if (attentImg == null) {
        break missingId;
      }

      id = R.id.iv_icon_3;
      RoundedImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The view with id ivShare is bound as masterIcon.
      id = R.id.ivShare;
      AppCompatImageView masterIcon = ViewBindings.findChildViewById(rootView, id);
      if (masterIcon == null) {
        break missingId;
      }

      id = R.id.stock_chart;
      DividerDashView stockChart = ViewBindings.findChildViewById(rootView, id);
      if (stockChart == null) {
        break missingId;
      }

      // layoutTime is a cast of the root, not a lookup, so it cannot take the missing-view path. A
      // root that is not a ConstraintLayout throws ClassCastException here, after the first five
      // lookups have passed.
      ConstraintLayout layoutTime = (ConstraintLayout) rootView;

      id = R.id.rlStock;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.iv_layout_picture;
      ImagePoolLayout ivLayoutPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivLayoutPicture == null) {
        break missingId;
      }

      id = R.id.recycler_view_17;
      RecyclerView itemRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemRecycler == null) {
        break missingId;
      }

      id = R.id.nick_name_space;
      Space nickNameSpace = ViewBindings.findChildViewById(rootView, id);
      if (nickNameSpace == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ExpandableTextViewWithImage descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      FontTextView contentTime = ViewBindings.findChildViewById(rootView, id);
      if (contentTime == null) {
        break missingId;
      }

      // layoutTime is passed both as the root and as the layoutTime argument, so getRoot() and
      // layoutTime return the same object.
      return new ItemRealTimeListBinding(layoutTime, layoutContent, attentImg, ivIcon,
          masterIcon, stockChart, layoutTime, layoutTop, ivLayoutPicture, itemRecycler,
          nickNameSpace, descTv, nickName, contentTime);
    }
    // getResourceName converts the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
