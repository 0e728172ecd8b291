/*
 * Binds schart_ex_right_kline_mark_view: a LinearLayout root that must contain a
 * GeneralNumberTextView with id tv_ex_content. inflate creates the tree and passes it to bind,
 * which confirms that view and builds the object. The object keeps only the root, returned by
 * getRoot.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;
import com.belromex.android.widget.GeneralNumberTextView;

public final class SchartExRightKlineMarkViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public SchartExRightKlineMarkViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout root, @NonNull GeneralNumberTextView tvExContent) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchartExRightKlineMarkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchartExRightKlineMarkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a given parent only lends layout params, and attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.schart_ex_right_kline_mark_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchartExRightKlineMarkViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a LinearLayout fails with ClassCastException
      // before tv_ex_content is looked up.
      LinearLayout root = (LinearLayout) rootView;

      // This is the only required child. If it is absent, the message names tv_ex_content; if a
      // view with this id is not a GeneralNumberTextView, the assignment throws ClassCastException
      // instead.
      id = R.id.tv_ex_content;
      GeneralNumberTextView tvExContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExContent == null) {
        break missingId;
      }

      // rootView is cast again and passed with root, so both parameters get the same LinearLayout.
      return new SchartExRightKlineMarkViewBinding((LinearLayout) rootView, root, tvExContent);
    }
    // Reached only when tv_ex_content is missing, so the resource name here is always that id's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
