/*
 * Binds item_real_time_tab, whose whole layout is a single FontTextView. bind looks up no
 * children: it casts the root and uses it for every field, so rootView, tabCheckUp and tabText are
 * one object. inflate builds the view detached, adds it to the parent on request, and then calls
 * bind.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.base.support.widget.FontTextView;

public final class ItemRealTimeTabBinding implements ViewBinding {
  @NonNull
  public final FontTextView rootView;

  @NonNull
  public final FontTextView tabCheckUp;

  /** The tab label RealTimeTabAdapter uses, same view as {@link #tabCheckUp}. */
  @NonNull
  public final FontTextView tabText;

  public ItemRealTimeTabBinding(@NonNull FontTextView rootView, @NonNull FontTextView tabCheckUp) {
    this.rootView = rootView;
    this.tabCheckUp = tabCheckUp;
    this.tabText = tabCheckUp;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRealTimeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRealTimeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_real_time_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRealTimeTabBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the missing-view path, because there are no child
    // ids to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FontTextView throws ClassCastException here.
    FontTextView tabCheckUp = (FontTextView) rootView;

    return new ItemRealTimeTabBinding((FontTextView) rootView, tabCheckUp);
  }
}
