/*
 * Binds dialog_select_individual_dragon: a LinearLayout root holding cancel and confirm text
 * views, a title and a RecyclerWheelPicker. inflate builds the tree and defers to bind, which
 * resolves the four children in a fixed order and throws NullPointerException naming the first one
 * absent. The constructor keeps the two buttons and the wheel picker. The title must exist but is
 * not stored.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.util.MediumBoldTextView;
import com.nortevio.stock.chartmeta.widget.wheel.RecyclerWheelPicker;
import com.soltetec.common.data.R;

public final class DialogSelectIndividualDragonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatTextView sureText;

  @NonNull
  public final RecyclerWheelPicker wheelPicker;

  /**
   * titleText only passes through; no field receives it.
   */
  public DialogSelectIndividualDragonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView cancelText, @NonNull AppCompatTextView sureText,
      @NonNull MediumBoldTextView titleText, @NonNull RecyclerWheelPicker wheelPicker) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.sureText = sureText;
    this.wheelPicker = wheelPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectIndividualDragonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectIndividualDragonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to parent only when attachToParent is true; that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_individual_dragon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectIndividualDragonBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with the id of that view.
    int id;
    // Every id here comes from com.soltetec.common.data.R. Each lookup sets id first, so a break names
    // the first missing view in this order.
    missingId: {
      id = R.id.tvCancel;
      AppCompatTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tvSure;
      AppCompatTextView sureText = ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // This MediumBoldTextView is the com.nortevio.stock.chartmeta.util type. A view of another
      // type under tv_title throws ClassCastException here.
      MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // wheelDialog must hold a RecyclerWheelPicker. It is checked last, so a missing picker is
      // reported only when all three text views were found.
      id = R.id.wheelDialog;
      RecyclerWheelPicker wheelPicker = ViewBindings.findChildViewById(rootView, id);
      if (wheelPicker == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs last, after every child lookup succeeded, and throws
      // ClassCastException for any other top view.
      return new DialogSelectIndividualDragonBinding((LinearLayout) rootView, cancelText, sureText,
          titleText, wheelPicker);
    }
    // The id left from the failed step feeds the message. For a missing tvSure, the text ends with
    // that resource's entry name, tvSure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
