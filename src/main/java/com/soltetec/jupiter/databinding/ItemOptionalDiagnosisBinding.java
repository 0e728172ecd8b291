/*
 * Binds the item_optional_diagnosis layout, a LinearLayoutCompat row with a bold title, a
 * TextView, a FontTextView, an AppCompatTextView and a time view. bind finds the five children by
 * id in a fixed order, stopping at the first absent one to throw. The constructor stores each
 * child and adds tvRate as a second name for the FontTextView. The first four ids and their view
 * types are the same ones the capital item's binding checks; tvTime is added.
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

public final class ItemOptionalDiagnosisBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MediumBoldTextView titleText;

  @NonNull
  public final TextView textView;

  @NonNull
  public final FontTextView fontTextView;

  /** Alias of fontTextView: the change rate, the item's only number view the adapter leaves unnamed. */
  @NonNull
  public final FontTextView tvRate;

  @NonNull
  public final AppCompatTextView appTextView;

  @NonNull
  public final FontTextView timeText;

  public ItemOptionalDiagnosisBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MediumBoldTextView titleText, @NonNull TextView textView,
      @NonNull FontTextView fontTextView, @NonNull AppCompatTextView appTextView,
      @NonNull FontTextView timeText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.textView = textView;
    this.fontTextView = fontTextView;
    this.appTextView = appTextView;
    this.timeText = timeText;
    // Assigned from fontTextView's argument, so writing through tvRate changes that same view.
    this.tvRate = fontTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionalDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionalDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the row itself for bind rather than parent.
    View root = inflater.inflate(R.layout.item_optional_diagnosis, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionalDiagnosisBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.title_text;
      MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.text_view;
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

      // tvTime is the only id this row needs beyond the capital item's four. A layout lacking it
      // reports tvTime even when every other view is present.
      id = R.id.tvTime;
      // Typed as FontTextView; another class at this id fails the assignment with
      // ClassCastException.
      FontTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root cast to LinearLayoutCompat runs only once all five lookups have passed.
      return new ItemOptionalDiagnosisBinding((LinearLayoutCompat) rootView, titleText, textView,
          fontTextView, appTextView, timeText);
    }
    // Reached only by a break; getResourceName gives the failing id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
