/*
 * Inflates or wraps the item_recommend layout, whose root is a ConstraintLayout, and exposes a
 * RelativeLayout stock container and a MediumBoldTextView stock label. bind finds rlStock and then
 * tvStock, and returns a binding only when both exist; otherwise it throws naming the missing one.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.belromex.view.text.MediumBoldTextView;

/**
 * A view binding for the layout R.layout.item_recommend.
 */
public final class ItemRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RelativeLayout stockLayout;

  @NonNull
  public final MediumBoldTextView stock;

  public ItemRecommendBinding(@NonNull ConstraintLayout root,
      @NonNull RelativeLayout stockLayout, @NonNull MediumBoldTextView stock) {
    this.root = root;
    this.stockLayout = stockLayout;
    this.stock = stock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root, which the following addView attaches,
    // and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendBinding bind(@NonNull View rootView) {
    // id records the current lookup so the error path can name the ID that came back null; with
    // rlStock absent, tvStock is never searched.
    int id;
    missingId: {
      id = R.id.rlStock;
      RelativeLayout stockLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockLayout == null) {
        break missingId;
      }

      id = R.id.tvStock;
      // This is the com.belromex.view.text MediumBoldTextView; a layout using another class of that
      // name fails with ClassCastException.
      MediumBoldTextView stock = ViewBindings.findChildViewById(rootView, id);
      if (stock == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemRecommendBinding((ConstraintLayout) rootView, stockLayout, stock);
    }
    // The resource name, not the raw integer ID, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
