/*
 * Inflates item_morning_meet and requires four children under its ConstraintLayout root: a nested
 * ConstraintLayout, a FontTextView, an AppCompatTextView and a MediumBoldTextView. Both inflate
 * overloads hand the new root to bind. bind looks up the ids in order and either builds the
 * binding or throws NullPointerException naming the first missing id. Only the root is kept, for
 * getRoot.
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
import com.belromex.view.text.MediumBoldTextView;

public final class ItemMorningMeetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemMorningMeetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContainer, @NonNull FontTextView tvDate,
      @NonNull AppCompatTextView tvMock, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMorningMeetBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the root's layout params are not generated from a container and
    // attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMorningMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_morning_meet, parent, false);
    // The view is attached here rather than inside inflate, so root stays the inflated view for
    // bind. The parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMorningMeetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.header_layout_6;
      // This nested ConstraintLayout is a different view from the root, even though the root is
      // also a ConstraintLayout.
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.value_text_4;
      FontTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      AppCompatTextView tvMock = ViewBindings.findChildViewById(rootView, id);
      if (tvMock == null) {
        break missingId;
      }

      id = R.id.remark_text;
      // The layout must use com.belromex.view.text.MediumBoldTextView here, or this assignment throws
      // ClassCastException.
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast needs the layout root to be a ConstraintLayout, or it throws
      // ClassCastException after all four lookups pass.
      return new ItemMorningMeetBinding((ConstraintLayout) rootView, layoutContainer, tvDate, tvMock,
          tvTitle);
    }
    // Because id is set before each lookup, it names the lookup that failed. For example, a
    // missing remark_text yields that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
