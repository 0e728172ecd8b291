/*
 * Builds a typed holder of views for the activity_live_home_page layout. inflate turns the layout
 * into views and calls bind, which finds each required child by id in a fixed sequence and passes
 * them all to the constructor. The first missing id aborts with a NullPointerException that
 * carries the id's resource name. The root view is stored twice, as rootView and progressContent,
 * and several fields are renamed from their ids.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.nortevio.stock.vachart.widget.FixedRecycleView;
import com.soltetec.newstar.liveroom.R;
import com.soltetec.widget.drawable.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belromex.view.text.MediumBoldTextView;

public final class ActivityLiveHomePageBinding implements ViewBinding {
  @NonNull
  public final ProgressContent rootView;

  @NonNull
  public final LinearLayoutCompat bottomSheetLayout;

  @NonNull
  public final RoundedImageView headerAvatar;

  @NonNull
  public final AppCompatImageView headerBackground;

  @NonNull
  public final TextView headerDescription;

  @NonNull
  public final AppCompatImageView headerLiveBrackets;

  @NonNull
  public final AppCompatImageView headerLiveText;

  @NonNull
  public final RecyclerView headerTeacherList;

  @NonNull
  public final MediumBoldTextView headerTitle;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final FixedRecycleView recyclerPreList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RoundedImageView toolbarAvatar;

  @NonNull
  public final AppCompatImageView toolbarBack;

  @NonNull
  public final MediumBoldTextView toolbarTitle;

  /**
   * This field is typed only as View, so bind needs no cast for it and cannot fail with a type
   * error here.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final View indexView;

  /**
   * Twenty views are passed in, but only seventeen are stored; clBg, clToolbar and headerCl get no
   * field. Several fields also differ from their ids: headerBg is stored as headerBackground,
   * headerDes as headerDescription, smartLayout as smartRefreshLayout, vStatusBar as statusBarView
   * and viewIndex as indexView. Searching by the id name therefore will not find these fields.
   */
  public ActivityLiveHomePageBinding(@NonNull ProgressContent rootView,
      @NonNull LinearLayoutCompat bottomSheetLayout, @NonNull ConstraintLayout clBg,
      @NonNull ConstraintLayout clToolbar, @NonNull RoundedImageView headerAvatar,
      @NonNull AppCompatImageView headerBg, @NonNull ConstraintLayout headerCl,
      @NonNull TextView headerDes, @NonNull AppCompatImageView headerLiveBrackets,
      @NonNull AppCompatImageView headerLiveText, @NonNull RecyclerView headerTeacherList,
      @NonNull MediumBoldTextView headerTitle, @NonNull ProgressContent progressContent,
      @NonNull FixedRecycleView recyclerPreList, @NonNull SmartRefreshLayout smartLayout,
      @NonNull RoundedImageView toolbarAvatar, @NonNull AppCompatImageView toolbarBack,
      @NonNull MediumBoldTextView toolbarTitle, @NonNull View vStatusBar,
      @NonNull View viewIndex) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.headerAvatar = headerAvatar;
    this.headerBackground = headerBg;
    this.headerDescription = headerDes;
    this.headerLiveBrackets = headerLiveBrackets;
    this.headerLiveText = headerLiveText;
    this.headerTeacherList = headerTeacherList;
    this.headerTitle = headerTitle;
    this.progressContent = progressContent;
    this.recyclerPreList = recyclerPreList;
    this.smartRefreshLayout = smartLayout;
    this.toolbarAvatar = toolbarAvatar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.statusBarView = vStatusBar;
    this.indexView = viewIndex;
  }

  @Override
  @NonNull
  public ProgressContent getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself; the parent only shapes the layout params. Attaching
    // happens through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_live_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveHomePageBinding bind(@NonNull View rootView) {
    int id;
    // id is written before every lookup, so a break leaves it on the first missing child. If both
    // headerCl and toolbarTitle are absent, the exception names headerCl, since it comes first in
    // this order.
    missingId: {
      id = R.id.bottomSheetLayout;
      LinearLayoutCompat bottomSheetLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayout == null) {
        break missingId;
      }

      id = R.id.clBg;
      // clBg, clToolbar and headerCl must be present for bind to succeed, even though no field
      // keeps them.
      ConstraintLayout clBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.headerAvatar;
      RoundedImageView headerAvatar = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerAvatar == null) {
        break missingId;
      }

      id = R.id.headerBg;
      AppCompatImageView headerBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.headerCl;
      ConstraintLayout headerCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerCl == null) {
        break missingId;
      }

      id = R.id.headerDes;
      TextView headerDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerDes == null) {
        break missingId;
      }

      id = R.id.headerLiveBrackets;
      AppCompatImageView headerLiveBrackets = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerLiveBrackets == null) {
        break missingId;
      }

      id = R.id.headerLiveText;
      AppCompatImageView headerLiveText = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerLiveText == null) {
        break missingId;
      }

      id = R.id.headerTeacherList;
      RecyclerView headerTeacherList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (headerTeacherList == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      MediumBoldTextView headerTitle = (MediumBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // The root itself fills the progressContent slot by cast, because the child search does not
      // match the root. A root that is not a ProgressContent throws a ClassCastException here,
      // after the earlier lookups have passed.
      ProgressContent progressContent = (ProgressContent) rootView;

      id = R.id.recyclerPreList;
      FixedRecycleView recyclerPreList = (FixedRecycleView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerPreList == null) {
        break missingId;
      }

      id = R.id.smartLayout;
      SmartRefreshLayout smartLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.toolbarAvatar;
      RoundedImageView toolbarAvatar = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarAvatar == null) {
        break missingId;
      }

      id = R.id.toolbarBack;
      AppCompatImageView toolbarBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      MediumBoldTextView toolbarTitle = (MediumBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.vStatusBar;
      // A plain View lookup; any view class carrying this id satisfies it.
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      id = R.id.viewIndex;
      View viewIndex = ViewBindings.findChildViewById(rootView, id);
      if (viewIndex == null) {
        break missingId;
      }

      // The root is cast once more for the rootView parameter, so rootView and progressContent end
      // up as one object.
      return new ActivityLiveHomePageBinding((ProgressContent) rootView, bottomSheetLayout, clBg,
          clToolbar, headerAvatar, headerBg, headerCl, headerDes, headerLiveBrackets, headerLiveText,
          headerTeacherList, headerTitle, progressContent, recyclerPreList, smartLayout,
          toolbarAvatar, toolbarBack, toolbarTitle, vStatusBar, viewIndex);
    }
    // The message uses the full resource name of the id that was being searched when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
