/*
 * Binds the view_stock_code layout into a container the caller supplies, instead of creating a
 * standalone root. inflate adds the layout's views directly to parent and then binds parent
 * itself, so getRoot returns the container. bind checks that iv_tag and tv_code exist under the
 * given root and throws NullPointerException with the first missing id's name. The layout and ids
 * come from the common data R class.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class ViewStockCodeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ViewStockCodeBinding(@NonNull View rootView, @NonNull AppCompatImageView ivTag,
      @NonNull FontTextView tvCode) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStockCodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail with the message "parent" before any inflation
    // happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, so its views become children of
    // parent, and parent is the view that gets bound.
    inflater.inflate(R.layout.view_stock_code, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewStockCodeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // There is no cast, so any View can be the root. For a root with no children, both lookups
      // return null, and iv_tag is reported missing.
      id = R.id.iv_tag;
      AppCompatImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_code;
      FontTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      return new ViewStockCodeBinding(rootView, ivTag, tvCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
