/*
 * Binds meta_item_optional, whose root is a LinearLayout, so rootView and getRoot are typed
 * LinearLayout. Inside it, bind finds a second LinearLayout (clView), an AppCompatTextView
 * (textContent), a MediumBoldTextView (textName) and a FontTextView (textPercent). It checks them
 * in that order and throws with the first absent id.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class MetaItemOptionalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout clView;

  @NonNull
  public final AppCompatTextView textContent;

  @NonNull
  public final MediumBoldTextView textName;

  @NonNull
  public final FontTextView textPercent;

  public MetaItemOptionalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clView,
      @NonNull AppCompatTextView textContent, @NonNull MediumBoldTextView textName,
      @NonNull FontTextView textPercent) {
    this.rootView = rootView;
    this.clView = clView;
    this.textContent = textContent;
    this.textName = textName;
    this.textPercent = textPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaItemOptionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaItemOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachment happens below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.meta_item_optional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaItemOptionalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clView;
      // clView is looked up by id under the root rather than taken from the root itself, so the
      // layout must contain a LinearLayout carrying this id.
      LinearLayout clView = ViewBindings.findChildViewById(rootView, id);
      if (clView == null) {
        break missingId;
      }

      id = R.id.textContent;
      AppCompatTextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.textName;
      MediumBoldTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textPercent;
      FontTextView textPercent = ViewBindings.findChildViewById(rootView, id);
      if (textPercent == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new MetaItemOptionalBinding((LinearLayout) rootView, clView, textContent, textName,
          textPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
