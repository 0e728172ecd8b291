/*
 * Binds the fragment_stock_selection_card layout: a LinearLayout root with a header, a
 * RecyclerView and two text views. inflate inflates the layout, optionally attaches it, and
 * delegates to bind. bind requires four ids in order and throws on the first absent one. textTitle
 * is also exposed as titleText, and both fields hold one object.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class FragmentStockSelectionCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textPercentLabel;

  @NonNull
  public final FontTextView textTitle;


  /** Same views under the names their fragment uses (same ids). */
  @NonNull
  public final FontTextView titleText;

  /**
   * layoutHeader must exist for bind to succeed, but it is not stored, so the header is reachable
   * only through rootView.
   */
  public FragmentStockSelectionCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutHeader, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView textPercentLabel, @NonNull FontTextView textTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textPercentLabel = textPercentLabel;
    this.textTitle = textTitle;
    this.titleText = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockSelectionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockSelectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which runs only when asked and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_stock_selection_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockSelectionCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If layoutHeader is absent, none of the other three ids is looked up and the message names
      // layoutHeader.
      id = R.id.layoutHeader;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textPercentLabel;
      // Any view under this id that is not an AppCompatTextView throws ClassCastException here
      // instead of the missing-view exception.
      AppCompatTextView textPercentLabel = ViewBindings.findChildViewById(rootView, id);
      if (textPercentLabel == null) {
        break missingId;
      }

      id = R.id.textTitle;
      FontTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast fails after every lookup has passed.
      return new FragmentStockSelectionCardBinding((LinearLayout) rootView, layoutHeader,
          recyclerView, textPercentLabel, textTitle);
    }
    // id still holds the lookup that failed; for example, a layout without textPercentLabel
    // produces a message naming textPercentLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
