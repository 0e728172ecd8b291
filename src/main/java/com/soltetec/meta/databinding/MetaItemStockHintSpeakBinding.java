/*
 * Binds the meta_item_stock_hint_speak layout, a RelativeLayout root with a tvText TextView.
 * inflate creates the view and passes it to bind. bind casts the root, finds tvText and builds the
 * binding, and it throws a NullPointerException that names tvText if that view is absent.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class MetaItemStockHintSpeakBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout as rootView, because bind passes its one cast root for both
   * parameters.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView text;

  public MetaItemStockHintSpeakBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull TextView text) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaItemStockHintSpeakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaItemStockHintSpeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meta_item_stock_hint_speak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaItemStockHintSpeakBinding bind(@NonNull View rootView) {
    // The cast happens before the lookup, so a root of the wrong type fails with
    // ClassCastException before tvText is searched.
    RelativeLayout root = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvText;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new MetaItemStockHintSpeakBinding((RelativeLayout) rootView, root, text);
    }
    // This line is reached only through the break above, so id is R.id.tvText here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
