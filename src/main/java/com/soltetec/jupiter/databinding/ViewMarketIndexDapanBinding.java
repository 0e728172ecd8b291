/*
 * Binds the view_market_index_dapan layout, a RelativeLayout root, and exposes two of its text
 * views. bind checks icon_4, market_move_describe and market_move_time in that order. It throws a
 * NullPointerException with the resource name of the first id it cannot find.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewMarketIndexDapanBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Looked up by the id market_move_time.
   */
  @NonNull
  public final TextView changeText;

  /**
   * Looked up by the id market_move_describe.
   */
  @NonNull
  public final TextView priceText;

  public ViewMarketIndexDapanBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icon, @NonNull TextView priceText, @NonNull TextView changeText) {
    this.rootView = rootView;
    this.priceText = priceText;
    this.changeText = changeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarketIndexDapanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMarketIndexDapanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind sees it directly. With attachToParent true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.view_market_index_dapan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMarketIndexDapanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_4;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.market_move_describe;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.market_move_time;
      TextView changeText = ViewBindings.findChildViewById(rootView, id);
      if (changeText == null) {
        break missingId;
      }

      // The constructor takes the icon first and the texts in lookup order. The root must be a
      // RelativeLayout for the cast.
      return new ViewMarketIndexDapanBinding((RelativeLayout) rootView, icon, priceText, changeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
