/*
 * Binds the dialog_select_index layout, rooted at a LinearLayout. It holds cancel and confirm
 * texts, a title and a RecyclerWheelPicker. bind checks the four children in order: cancel, sure,
 * title, then wheel. The first absent child ends the check, and its resource name goes into the
 * thrown NullPointerException. The resulting binding exposes only the root.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;
import com.nortevio.stock.chartmeta.util.MediumBoldTextView;
import com.nortevio.stock.chartmeta.widget.wheel.RecyclerWheelPicker;

public final class DialogSelectIndexBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * All four child views are required by bind, but the constructor assigns only rootView.
   */
  public DialogSelectIndexBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvSure,
      @NonNull MediumBoldTextView tvTitle, @NonNull RecyclerWheelPicker wheelDialog) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that root is the layout's own root. Passing parent still
    // lets the inflater take layout parameters from it. With attachToParent true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.dialog_select_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectIndexBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that was not found.
    int id;
    // A break from any check below lands at the throw with id set to the failed lookup. For
    // example, if tvSure is missing, id is R.id.tvSure and tv_title is never searched.
    missingId: {
      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSure;
      AppCompatTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The title id uses the snake-case name tv_title while the other ids here are camel case;
      // the lookup must match the layout's spelling exactly.
      id = R.id.tv_title;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wheelDialog;
      RecyclerWheelPicker wheelDialog = ViewBindings.findChildViewById(rootView, id);
      if (wheelDialog == null) {
        break missingId;
      }

      // The LinearLayout cast assumes the inflated root type; a differently rooted view passed to
      // bind fails here with ClassCastException.
      return new DialogSelectIndexBinding((LinearLayout) rootView, tvCancel, tvSure, tvTitle,
          wheelDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
