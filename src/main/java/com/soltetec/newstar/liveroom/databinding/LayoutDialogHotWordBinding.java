/*
 * Binds the hot-word dialog layout, a FrameLayout root holding a FixListView and a
 * NestedScrollView, to typed fields. Both inflate overloads end in bind. bind looks up the two
 * children by ID and builds the binding only when both are found. Otherwise it throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;
import com.soltetec.widget.view.FixListView;

public final class LayoutDialogHotWordBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FixListView list;

  @NonNull
  public final NestedScrollView scrollView;

  public LayoutDialogHotWordBinding(@NonNull FrameLayout rootView, @NonNull FixListView list,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.list = list;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogHotWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogHotWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout params, but returns the
    // inflated view itself rather than the parent, so bind always receives the layout root.
    // Attaching is then done by hand below, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_dialog_hot_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogHotWordBinding bind(@NonNull View rootView) {
    // Look up every required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, so reaching the
    // constructor means both children were found.
    missingId: {
      id = R.id.list;
      FixListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new LayoutDialogHotWordBinding((FrameLayout) rootView, list, scrollView);
    }
    // id still holds the lookup that failed: if list is found but scroll_view is not, id is
    // R.id.scroll_view and the message ends with its full resource name in package:id/scroll_view
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
