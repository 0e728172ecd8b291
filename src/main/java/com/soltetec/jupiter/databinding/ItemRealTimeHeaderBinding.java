/*
 * Binds the item_real_time_header layout: a LinearLayout root holding one MediumBoldTextView with
 * id title_8. bind looks up that view and throws a NullPointerException naming title_8 when it is
 * missing. The inflate overloads only create the root and then defer to bind.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belromex.view.text.MediumBoldTextView;

public final class ItemRealTimeHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MediumBoldTextView title;

  /** Same view as title. */
  @NonNull
  public final MediumBoldTextView titleView;

  public ItemRealTimeHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull MediumBoldTextView title) {
    this.rootView = rootView;
    this.title = title;
    // title and titleView hold the same view, so text set through either field changes the same
    // widget.
    this.titleView = this.title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRealTimeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRealTimeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand; a null parent together with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.item_real_time_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRealTimeHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.title_8;
      MediumBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root throws ClassCastException after
      // title_8 was found.
      return new ItemRealTimeHeaderBinding((LinearLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
