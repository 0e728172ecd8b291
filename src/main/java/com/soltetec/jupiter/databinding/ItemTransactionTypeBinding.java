/*
 * Binds the item_transaction_type row: bind requires iv_img and tv_name under the root, reports
 * the first absent one by its resource name, and otherwise returns a binding whose root is the
 * RelativeLayout. inflate builds the view tree and hands it to bind, and adds it to the parent
 * only when asked to.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;

/**
 * Binding for item_transaction_type. The layout and ids come from the R class of
 * com.soltetec.common.data. Only the root is kept.
 */
public final class ItemTransactionTypeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * When called from bind, the llRoot argument is the root view itself, because bind passes the
   * same RelativeLayout twice.
   */
  public ItemTransactionTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
      @NonNull RelativeLayout llRoot, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_transaction_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root that lacks iv_img fails with the
      // missing-id error before a non-RelativeLayout root can fail the cast.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      return new ItemTransactionTypeBinding(llRoot, ivImg, llRoot, tvName);
    }
    // getResourceName gives the full package:type/entry form of the id written last before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
