/*
 * Binds the views of the fragment_north_plate_data layout, whose root is a SmartRefreshLayout,
 * with all ids resolved through the com.soltetec.common.data R class imported here. inflate builds
 * the tree and passes it to bind, which looks up fifteen views below the root in a fixed order and
 * throws on the first one missing. The refresh layout is not looked up: it is the root itself,
 * taken by cast. The constructor receives that root twice, as rootRefresh and refreshLayout, so
 * both fields and getRoot give one object.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.newstar.module.quote.quote.quotelist.widget.NewHorizontalScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentNorthPlateDataBinding implements ViewBinding {
  /**
   * The same object as refreshLayout, because bind passes the root for both.
   */
  @NonNull
  public final SmartRefreshLayout rootRefresh;

  /**
   * Found under R.id.cyreNex.
   */
  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Found under R.id.rlEmpty.
   */
  @NonNull
  public final RelativeLayout tabRelativeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NewHorizontalScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * titleText and subtitleText are the views under R.id.tvBuy and R.id.tvIntroduce.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView tvName;

  /**
   * priceText, changeText, volumeText and turnoverText are the views under R.id.tvNet,
   * R.id.tvPercent, R.id.tvPirce and R.id.tvSell, in that order.
   */
  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final TextView volumeText;

  @NonNull
  public final TextView turnoverText;

  /**
   * Found under R.id.tvTotal.
   */
  @NonNull
  public final TextView tvText;

  public FragmentNorthPlateDataBinding(@NonNull SmartRefreshLayout rootRefresh,
      @NonNull LinearLayout spareLayout, @NonNull LinearLayout listLayout,
      @NonNull LinearLayout headerLayout, @NonNull RelativeLayout tabRelativeLayout,
      @NonNull RecyclerView recyclerView, @NonNull NewHorizontalScrollView scrollView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView tvName, @NonNull TextView priceText,
      @NonNull TextView changeText, @NonNull TextView volumeText, @NonNull TextView turnoverText,
      @NonNull MediumBoldTextView tvTitle, @NonNull TextView tvText) {
    this.rootRefresh = rootRefresh;
    this.headerLayout = headerLayout;
    this.tabRelativeLayout = tabRelativeLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tvName = tvName;
    this.priceText = priceText;
    this.changeText = changeText;
    this.volumeText = volumeText;
    this.turnoverText = turnoverText;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Returns the same SmartRefreshLayout that refreshLayout holds.
    return rootRefresh;
  }

  @NonNull
  public static FragmentNorthPlateDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNorthPlateDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters; the addView below does
    // the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_north_plate_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNorthPlateDataBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A null lookup breaks to the throw below with id set to that view. If llHot and llTitle are
    // found but cyreNex is not, the message names cyreNex and no later view is searched for.
    missingId: {
      id = R.id.llHot;
      LinearLayout spareLayout = ViewBindings.findChildViewById(rootView, id);
      if (spareLayout == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.cyreNex;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.rlEmpty;
      RelativeLayout tabRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabRelativeLayout == null) {
        break missingId;
      }

      id = R.id.rvHot;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollTitle;
      NewHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root's own refresh layout is taken
      // by cast instead, which throws ClassCastException if the layout's root is another type. id
      // keeps the scrollTitle value here, but every later lookup sets it again before any break.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tvBuy;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The id comes from the shared com.soltetec.common.data R class.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNet;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView changeText = ViewBindings.findChildViewById(rootView, id);
      if (changeText == null) {
        break missingId;
      }

      // The view found here fills volumeText.
      id = R.id.tvPirce;
      TextView volumeText = ViewBindings.findChildViewById(rootView, id);
      if (volumeText == null) {
        break missingId;
      }

      id = R.id.tvSell;
      TextView turnoverText = ViewBindings.findChildViewById(rootView, id);
      if (turnoverText == null) {
        break missingId;
      }

      // The id comes from the shared com.soltetec.common.data R class, and the view must be a
      // MediumBoldTextView.
      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // refreshLayout is passed both first and eighth, so rootRefresh and refreshLayout end up as
      // one object. Many arguments share the TextView type, so a reordering would still compile
      // but put views under the wrong fields.
      return new FragmentNorthPlateDataBinding(refreshLayout, spareLayout,
          listLayout, headerLayout, tabRelativeLayout, recyclerView, scrollView, refreshLayout,
          titleText, subtitleText, tvName, priceText, changeText, volumeText, turnoverText, tvTitle,
          tvText);
    }
    // getResourceName gives the id's package:type/entry name, which the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
