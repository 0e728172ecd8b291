/*
 * Wraps a list-item layout rooted in a ShadowLayout that contains a label RecyclerView and several
 * text views. bind looks up six children by id, in the same order as the constructor's arguments,
 * and throws a NullPointerException naming the first id it cannot find. The constructor receives
 * all six found views, and the binding keeps the root and the divider as fields.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.igexin.hwp.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.belromex.view.ShadowLayout;
import com.belromex.view.text.MediumBoldTextView;

public final class HomeDragonPurchasesItemViewBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final View divider;

  /**
   * bind calls this only after all six lookups succeeded, so every argument is non-null when it
   * runs.
   */
  public HomeDragonPurchasesItemViewBinding(@NonNull ShadowLayout rootView, @NonNull View divider,
      @NonNull RecyclerView rvLabels, @NonNull MediumBoldTextView tvPurchaseName,
      @NonNull FontTextView tvFundNum, @NonNull AppCompatTextView tvFundCatalog,
      @NonNull FontTextView tvFundRatio) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDragonPurchasesItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDragonPurchasesItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added by hand only when attachToParent is true, which
    // requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.home_dragon_purchases_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDragonPurchasesItemViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id set to the failing id. For example, if
    // divider is found but rv_labels is not, the exception names rv_labels, and stockName and the
    // ids after it are never checked.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rv_labels;
      // The result is cast to RecyclerView, so a view under rv_labels of another type fails with
      // ClassCastException instead of the missing-view message.
      RecyclerView rvLabels = ViewBindings.findChildViewById(rootView, id);
      if (rvLabels == null) {
        break missingId;
      }

      id = R.id.stockName;
      MediumBoldTextView tvPurchaseName = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseName == null) {
        break missingId;
      }

      id = R.id.stockPercent;
      FontTextView tvFundNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFundNum == null) {
        break missingId;
      }

      id = R.id.label_text6;
      AppCompatTextView tvFundCatalog = ViewBindings.findChildViewById(rootView, id);
      if (tvFundCatalog == null) {
        break missingId;
      }

      id = R.id.tv_fund_ratio;
      FontTextView tvFundRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvFundRatio == null) {
        break missingId;
      }

      // This cast is where a root that is not a ShadowLayout fails, after all six children have
      // been found.
      return new HomeDragonPurchasesItemViewBinding((ShadowLayout) rootView, divider,
          rvLabels, tvPurchaseName, tvFundNum, tvFundCatalog, tvFundRatio);
    }
    // The numeric id is turned into its resource name so the message identifies which of the six
    // views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
