/*
 * Binds five_level_no_open, a layout made of a single TextView. The root view is also its only
 * content view, so bind needs no child lookup and cannot fail on a missing id. It fails only on a
 * null view or a root that is not a TextView.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.stock.chartmeta.R;

public final class FiveLevelNoOpenBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView contentTv;

  public FiveLevelNoOpenBinding(@NonNull TextView rootView, @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FiveLevelNoOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiveLevelNoOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.five_level_no_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiveLevelNoOpenBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException with message "rootView"
    // instead of a failure deeper in the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contentTv and rootView become the same TextView instance, so changing one field's text
    // changes the other.
    TextView contentTv = (TextView) rootView;

    return new FiveLevelNoOpenBinding((TextView) rootView, contentTv);
  }
}
