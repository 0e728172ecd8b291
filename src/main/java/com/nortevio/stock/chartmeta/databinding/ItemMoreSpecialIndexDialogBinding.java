/*
 * Binds the item_more_special_index_dialog layout: inflate builds the LinearLayout row, and bind
 * looks up the iv_add_tab, iv_go_introduce_page and iv_vip_tag images and then the tv_title text,
 * in that order, before building the binding. Of the found views, the binding exposes the title as
 * a field and the root through getRoot. A missing view ends the lookup at once and raises
 * NullPointerException naming it.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;

public final class ItemMoreSpecialIndexDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Text view found under R.id.tv_title; the field name drops the tv_ prefix that the resource ID
   * uses.
   */
  @NonNull
  public final TextView title;

  public ItemMoreSpecialIndexDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddTab, @NonNull ImageView ivGoIntroducePage,
      @NonNull ImageView ivVipTag, @NonNull LinearLayout root, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreSpecialIndexDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreSpecialIndexDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here keeps the inflater from adding the view, while parent still
    // supplies layout params; the explicit addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_more_special_index_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreSpecialIndexDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_add_tab;
      ImageView ivAddTab = ViewBindings.findChildViewById(rootView, id);
      if (ivAddTab == null) {
        break missingId;
      }

      id = R.id.iv_go_introduce_page;
      ImageView ivGoIntroducePage = ViewBindings.findChildViewById(rootView, id);
      if (ivGoIntroducePage == null) {
        break missingId;
      }

      id = R.id.iv_vip_tag;
      ImageView ivVipTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemMoreSpecialIndexDialogBinding((LinearLayout) rootView, ivAddTab,
          ivGoIntroducePage, ivVipTag, root, title);
    }
    // getResourceName turns the int ID left from the failed lookup into its package:id/entry name,
    // so an absent iv_vip_tag, for example, appears by name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
