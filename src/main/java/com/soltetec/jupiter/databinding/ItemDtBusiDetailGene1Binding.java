/*
 * Binds the item_dt_busi_detail_gene1 layout, whose LinearLayout root must contain four children
 * with the IDs tv1 to tv4. Both inflate overloads feed into bind, which checks each child in order
 * and throws on the first one that is absent. The returned binding exposes the root and the tv1
 * TextView.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontTextView;

public final class ItemDtBusiDetailGene1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  /**
   * Receives every view bind checked. tv2, tv3 and tv4 arrive as tvFirstVal, tvSecondVal and
   * tvThirdVal.
   */
  public ItemDtBusiDetailGene1Binding(@NonNull LinearLayout rootView, @NonNull TextView textView,
      @NonNull FontTextView tvFirstVal, @NonNull FontTextView tvSecondVal,
      @NonNull FontTextView tvThirdVal) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDtBusiDetailGene1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDtBusiDetailGene1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the call return the layout itself. Attaching happens
    // afterwards with addView, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_dt_busi_detail_gene1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDtBusiDetailGene1Binding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor call and falls through to the exception, with
    // id still holding the lookup that failed.
    missingId: {
      id = R.id.tv1;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv2;
      FontTextView tvFirstVal = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstVal == null) {
        break missingId;
      }

      id = R.id.tv3;
      FontTextView tvSecondVal = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondVal == null) {
        break missingId;
      }

      id = R.id.tv4;
      FontTextView tvThirdVal = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdVal == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the bound view has another type.
      return new ItemDtBusiDetailGene1Binding((LinearLayout) rootView, textView, tvFirstVal,
          tvSecondVal, tvThirdVal);
    }
    // If tv3 is absent, for example, the message ends with the resource name of tv3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
