/*
 * Binds the fragment_plate_selection_card layout, rooted in a LinearLayout, and exposes its
 * RecyclerView, title and two percent label views. Both inflate overloads pass the inflated root
 * to bind. bind requires five child ids, layoutHeader among them, and checks them in a set order.
 * It throws a NullPointerException naming the first id it cannot find, so it returns a binding
 * only when every lookup has succeeded.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.FontTextView;

/**
 * A view binding for the fragment layout file {@code fragment_plate_selection_card.xml}.
 */
public final class FragmentPlateSelectionCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textPercentFiveDayLabel;

  @NonNull
  public final AppCompatTextView textPercentLabel;

  @NonNull
  public final FontTextView textTitle;

  /**
   * bind supplies layoutHeader along with the exposed views; the constructor keeps the root and
   * the four views that have fields.
   */
  public FragmentPlateSelectionCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutHeader, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView textPercentFiveDayLabel,
      @NonNull AppCompatTextView textPercentLabel, @NonNull FontTextView textTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textPercentFiveDayLabel = textPercentFiveDayLabel;
    this.textPercentLabel = textPercentLabel;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlateSelectionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent: the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlateSelectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params; attaching happens below, so the view passed to
    // bind is the LinearLayout and not the parent.
    View root = inflater.inflate(R.layout.fragment_plate_selection_card, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlateSelectionCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the missing view; for example, if
    // textPercentLabel is absent, id equals R.id.textPercentLabel when the block exits.
    missingId: {
      id = R.id.layoutHeader;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textPercentFiveDayLabel;
      AppCompatTextView textPercentFiveDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (textPercentFiveDayLabel == null) {
        break missingId;
      }

      id = R.id.textPercentLabel;
      AppCompatTextView textPercentLabel = ViewBindings.findChildViewById(rootView, id);
      if (textPercentLabel == null) {
        break missingId;
      }

      id = R.id.textTitle;
      FontTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all lookups pass, so a root of the wrong type
      // surfaces as ClassCastException here rather than earlier.
      return new FragmentPlateSelectionCardBinding((LinearLayout) rootView, layoutHeader,
          recyclerView, textPercentFiveDayLabel, textPercentLabel, textTitle);
    }
    // The resource name of the id that was not found becomes the tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
