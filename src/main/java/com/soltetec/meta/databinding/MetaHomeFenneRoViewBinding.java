/*
 * Binds the three text views of the meta_home_optional_analysis_view layout to final fields.
 * inflate creates the tree, and bind resolves tvOptionalChanged, tvOptionalDefeat and
 * tvOptionalName under the root before constructing the binding. An absent id stops binding with
 * an exception, so no field is ever null.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class MetaHomeFenneRoViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView optionalChanged;

  @NonNull
  public final AppCompatTextView optionalDefeat;

  @NonNull
  public final AppCompatTextView optionalName;

  public MetaHomeFenneRoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView optionalChanged, @NonNull AppCompatTextView optionalDefeat,
      @NonNull AppCompatTextView optionalName) {
    this.rootView = rootView;
    this.optionalChanged = optionalChanged;
    this.optionalDefeat = optionalDefeat;
    this.optionalName = optionalName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaHomeFenneRoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaHomeFenneRoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching LayoutParams. Attaching is done
    // by addView below instead, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.meta_home_optional_analysis_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaHomeFenneRoViewBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still holding the id just searched. The exception therefore
    // names the first missing view in the order changed, defeat, name.
    missingId: {
      id = R.id.tvOptionalChanged;
      FontTextView optionalChanged = ViewBindings.findChildViewById(rootView, id);
      if (optionalChanged == null) {
        break missingId;
      }

      id = R.id.tvOptionalDefeat;
      AppCompatTextView optionalDefeat = ViewBindings.findChildViewById(rootView, id);
      if (optionalDefeat == null) {
        break missingId;
      }

      id = R.id.tvOptionalName;
      AppCompatTextView optionalName = ViewBindings.findChildViewById(rootView, id);
      if (optionalName == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the layout root is some other
      // view type.
      return new MetaHomeFenneRoViewBinding((ConstraintLayout) rootView, optionalChanged,
          optionalDefeat, optionalName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
