/*
 * Binds the four views of the item_optional_capital layout under a LinearLayoutCompat root. bind
 * resolves the children by id in a fixed order and throws with the first missing id. The
 * constructor stores the children and also exposes the FontTextView under a second field name.
 * inflate builds the tree from the layout and hands it to bind.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class ItemOptionalCapitalBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MediumBoldTextView boldTextView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final FontTextView fontTextView;

  /** Alias of fontTextView: the change rate, the item's only number view the adapter leaves unnamed. */
  @NonNull
  public final FontTextView tvRate;

  @NonNull
  public final AppCompatTextView appTextView;

  public ItemOptionalCapitalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MediumBoldTextView boldTextView, @NonNull TextView textView,
      @NonNull FontTextView fontTextView, @NonNull AppCompatTextView appTextView) {
    this.rootView = rootView;
    this.boldTextView = boldTextView;
    this.textView = textView;
    this.fontTextView = fontTextView;
    this.appTextView = appTextView;
    // Set from the same argument as fontTextView, so both final fields refer to one object, and
    // text written through either shows in the row.
    this.tvRate = fontTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionalCapitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionalCapitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new root, not parent, is returned for bind; a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_optional_capital, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionalCapitalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // title_text fills the field boldTextView here, while the diagnosis item's binding reads the
      // same id into titleText.
      id = R.id.title_text;
      MediumBoldTextView boldTextView = ViewBindings.findChildViewById(rootView, id);
      if (boldTextView == null) {
        break missingId;
      }

      id = R.id.text_view;
      // Each lookup assigns through the generic return type, so a view of another class at this id
      // fails with ClassCastException.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.font_text_view;
      FontTextView fontTextView = ViewBindings.findChildViewById(rootView, id);
      if (fontTextView == null) {
        break missingId;
      }

      id = R.id.app_text_view;
      AppCompatTextView appTextView = ViewBindings.findChildViewById(rootView, id);
      if (appTextView == null) {
        break missingId;
      }

      // The LinearLayoutCompat cast happens only after all four ids are found.
      return new ItemOptionalCapitalBinding((LinearLayoutCompat) rootView, boldTextView, textView,
          fontTextView, appTextView);
    }
    // Reached only by a break, with id holding the first absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
