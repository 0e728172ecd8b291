/*
 * Binds layout_top_level, whose root is a LinearLayout with no child views looked up; inflate
 * builds the tree and bind wraps the root, so getRoot is the only way in.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.stock.chartmeta.R;

/**
 * Binding for com/nortevio/stock/chartmeta/R$layout.layout_top_level
 */
public final class LayoutTopLevelBinding implements ViewBinding {
  /**
   * The view that this class should bind.
   */
  @NonNull
  public final LinearLayout root;

  public LayoutTopLevelBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutTopLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching keeps the parent's layout params while returning the
    // LinearLayout itself.
    View view = inflater.inflate(R.layout.layout_top_level, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutTopLevelBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, hence this explicit check; the cast then
    // demands a LinearLayout root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutTopLevelBinding((LinearLayout) rootView);
  }
}
