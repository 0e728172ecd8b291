/*
 * Holds typed references to the views of the main title bar layout, so callers reach them without
 * repeated id lookups. Both inflate methods build the layout and pass its root to bind. bind
 * checks each required child by id in a fixed order, then hands the views it found to the
 * constructor. If any required child is absent, bind stops at that id and throws with its resource
 * name instead of returning a partly filled binding. The root is itself the container layout, so
 * rootView and llContainer refer to the same object.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.belromex.view.text.MediumBoldTextView;

public final class UiframeworkViewMainTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set in bind from the root itself rather than from a child lookup, so it is always the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final Group gpLogo;

  @NonNull
  public final Group gpMeIcon;

  @NonNull
  public final Group gpMoney;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView imgMoney;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final MediumBoldTextView tvAssets;

  @NonNull
  public final MediumBoldTextView tvMessageNum;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final View view;

  /**
   * Stores the passed views as given and does no lookups or null checks of its own, so the
   * non-null contract rests on bind or on a caller that builds the binding directly.
   */
  public UiframeworkViewMainTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llContainer, @NonNull Group gpLogo, @NonNull Group gpMeIcon,
      @NonNull Group gpMoney, @NonNull ImageView imgMessage, @NonNull ImageView imgMoney,
      @NonNull ImageView imgSlogan, @NonNull ImageView ivService, @NonNull ImageView ivSetting,
      @NonNull ImageView ivShare, @NonNull Space space, @NonNull MediumBoldTextView tvAssets,
      @NonNull MediumBoldTextView tvMessageNum, @NonNull TextView tvSlogan, @NonNull View view) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.gpLogo = gpLogo;
    this.gpMeIcon = gpMeIcon;
    this.gpMoney = gpMoney;
    this.imgMessage = imgMessage;
    this.imgMoney = imgMoney;
    this.ivService = ivService;
    this.ivSetting = ivSetting;
    this.ivShare = ivShare;
    this.tvAssets = tvAssets;
    this.tvMessageNum = tvMessageNum;
    this.tvSlogan = tvSlogan;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiframeworkViewMainTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The labelled block is the single failure exit: each failed lookup breaks past the return and
    // leaves id holding the id that was not found, which the code after the block turns into the
    // error message.
    missingId: {
      // Precondition: rootView must be a ConstraintLayout, or this cast throws ClassCastException
      // before any lookup runs.
      ConstraintLayout llContainer = (ConstraintLayout) rootView;
      // Lookup order decides which id is reported when several are absent; if both gpLogo and
      // tv_slogan are missing, only gpLogo is named, because the break happens at the first miss.
      id = R.id.gpLogo;
      // findChildViewById returns null when no view under rootView carries this id. Its generic
      // result takes the variable's type, so a view of another class under this id fails here with
      // ClassCastException rather than taking the missing-id path.
      Group gpLogo = ViewBindings.findChildViewById(rootView, id);
      if (gpLogo == null) {
        break missingId;
      }

      id = R.id.gpMeIcon;
      Group gpMeIcon = ViewBindings.findChildViewById(rootView, id);
      if (gpMeIcon == null) {
        break missingId;
      }

      id = R.id.gpMoney;
      Group gpMoney = ViewBindings.findChildViewById(rootView, id);
      if (gpMoney == null) {
        break missingId;
      }

      id = R.id.img_message;
      ImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.img_money;
      ImageView imgMoney = ViewBindings.findChildViewById(rootView, id);
      if (imgMoney == null) {
        break missingId;
      }

      id = R.id.img_slogan;
      ImageView imgSlogan = ViewBindings.findChildViewById(rootView, id);
      if (imgSlogan == null) {
        break missingId;
      }

      id = R.id.ivService;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_assets;
      MediumBoldTextView tvAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvAssets == null) {
        break missingId;
      }

      id = R.id.tv_message_num;
      MediumBoldTextView tvMessageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNum == null) {
        break missingId;
      }

      id = R.id.tv_slogan;
      TextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The second cast of the root cannot fail,
      // because the same cast already passed at the start.
      return new UiframeworkViewMainTitleBinding((ConstraintLayout) rootView, llContainer, gpLogo,
          gpMeIcon, gpMoney, imgMessage, imgMoney, imgSlogan, ivService, ivSetting, ivShare, space,
          tvAssets, tvMessageNum, tvSlogan, view);
    }
    // getResourceName gives the full package:type/name form of the id, so the message names the
    // missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static UiframeworkViewMainTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiframeworkViewMainTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than parent. A
    // non-null parent still supplies layout params for that root, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.uiframework_view_main_title, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; the view is attached before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
