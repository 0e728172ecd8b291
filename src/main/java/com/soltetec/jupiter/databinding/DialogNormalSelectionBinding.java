/*
 * Inflates the dialog_normal_selection layout, checks that its recycler_view list and tv_title
 * text are present, and wraps the LinearLayout root. bind checks recycler_view before tv_title and
 * throws a NullPointerException naming the first one missing. Only the root is stored.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.util.MediumBoldTextView;
import com.soltetec.common.data.R;

public final class DialogNormalSelectionBinding implements ViewBinding {
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * root
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * recyclerView and titleView are taken but not kept, so callers find the list and the title
   * through the root.
   */
  public DialogNormalSelectionBinding(@NonNull final LinearLayout rootLayout,
      @NonNull final RecyclerView recyclerView, @NonNull final MediumBoldTextView titleView) {
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static DialogNormalSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the inflated root is added to it after
   * inflation.
   */
  @NonNull
  public static DialogNormalSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_normal_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNormalSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. Another type fails with
      // ClassCastException once both children are found.
      return new DialogNormalSelectionBinding((LinearLayout) rootView, recyclerView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
