/*
 * Binds view_share_change_page, whose root is a LinearLayoutCompat containing two
 * MediumBoldTextViews. inflate produces the unattached root, optionally attaches it, and calls
 * bind. bind treats the root view itself as the root argument, then looks up first_text and
 * second_text in order and throws naming the first that is missing. The constructor receives the
 * root twice, once as rootView and once as root, and keeps the first along with both text views.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;
import com.belromex.view.text.MediumBoldTextView;

public final class ViewShareChangePageBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MediumBoldTextView firstText;

  @NonNull
  public final MediumBoldTextView secondText;

  public ViewShareChangePageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat root, @NonNull MediumBoldTextView firstText,
      @NonNull MediumBoldTextView secondText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareChangePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareChangePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the LinearLayoutCompat root rather than the parent,
    // which bind relies on for its casts.
    View root = inflater.inflate(R.layout.view_share_change_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareChangePageBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // ahead of any missing-id check.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.first_text;
      // first_text is checked before second_text, so with both absent the message names
      // first_text.
      MediumBoldTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      MediumBoldTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // rootView and root are the same object here, since both come from casting the view passed
      // to bind.
      return new ViewShareChangePageBinding((LinearLayoutCompat) rootView, root, firstText,
          secondText);
    }
    // id holds whichever of the two lookups returned null, and its resource name becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
