/*
 * Binds the item_list_title_tab layout, a CardView root with one required TextView exposed as
 * titleText. Both inflate overloads inflate the layout and delegate to bind. bind casts the root
 * first, then looks up title_text_7 and throws a NullPointerException naming it if absent.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemListTitleTabBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView titleText;

  public ItemListTitleTabBinding(@NonNull CardView rootView, @NonNull CardView root,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListTitleTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListTitleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the CardView root. addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_title_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListTitleTabBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup. A non-CardView root throws ClassCastException even when
    // title_text_7 exists.
    CardView root = (CardView) rootView;

    // On leaving the block, id holds the id of the child view that was not found.
    int id;
    missingId: {
      id = R.id.title_text_7;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView and root are the same CardView object, passed twice.
      return new ItemListTitleTabBinding((CardView) rootView, root, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
