/*
 * Binds the meta_function_fragment_layout layout: a ConstraintLayout root with a RecyclerView and
 * a text view. inflate creates the tree and passes it to bind, which looks up functionRecyclerView
 * and then tv_change_language. bind throws with the first absent id's name and builds the binding
 * only when both are found.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class MetaFunctionFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView functionRecyclerView;

  @NonNull
  public final AppCompatTextView changeLanguageText;

  /** Same view as changeLanguageText (id tv_change_language), under the name its fragment uses. */
  @NonNull
  public final AppCompatTextView tvChangeLanguage;

  /**
   * Both text fields receive the same argument, so changeLanguageText and tvChangeLanguage always
   * refer to the same view.
   */
  public MetaFunctionFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView functionRecyclerView, @NonNull AppCompatTextView changeLanguageText) {
    this.rootView = rootView;
    this.functionRecyclerView = functionRecyclerView;
    this.changeLanguageText = changeLanguageText;
    this.tvChangeLanguage = changeLanguageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaFunctionFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaFunctionFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A detached inflate keeps the returned view the layout root, which bind casts. Passing the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.meta_function_fragment_layout, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaFunctionFragmentLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.functionRecyclerView;
      RecyclerView functionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (functionRecyclerView == null) {
        break missingId;
      }

      // Reached only if the recycler view was found. When both views are absent, the message names
      // functionRecyclerView.
      id = R.id.tv_change_language;
      AppCompatTextView changeLanguageText = ViewBindings.findChildViewById(rootView, id);
      if (changeLanguageText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new MetaFunctionFragmentLayoutBinding((ConstraintLayout) rootView, functionRecyclerView,
          changeLanguageText);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
