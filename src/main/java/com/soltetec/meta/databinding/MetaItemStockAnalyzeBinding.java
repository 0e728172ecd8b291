/*
 * Binds the meta_item_stock_analyze layout, whose root is a ShadowLayout from com.belromex.view.
 * inflate creates the view and calls bind. bind requires three descendants, the analyzeName text,
 * the analyzeRl RelativeLayout and the looked image, and then wraps the root so that getRoot
 * returns it as a ShadowLayout.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.belromex.view.ShadowLayout;

public final class MetaItemStockAnalyzeBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  public MetaItemStockAnalyzeBinding(@NonNull ShadowLayout rootView,
      @NonNull AppCompatTextView analyzeName, @NonNull RelativeLayout analyzeRl,
      @NonNull AppCompatImageView looked) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaItemStockAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaItemStockAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meta_item_stock_analyze, parent, false);
    // Attaching is a separate step, so parent may be null when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaItemStockAnalyzeBinding bind(@NonNull View rootView) {
    int id;
    // The order matters only for the error message: if analyzeName and looked are both missing, id
    // still holds R.id.analyzeName when the block is left, so the message names that view.
    missingId: {
      id = R.id.analyzeName;
      AppCompatTextView analyzeName = ViewBindings.findChildViewById(rootView, id);
      if (analyzeName == null) {
        break missingId;
      }

      id = R.id.analyzeRl;
      RelativeLayout analyzeRl = ViewBindings.findChildViewById(rootView, id);
      if (analyzeRl == null) {
        break missingId;
      }

      id = R.id.looked;
      AppCompatImageView looked = ViewBindings.findChildViewById(rootView, id);
      if (looked == null) {
        break missingId;
      }

      // The ShadowLayout cast runs last, after every child check, so a wrong root type surfaces
      // only when all the children are present.
      return new MetaItemStockAnalyzeBinding((ShadowLayout) rootView, analyzeName, analyzeRl,
          looked);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
