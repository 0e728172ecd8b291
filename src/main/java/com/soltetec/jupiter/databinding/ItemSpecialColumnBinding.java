/*
 * Binds the special-column item, a ConstraintLayout with a column image, a subscription badge
 * image, a title and a value. bind checks four children by id and throws on the first missing one.
 * The constructor then fills two more fields itself: subtitle as a second name for value, and icon
 * from a direct lookup on the root.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.widget.drawable.RoundedImageView;

public final class ItemSpecialColumnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final AppCompatImageView imageVip;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final MediumBoldTextView value;

  /** Same view as value. */
  @NonNull
  public final MediumBoldTextView subtitle;

  @NonNull
  public final AppCompatImageView icon;

  public ItemSpecialColumnBinding(@NonNull ConstraintLayout root,
      @NonNull RoundedImageView image, @NonNull AppCompatImageView imageVip,
      @NonNull AppCompatTextView title, @NonNull MediumBoldTextView value) {
    this.root = root;
    this.image = image;
    this.imageVip = imageVip;
    this.title = title;
    this.value = value;
    // subtitle takes value's reference after value is set, so text written through either field
    // lands on the value_2 view.
    this.subtitle = this.value;
    // icon is not checked in bind; the constructor resolves it with findViewById on root, so every
    // way of building the binding, including a direct constructor call, performs this lookup.
    this.icon = root.findViewById(R.id.icon);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSpecialColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_special_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialColumnBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.imageColumn;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // imageVip comes from imageSubScribe and title from title_4; the field names differ from the
      // ids, so match by id when editing the layout.
      id = R.id.imageSubScribe;
      AppCompatImageView imageVip = ViewBindings.findChildViewById(rootView, id);
      if (imageVip == null) {
        break missingId;
      }

      id = R.id.title_4;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value_2;
      MediumBoldTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here, after
      // all four lookups have passed.
      return new ItemSpecialColumnBinding((ConstraintLayout) rootView, image, imageVip, title,
          value);
    }
    // id names the first child not found, for example value_2 when the image, badge and title
    // lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
