/*
 * Binds the item_entrust_detail_progress_content layout, whose root is itself a
 * ChartProgressContent and which has no child lookups. inflate delegates to bind, which checks for
 * a null view and casts it. So this binding can fail only on a null or wrongly typed root.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.stock.chartmeta.R;
import com.nortevio.stock.chartmeta.widget.ChartProgressContent;

public final class ItemEntrustDetailProgressContentBinding implements ViewBinding {
  @NonNull
  public final ChartProgressContent rootView;

  public ItemEntrustDetailProgressContentBinding(@NonNull ChartProgressContent rootView,
      @NonNull ChartProgressContent root) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ChartProgressContent getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEntrustDetailProgressContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEntrustDetailProgressContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_entrust_detail_progress_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEntrustDetailProgressContentBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException with the message rootView, because the
    // annotation alone does not stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ChartProgressContent root = (ChartProgressContent) rootView;

    // Both constructor arguments are the same view; only the first one is stored.
    return new ItemEntrustDetailProgressContentBinding((ChartProgressContent) rootView, root);
  }
}
