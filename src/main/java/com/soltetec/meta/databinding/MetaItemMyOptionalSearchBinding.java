/*
 * Binds the meta_item_my_optional_search layout: a ConstraintLayout root with a CheckBox (cbStock)
 * and a MediumBoldTextView from the base support widget package (tvSearchWord). bind checks
 * cbStock first and tv_search_word second, so a layout lacking both reports cbStock.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class MetaItemMyOptionalSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbStock;

  @NonNull
  public final MediumBoldTextView tvSearchWord;

  public MetaItemMyOptionalSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbStock, @NonNull MediumBoldTextView tvSearchWord) {
    this.rootView = rootView;
    this.cbStock = cbStock;
    this.tvSearchWord = tvSearchWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaItemMyOptionalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaItemMyOptionalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent serves only for layout params; addView runs below only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.meta_item_my_optional_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaItemMyOptionalSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cbStock;
      CheckBox cbStock = ViewBindings.findChildViewById(rootView, id);
      if (cbStock == null) {
        break missingId;
      }

      // The resource id is the snake_case tv_search_word while the field is camelCase
      // tvSearchWord, so the layout must keep the snake_case id for this lookup to succeed.
      id = R.id.tv_search_word;
      MediumBoldTextView tvSearchWord = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchWord == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root cast requires the layout's top element to
      // be a ConstraintLayout.
      return new MetaItemMyOptionalSearchBinding((ConstraintLayout) rootView, cbStock, tvSearchWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
