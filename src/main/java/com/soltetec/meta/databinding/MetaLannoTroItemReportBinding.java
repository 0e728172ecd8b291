/*
 * Wraps the item-report layout, whose root view is itself a single AppCompatTextView, so binding
 * needs no child lookup. The inflate overloads create the view and hand it to bind, which casts
 * the root and builds the holder.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.meta.R;

public final class MetaLannoTroItemReportBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  public MetaLannoTroItemReportBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaLannoTroItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaLannoTroItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can use it for layout
    // parameters. Attaching is done separately by addView below, so the root is added at most
    // once.
    View root = inflater.inflate(R.layout.meta_optional_news_item_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaLannoTroItemReportBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException whose message is
    // rootView, even though the parameter is annotated non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same root is passed for both constructor arguments because the text view is the layout's
    // root. A root of any other type fails this cast with ClassCastException.
    return new MetaLannoTroItemReportBinding((AppCompatTextView) rootView,
        (AppCompatTextView) rootView);
  }
}
