/*
 * Binds the talsa_nor_stock_empty layout, exposing its RelativeLayout root and one TextView. The
 * inflate overloads create the view and pass it to bind. bind casts the root, finds empty_text_2
 * beneath it and builds the binding, or throws a NullPointerException naming that ID when it is
 * absent.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TalsaNorStockEmptyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView emptyText;

  /**
   * bind passes the root as both rootView and layoutRoot; only rootView is stored.
   */
  public TalsaNorStockEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutRoot, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TalsaNorStockEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalsaNorStockEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView separately means the view joins the
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.talsa_nor_stock_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalsaNorStockEmptyBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a RelativeLayout fails with a
      // ClassCastException before empty_text_2 is looked up.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.empty_text_2;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      return new TalsaNorStockEmptyBinding((RelativeLayout) rootView, layoutRoot, emptyText);
    }
    // Only one ID is checked, so the message, when thrown, always ends in id/empty_text_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
