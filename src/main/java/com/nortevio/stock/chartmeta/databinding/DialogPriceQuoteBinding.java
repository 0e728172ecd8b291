/*
 * Binds the dialog_price_quote layout, whose root is a ShadowLayout. bind requires a
 * layout_top_head child and a recyclerView child and throws, naming the missing id, if either is
 * absent. The head child is bound in turn through LayoutHeadDetail2Binding.bind before the list is
 * looked up.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;
import com.nortevio.stock.chartmeta.widget.ShadowLayout;

public final class DialogPriceQuoteBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  /**
   * Only the root is assigned; the head binding and the list passed in are accepted but not kept
   * in fields.
   */
  public DialogPriceQuoteBinding(@NonNull ShadowLayout rootView,
      @NonNull LayoutHeadDetail2Binding layoutTopHead, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPriceQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPriceQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_price_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPriceQuoteBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that was not found.
    int id;
    missingId: {
      id = R.id.layout_top_head;
      View layoutTopHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopHead == null) {
        break missingId;
      }
      // Any exception thrown by LayoutHeadDetail2Binding.bind is not caught here and leaves this
      // method unchanged, before the recyclerView lookup is attempted.
      LayoutHeadDetail2Binding binding_layoutTopHead = LayoutHeadDetail2Binding.bind(layoutTopHead);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a ShadowLayout root; any other root type throws ClassCastException, but
      // only after both children were found.
      return new DialogPriceQuoteBinding((ShadowLayout) rootView, binding_layoutTopHead,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
