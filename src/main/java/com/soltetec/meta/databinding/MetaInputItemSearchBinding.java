/*
 * Binds the search row meta_input_item_search, whose root is a ConstraintLayout. inflate creates
 * the row and hands its root to bind. bind requires tvPlateIndex and then tv_search_word, and
 * throws naming the first one missing.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class MetaInputItemSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPlateIndex;

  /**
   * Stores the root and tvPlateIndex as given without checking them; bind is the path that ensures
   * both are non-null.
   */
  public MetaInputItemSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPlateIndex, @NonNull MediumBoldTextView tvSearchWord) {
    this.rootView = rootView;
    this.tvPlateIndex = tvPlateIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaInputItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaInputItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's LayoutParams; if attachToParent is true it must be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.meta_input_item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaInputItemSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.tvPlateIndex;
      TextView tvPlateIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateIndex == null) {
        break missingId;
      }

      // tv_search_word is checked only after tvPlateIndex resolves. If it is absent, the exception
      // names R.id.tv_search_word.
      id = R.id.tv_search_word;
      MediumBoldTextView tvSearchWord = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchWord == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new MetaInputItemSearchBinding((ConstraintLayout) rootView, tvPlateIndex,
          tvSearchWord);
    }
    // The message holds the resource name of the ID that was last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
