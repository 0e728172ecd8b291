/*
 * Binds the fragment_lanrivan_preview_v2 layout to typed view references. Either inflate overload
 * builds the view tree, optionally adds it to a parent, and passes the root to bind. bind looks up
 * seven child views by id in a fixed order and stops at the first one that is absent. Only the
 * root LinearLayout and the index-name TextView are kept as fields; the other views must be
 * present and are passed to the constructor, but they are not stored.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.util.MediumBoldTextView;
import com.soltetec.common.data.R;
import com.soltetec.newstarmeta.base.support.widget.DinBoldTextView;

public final class FragmentLanrivanPreviewV2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView indexName;

  public FragmentLanrivanPreviewV2Binding(@NonNull LinearLayout rootView,
      @NonNull MediumBoldTextView price, @NonNull DinBoldTextView priceChangePrice,
      @NonNull DinBoldTextView priceChangeRate, @NonNull DinBoldTextView riseNumber,
      @NonNull TextView indexName, @NonNull MediumBoldTextView tv2,
      @NonNull MediumBoldTextView tv4) {
    this.rootView = rootView;
    this.indexName = indexName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanrivanPreviewV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanrivanPreviewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asks to attach, so the parent still
    // supplies LayoutParams and the attach is done by hand below. Passing attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_lanrivan_preview_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanrivanPreviewV2Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before it searches, so a break leaves id holding the id of the
    // missing view. For example, if tvCHUANGIndex is found and tv_change is not, the break after
    // the second lookup leaves id equal to R.id.tv_change, and the exception names it.
    missingId: {
      id = R.id.tvCHUANGIndex;
      MediumBoldTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_change;
      DinBoldTextView priceChangePrice = ViewBindings.findChildViewById(rootView, id);
      if (priceChangePrice == null) {
        break missingId;
      }

      id = R.id.tv_change_percent;
      DinBoldTextView priceChangeRate = ViewBindings.findChildViewById(rootView, id);
      if (priceChangeRate == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      DinBoldTextView riseNumber = ViewBindings.findChildViewById(rootView, id);
      if (riseNumber == null) {
        break missingId;
      }

      id = R.id.tv_index_name;
      TextView indexName = ViewBindings.findChildViewById(rootView, id);
      if (indexName == null) {
        break missingId;
      }

      id = R.id.tvSHANGZIndex;
      MediumBoldTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvSHENIndex;
      MediumBoldTextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other class throws
      // ClassCastException here.
      return new FragmentLanrivanPreviewV2Binding((LinearLayout) rootView, price, priceChangePrice,
          priceChangeRate, riseNumber, indexName, tv2, tv4);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
