/*
 * Binds layout_mb_list_item. inflate creates the item view and passes it to bind. bind looks up
 * the primary text, the font text and the separator by id and stores them with the root, or throws
 * an exception that names the first id that is missing.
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

import com.soltetec.jupiter.R;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class LayoutMbListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView fontText;

  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final View separator;

  /**
   * The parameter order puts primaryText before fontText, which differs from the field order; bind
   * passes its arguments in exactly this order.
   */
  public LayoutMbListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView primaryText, @NonNull FontTextView fontText,
      @NonNull View separator) {
    this.rootView = rootView;
    this.fontText = fontText;
    this.primaryText = primaryText;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMbListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMbListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can produce layout params that match it. The root is
    // attached below, and only when attachToParent is true; in that case parent must be non-null.
    View root = inflater.inflate(R.layout.layout_mb_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMbListItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.primary_text;
      AppCompatTextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.font_text;
      FontTextView fontText = ViewBindings.findChildViewById(rootView, id);
      if (fontText == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a missing child is reported
      // even when the root is not a ConstraintLayout.
      return new LayoutMbListItemBinding((ConstraintLayout) rootView, primaryText, fontText,
          separator);
    }
    // id still holds the value set just before the failed lookup. The message therefore names
    // primary_text, font_text or separator, whichever is missing first in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
