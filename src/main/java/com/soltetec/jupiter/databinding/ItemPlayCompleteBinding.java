/*
 * Binds the item_play_complete layout, whose root is a ShadowVideoItemLayout holding a
 * LinearLayoutCompat container and two text views. inflate builds the tree and hands it to bind,
 * which finds the three children by id. It exposes them under field names that differ from their
 * ids: llParent becomes container, second_bold_text_view becomes fontTextView and tvStockName
 * becomes mediumBoldTextView.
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

import com.soltetec.pelnoro.ui.widget.play.ShadowVideoItemLayout;
import com.soltetec.jupiter.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.belromex.view.text.MediumBoldTextView;

public final class ItemPlayCompleteBinding implements ViewBinding {
  @NonNull
  public final ShadowVideoItemLayout rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final FontTextView fontTextView;

  @NonNull
  public final MediumBoldTextView mediumBoldTextView;

  /**
   * Stores every argument unchanged; bind is the only code here that supplies them, after all
   * three lookups succeed.
   */
  public ItemPlayCompleteBinding(@NonNull ShadowVideoItemLayout rootView,
      @NonNull LinearLayoutCompat container, @NonNull FontTextView fontTextView,
      @NonNull MediumBoldTextView mediumBoldTextView) {
    this.rootView = rootView;
    this.container = container;
    this.fontTextView = fontTextView;
    this.mediumBoldTextView = mediumBoldTextView;
  }

  @Override
  @NonNull
  public ShadowVideoItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so bind always receives the item root; when attachToParent is true
   * the root is added to parent by hand, so parent must then be non-null.
   */
  @NonNull
  public static ItemPlayCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_play_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayCompleteBinding bind(@NonNull View rootView) {
    // The first child id not found is named through getResourceName. The cast to
    // ShadowVideoItemLayout runs only after all three are found, and it throws
    // ClassCastException for another root type.
    int id;
    missingId: {
      id = R.id.llParent;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The result is assigned to a FontTextView, so a view of another class under this id throws
      // ClassCastException at this assignment.
      id = R.id.second_bold_text_view;
      FontTextView fontTextView = ViewBindings.findChildViewById(rootView, id);
      if (fontTextView == null) {
        break missingId;
      }

      id = R.id.tvStockName;
      MediumBoldTextView mediumBoldTextView = ViewBindings.findChildViewById(rootView, id);
      if (mediumBoldTextView == null) {
        break missingId;
      }

      return new ItemPlayCompleteBinding((ShadowVideoItemLayout) rootView, container, fontTextView,
          mediumBoldTextView);
    }
    // If llParent is present but second_bold_text_view is not, the exception message ends with the
    // resource name of second_bold_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
