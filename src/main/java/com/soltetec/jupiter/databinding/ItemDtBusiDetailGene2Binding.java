/*
 * Binds the item_dt_busi_detail_gene2 layout, whose root is itself a TextView. Bind looks up no
 * children and never reports a missing ID. Both fields refer to that one TextView.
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

public final class ItemDtBusiDetailGene2Binding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textView;

  public ItemDtBusiDetailGene2Binding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDtBusiDetailGene2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDtBusiDetailGene2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the TextView itself comes back. The optional addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_dt_busi_detail_gene2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDtBusiDetailGene2Binding bind(@NonNull View rootView) {
    // An explicit null guard, because no child lookup exists that would fail first. The message
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the text view, so a root of any other type fails here with
    // ClassCastException.
    TextView textView = (TextView) rootView;

    // rootView and textView are the same object, so changes made through either field show up in
    // the other.
    return new ItemDtBusiDetailGene2Binding((TextView) rootView, textView);
  }
}
