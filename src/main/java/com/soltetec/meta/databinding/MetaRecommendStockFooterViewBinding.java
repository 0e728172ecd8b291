/*
 * Binds the footer layout, a LinearLayoutCompat root holding one MediumBoldTextView, to typed
 * fields. Both inflate overloads lead to bind, which looks the text view up by id. The caller gets
 * either a complete binding or an exception naming the missing id.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.belromex.view.text.MediumBoldTextView;

public final class MetaRecommendStockFooterViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MediumBoldTextView tvFooterMore;

  public MetaRecommendStockFooterViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MediumBoldTextView tvFooterMore) {
    this.rootView = rootView;
    this.tvFooterMore = tvFooterMore;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaRecommendStockFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaRecommendStockFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here. Attaching is done separately below so that bind
    // receives the footer root itself and not the parent. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.meta_recommend_stock_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaRecommendStockFooterViewBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // The labeled block gives one exit for a failed lookup: a null result breaks to the error path
    // below, where id still holds the id that was searched.
    missingId: {
      id = R.id.tv_footer_more;
      MediumBoldTextView tvFooterMore = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterMore == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; any other root type makes bind
      // throw ClassCastException.
      return new MetaRecommendStockFooterViewBinding((LinearLayoutCompat) rootView, tvFooterMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
