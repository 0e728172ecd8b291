/*
 * Wraps the fragment_language_select layout, whose root is itself the RecyclerView. Because of
 * that, bind needs no child lookups, and every reference field points at that one root view.
 * inflate inflates the layout and hands the root to bind, which only checks for null and casts.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.meta.R;

public final class FragmentLanguageSelectBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvLanguage;

  /** Same view as {@code rvLanguage}, under the name the caller reads. */
  @NonNull
  public final RecyclerView listCopy;

  public FragmentLanguageSelectBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvLanguage) {
    this.rootView = rootView;
    this.rvLanguage = rvLanguage;
    this.listCopy = rvLanguage;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater can size the root from parent while this method decides
    // attachment itself.
    View root = inflater.inflate(R.layout.fragment_language_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageSelectBinding bind(@NonNull View rootView) {
    // There is no id search that could fail, so a null root is rejected explicitly here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a RecyclerView.
    RecyclerView rvLanguage = (RecyclerView) rootView;

    return new FragmentLanguageSelectBinding((RecyclerView) rootView, rvLanguage);
  }
}
