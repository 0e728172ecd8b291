/*
 * Binds the item_period_select layout, whose root is a LinearLayout, for code that inflates or
 * reuses it. The inflate overloads build the tree and defer to bind. bind requires thirteen child
 * ids in the order they are written and leaves the labeled block at the first one not found,
 * reporting it through a NullPointerException. Only after every check passes is the root cast and
 * the holder created, exposing the root and viewLine as fields.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class ItemPeriodSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View viewLine;

  /**
   * Receives every view that bind verified, and assigns only rootView and viewLine to fields.
   */
  public ItemPeriodSelectBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frParentRoot, @NonNull ImageView imgContractLayout,
      @NonNull LinearLayout llGroupInfo1, @NonNull LinearLayout llGroupInfo2,
      @NonNull LinearLayout llGroupInfo3, @NonNull LinearLayout llGroupInfo4,
      @NonNull FontTextView tvNameNum1, @NonNull FontTextView tvNameNum2,
      @NonNull MediumBoldTextView tvValueNum1, @NonNull MediumBoldTextView tvValueNum2,
      @NonNull FontTextView tvValueUpDown1, @NonNull FontTextView tvValueUpDown2,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams until a container assigns them.
   */
  @NonNull
  public static ItemPeriodSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeriodSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; addView does the attaching so that bind gets the item
    // root rather than the parent. Passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_period_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeriodSelectBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, which is the missing one whenever the block is left by
    // break.
    int id;
    missingId: {
      // Checks run top to bottom, so with several children absent only the first in this list is
      // reported; for example, if both img_contract_layout and view_line are missing, the message
      // names img_contract_layout.
      id = R.id.fr_parent_root;
      FrameLayout frParentRoot = ViewBindings.findChildViewById(rootView, id);
      if (frParentRoot == null) {
        break missingId;
      }

      id = R.id.img_contract_layout;
      ImageView imgContractLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgContractLayout == null) {
        break missingId;
      }

      id = R.id.ll_group_info1;
      LinearLayout llGroupInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (llGroupInfo1 == null) {
        break missingId;
      }

      id = R.id.ll_group_info2;
      LinearLayout llGroupInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (llGroupInfo2 == null) {
        break missingId;
      }

      id = R.id.ll_group_info3;
      LinearLayout llGroupInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (llGroupInfo3 == null) {
        break missingId;
      }

      id = R.id.ll_group_info4;
      LinearLayout llGroupInfo4 = ViewBindings.findChildViewById(rootView, id);
      if (llGroupInfo4 == null) {
        break missingId;
      }

      id = R.id.tv_name_num1;
      FontTextView tvNameNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNameNum1 == null) {
        break missingId;
      }

      id = R.id.tv_name_num2;
      FontTextView tvNameNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNameNum2 == null) {
        break missingId;
      }

      id = R.id.tv_value_num1;
      MediumBoldTextView tvValueNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValueNum1 == null) {
        break missingId;
      }

      id = R.id.tv_value_num2;
      MediumBoldTextView tvValueNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValueNum2 == null) {
        break missingId;
      }

      id = R.id.tv_value_up_down1;
      FontTextView tvValueUpDown1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValueUpDown1 == null) {
        break missingId;
      }

      id = R.id.tv_value_up_down2;
      FontTextView tvValueUpDown2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValueUpDown2 == null) {
        break missingId;
      }

      // Typed as plain View, so this check passes for any view class carrying the view_line id.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The LinearLayout cast sits after all lookups and throws ClassCastException if the root is
      // another type.
      return new ItemPeriodSelectBinding((LinearLayout) rootView, frParentRoot, imgContractLayout,
          llGroupInfo1, llGroupInfo2, llGroupInfo3, llGroupInfo4, tvNameNum1, tvNameNum2,
          tvValueNum1, tvValueNum2, tvValueUpDown1, tvValueUpDown2, viewLine);
    }
    // getResourceName gives the id in package:type/entry form, which is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
