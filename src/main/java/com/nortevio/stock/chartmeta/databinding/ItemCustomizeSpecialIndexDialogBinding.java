/*
 * Builds a typed holder for the item_customize_special_index_dialog layout, either by inflating it
 * or by binding a view that already exists. Both inflate overloads end in bind. bind finds four
 * image views and the title text by id in a fixed order, and throws with the name of the first one
 * it cannot find. Only the root and the title text become fields.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;

public final class ItemCustomizeSpecialIndexDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvTitle;

  public ItemCustomizeSpecialIndexDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDragSetting, @NonNull ImageView ivGoIntroducePage,
      @NonNull ImageView ivRemoveTab, @NonNull ImageView ivVipTag, @NonNull RelativeLayout root,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomizeSpecialIndexDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomizeSpecialIndexDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can read layout params from it. Attaching waits for the
    // next step, so the returned view is the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_customize_special_index_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomizeSpecialIndexDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the id just tried, so the
    // error names the first missing view in lookup order. For example, if both iv_remove_tab and
    // tv_title are absent, the message ends in id/iv_remove_tab.
    missingId: {
      id = R.id.iv_drag_setting;
      ImageView ivDragSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivDragSetting == null) {
        break missingId;
      }

      id = R.id.iv_go_introduce_page;
      ImageView ivGoIntroducePage = ViewBindings.findChildViewById(rootView, id);
      if (ivGoIntroducePage == null) {
        break missingId;
      }

      id = R.id.iv_remove_tab;
      ImageView ivRemoveTab = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveTab == null) {
        break missingId;
      }

      id = R.id.iv_vip_tag;
      ImageView ivVipTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag == null) {
        break missingId;
      }

      // This cast runs before the title lookup, so a root of another type throws
      // ClassCastException even if tv_title is also missing.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCustomizeSpecialIndexDialogBinding((RelativeLayout) rootView, ivDragSetting,
          ivGoIntroducePage, ivRemoveTab, ivVipTag, root, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
