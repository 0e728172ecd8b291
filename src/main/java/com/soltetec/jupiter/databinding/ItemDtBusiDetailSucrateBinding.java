/*
 * Binds item_dt_busi_detail_sucrate, a LinearLayout with the children tv1, tv2 and tv3. Inflate
 * produces the view and bind checks the three IDs in order, throwing on the first absent one. The
 * binding then exposes the root and tv1.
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

public final class ItemDtBusiDetailSucrateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  /**
   * tv2 and tv3 arrive as tvFirstVal and tvSecondVal. Bind supplies them only after confirming
   * that each exists.
   */
  public ItemDtBusiDetailSucrateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textView, @NonNull FontTextView tvFirstVal,
      @NonNull FontTextView tvSecondVal) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDtBusiDetailSucrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDtBusiDetailSucrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout itself is returned. When attachToParent is true, addView
    // does the attaching and parent must be non-null.
    View root = inflater.inflate(R.layout.item_dt_busi_detail_sucrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDtBusiDetailSucrateBinding bind(@NonNull View rootView) {
    int id;
    // Any missing child breaks out of this block to the exception, with id left at that child's
    // ID.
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

      // The LinearLayout cast assumes that root type. Any other type throws ClassCastException
      // once all three lookups pass.
      return new ItemDtBusiDetailSucrateBinding((LinearLayout) rootView, textView, tvFirstVal,
          tvSecondVal);
    }
    // Builds the message from the resource name of the first ID not found, for example tv2 when
    // tv1 exists but tv2 does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
