/*
 * Binds the delegate_ambition_index_waring layout and exposes only its root. The layout is a
 * LinearLayout with a content frame, a stock list, a warning text and two included sub-layouts.
 * bind resolves each child in order. For the two included layouts, it hands the found view to
 * TalsaNorStockEmptyBinding.bind and TalsaNorStockTitleBinding.bind. The first absent id ends the
 * lookup with a NullPointerException.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class DelegateAmbitionIndexWaringBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DelegateAmbitionIndexWaringBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull TalsaNorStockEmptyBinding lnEmpty,
      @NonNull TalsaNorStockTitleBinding lnTitle, @NonNull RecyclerView rvStocks,
      @NonNull MediumBoldTextView tvWarning) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateAmbitionIndexWaringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateAmbitionIndexWaringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params during inflation; attaching below requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.delegate_ambition_index_waring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateAmbitionIndexWaringBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ln_empty;
      // The include is looked up as a plain View, since its own binding class types its contents;
      // a null here breaks out before that binding is attempted.
      View lnEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lnEmpty == null) {
        break missingId;
      }
      // Any exception from the nested bind passes straight out of this method; the handler below
      // reports only the lookups made here.
      TalsaNorStockEmptyBinding binding_lnEmpty = TalsaNorStockEmptyBinding.bind(lnEmpty);

      id = R.id.ln_title;
      View lnTitle = ViewBindings.findChildViewById(rootView, id);
      if (lnTitle == null) {
        break missingId;
      }
      TalsaNorStockTitleBinding binding_lnTitle = TalsaNorStockTitleBinding.bind(lnTitle);

      id = R.id.rv_stocks;
      RecyclerView rvStocks = ViewBindings.findChildViewById(rootView, id);
      if (rvStocks == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      MediumBoldTextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The cast sits at the end, so a root that is not a LinearLayout fails only after every
      // child was found.
      return new DelegateAmbitionIndexWaringBinding((LinearLayout) rootView, flContent,
          binding_lnEmpty, binding_lnTitle, rvStocks, tvWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
