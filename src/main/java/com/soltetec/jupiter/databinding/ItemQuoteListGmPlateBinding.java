package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstarmeta.base.support.widget.DinBoldTextView;
import com.soltetec.newstar.base.support.widget.ShadowLayout;

/**
 * Binding for the second plate layout. bind() fails unless all five children exist under the root,
 * a ShadowLayout.
 */
public final class ItemQuoteListGmPlateBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  public ItemQuoteListGmPlateBinding(@NonNull ShadowLayout rootView,
      @NonNull AppCompatTextView bkName, @NonNull DinBoldTextView contentChange,
      @NonNull AppCompatTextView contentPrice, @NonNull DinBoldTextView contentPrice1,
      @NonNull DinBoldTextView contentChangeRate) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuoteListGmPlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuoteListGmPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent can supply layout params. attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(2131494052, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuoteListGmPlateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // Lookups run in this fixed order, and the first absent view is the one named in the
    // exception.
    missingId: {
      id = 2131301951;
      AppCompatTextView bkName = ViewBindings.findChildViewById(rootView, id);
      if (bkName == null) {
        break missingId;
      }

      id = 2131301953;
      DinBoldTextView contentChange = ViewBindings.findChildViewById(rootView, id);
      if (contentChange == null) {
        break missingId;
      }

      id = 2131302292;
      AppCompatTextView contentPrice = ViewBindings.findChildViewById(rootView, id);
      if (contentPrice == null) {
        break missingId;
      }

      // contentPrice1 is looked up between contentPrice and contentChangeRate, so its absence is
      // reported before a missing contentChangeRate.
      id = 2131302293;
      DinBoldTextView contentPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (contentPrice1 == null) {
        break missingId;
      }

      id = 2131302294;
      DinBoldTextView contentChangeRate = ViewBindings.findChildViewById(rootView, id);
      if (contentChangeRate == null) {
        break missingId;
      }

      // The cast to ShadowLayout runs last, so a root of another type fails only after every child
      // was found.
      return new ItemQuoteListGmPlateBinding((ShadowLayout) rootView, bkName, contentChange,
          contentPrice, contentPrice1, contentChangeRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
