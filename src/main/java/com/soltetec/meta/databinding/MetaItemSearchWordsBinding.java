/*
 * Binds the meta_item_search_words layout, a ConstraintLayout root with a tv_search_word child.
 * That child's type is the MediumBoldTextView from com.soltetec.newstar.base.support.widget, not
 * the com.belromex one used by the hot topic binding. inflate creates the view and calls bind, and
 * bind requires the child before it returns a binding whose getRoot gives back the root.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class MetaItemSearchWordsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public MetaItemSearchWordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumBoldTextView searchWord) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaItemSearchWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaItemSearchWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meta_item_search_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaItemSearchWordsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_search_word;
      // The lookup is generic over its result type, so if tv_search_word is a view of another
      // class, this assignment throws ClassCastException rather than yielding null.
      MediumBoldTextView searchWord = ViewBindings.findChildViewById(rootView, id);
      if (searchWord == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a missing child is reported before a
      // wrong root type.
      return new MetaItemSearchWordsBinding((ConstraintLayout) rootView, searchWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
