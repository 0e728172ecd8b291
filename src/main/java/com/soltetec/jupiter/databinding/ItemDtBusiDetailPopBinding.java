/*
 * Binds the item_dt_busi_detail_pop layout, a single TextView with no children to look up. Every
 * inflate call ends in bind, which makes rootView and textView the same object.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemDtBusiDetailPopBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textView;

  public ItemDtBusiDetailPopBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDtBusiDetailPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDtBusiDetailPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the TextView rather than the parent. A
    // true attachToParent then adds it by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_dt_busi_detail_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDtBusiDetailPopBinding bind(@NonNull View rootView) {
    // A null view is rejected at once, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Only the cast checks the layout: a root that is not a TextView throws ClassCastException
    // here.
    TextView textView = (TextView) rootView;

    return new ItemDtBusiDetailPopBinding((TextView) rootView, textView);
  }
}
