/*
 * Binds history_stock_item, a row whose root is a ShadowLayout, but keeps only the root and two
 * label text views as fields. bind still requires eight child views, among them the name text,
 * three value texts, a relative layout and a linear layout. It throws NullPointerException naming
 * the first id it cannot find, so the layout must contain all of these views even though the
 * binding exposes only the labels. Both inflate overloads end in bind.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.newstar.base.support.widget.ShadowLayout;

public final class HistoryStockItemBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  /**
   * Of these arguments the binding keeps rootView, firstLabel and secondLabel; itemLayout arrives
   * as the same ShadowLayout that is passed as rootView.
   */
  public HistoryStockItemBinding(@NonNull ShadowLayout rootView,
      @NonNull RelativeLayout thirdLayout, @NonNull LinearLayout thirdPercent,
      @NonNull ShadowLayout itemLayout, @NonNull MediumBoldTextView titleText,
      @NonNull FontTextView firstText, @NonNull FontTextView secondText,
      @NonNull TextView firstLabel, @NonNull FontTextView thirdText,
      @NonNull TextView secondLabel) {
    this.rootView = rootView;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryStockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryStockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives parent-derived layout params; the
    // addView below runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.history_stock_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryStockItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.third_layout_4;
      RelativeLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      // third_percent is looked up as a LinearLayout, not as a text view; since the generic result
      // is cast on assignment, the element with that id must be a LinearLayout or
      // ClassCastException is thrown.
      id = R.id.third_percent;
      LinearLayout thirdPercent = ViewBindings.findChildViewById(rootView, id);
      if (thirdPercent == null) {
        break missingId;
      }

      // This cast comes after two lookups, so a missing third_layout_4 or third_percent is
      // reported before a wrong root type would be.
      ShadowLayout itemLayout = (ShadowLayout) rootView;

      id = R.id.tv_history_name;
      MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.first_text_11;
      FontTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text_12;
      FontTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The labels come from first_label and second_label, interleaved with the value texts;
      // lookup order only decides which id is reported when several views are missing.
      id = R.id.first_label;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.third_text_11;
      FontTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.second_label;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      // itemLayout fills both the root parameter and the item layout parameter.
      return new HistoryStockItemBinding(itemLayout, thirdLayout, thirdPercent, itemLayout,
          titleText, firstText, secondText, firstLabel, thirdText, secondLabel);
    }
    // Reached only through a break, so id names the missing view; tv_history_name, for example, is
    // named when the name text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
