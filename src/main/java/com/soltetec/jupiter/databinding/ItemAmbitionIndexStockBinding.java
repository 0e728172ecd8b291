/*
 * Binds a LinearLayout stock row and exposes the root plus four AutofitTextViews. bind finds an
 * image view, two RelativeLayouts and four text views by id in a fixed order. Any absent view ends
 * the search with a NullPointerException naming it. The constructor then keeps the root and the
 * four texts.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.grantland.widget.AutofitTextView;

public final class ItemAmbitionIndexStockBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AutofitTextView nameText;

  @NonNull
  public final AutofitTextView codeText;

  @NonNull
  public final AutofitTextView priceText;

  @NonNull
  public final AutofitTextView changeText;

  public ItemAmbitionIndexStockBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconView,
      @NonNull RelativeLayout leftLayout, @NonNull RelativeLayout rightLayout,
      @NonNull AutofitTextView nameText, @NonNull AutofitTextView codeText,
      @NonNull AutofitTextView priceText, @NonNull AutofitTextView changeText) {
    this.rootLayout = rootView;
    // Field names do not follow the ids: nameText is tv_stock_name, codeText is tv_stock_price,
    // priceText is tv_stock_time and changeText is tv_stock_value, as assigned in bind.
    this.nameText = nameText;
    this.codeText = codeText;
    this.priceText = priceText;
    this.changeText = changeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemAmbitionIndexStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAmbitionIndexStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the view is inflated detached. It is added to the
    // parent only when attachToParent is true, so that case requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ambition_index_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAmbitionIndexStockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // On the failure path, a layout with iv_optional but no rl_optional leaves id at
      // rl_optional, and the thrown message ends with that resource name.
      id = R.id.iv_optional;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.rl_optional;
      RelativeLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.rl_stock_name;
      RelativeLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      AutofitTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_stock_price;
      AutofitTextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.tv_stock_time;
      AutofitTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_stock_value;
      AutofitTextView changeText = ViewBindings.findChildViewById(rootView, id);
      if (changeText == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all seven lookups pass, so a root of another
      // type surfaces as ClassCastException, not as a missing-id message.
      return new ItemAmbitionIndexStockBinding((LinearLayout) rootView, iconView, leftLayout,
          rightLayout, nameText, codeText, priceText, changeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
