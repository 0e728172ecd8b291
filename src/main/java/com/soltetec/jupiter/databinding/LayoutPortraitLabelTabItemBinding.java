/*
 * Binds the views of the layout_portrait_label_tab_item layout, whose root is a ConstraintLayout
 * holding a label text and a tab view. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated root to bind. Both paths end in bind, which looks up
 * each required child by id. It then returns a binding holding all three views, or throws an
 * exception naming the first id it could not find.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.widget.MediumBoldTabView;
import com.soltetec.jupiter.R;

public final class LayoutPortraitLabelTabItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final MediumBoldTabView tabView;

  public LayoutPortraitLabelTabItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView labelText, @NonNull MediumBoldTabView tabView) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.tabView = tabView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPortraitLabelTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPortraitLabelTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent without
    // adding the view. Attaching is then done by hand, so bind always runs on the same standalone
    // root.
    View root = inflater.inflate(R.layout.layout_portrait_label_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPortraitLabelTabItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls through to the error path, with
    // id still holding the id that failed. Reaching the return means both lookups succeeded.
    missingId: {
      id = R.id.label_text;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.tab_view;
      MediumBoldTabView tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutPortraitLabelTabItemBinding((ConstraintLayout) rootView, labelText, tabView);
    }
    // getResourceName turns the numeric id into its full resource name. If the label is found but
    // the tab view is not, id is still R.id.tab_view, so the message ends in id/tab_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
