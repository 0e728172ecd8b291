/*
 * Gives the search widget typed access to its edit field, clear button and compare action. inflate
 * inflates the layout without attaching it, adds it to the parent if asked, and passes the root to
 * bind. bind finds edit_view, clean_view and tv_search_compare in that order and builds the
 * binding. The first missing child stops bind with a NullPointerException whose message carries
 * that id's resource name.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.meta.panel.pk.CompareTextView;

/**
 * Binds widget_search_layout: the search field with its clear button, and the compare action.
 */
public final class WidgetSearchLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText editView;

  @NonNull
  public final ImageView cleanView;

  @NonNull
  public final CompareTextView tvSearchCompare;

  public WidgetSearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText editView, @NonNull ImageView cleanView,
      @NonNull CompareTextView tvSearchCompare) {
    this.rootView = rootView;
    this.editView = editView;
    this.cleanView = cleanView;
    this.tvSearchCompare = tvSearchCompare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_search_layout, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSearchLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.edit_view;
      AppCompatEditText editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.clean_view;
      ImageView cleanView = ViewBindings.findChildViewById(rootView, id);
      if (cleanView == null) {
        break missingId;
      }

      id = R.id.tv_search_compare;
      // findChildViewById returns the view through an unchecked generic type. A view of another
      // class under tv_search_compare therefore fails with ClassCastException on this assignment.
      CompareTextView tvSearchCompare = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCompare == null) {
        break missingId;
      }

      // All three children were found. The root is cast to LinearLayout only now.
      return new WidgetSearchLayoutBinding((LinearLayout) rootView, editView, cleanView, tvSearchCompare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
