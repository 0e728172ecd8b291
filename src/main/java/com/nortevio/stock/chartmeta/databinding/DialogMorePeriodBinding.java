/*
 * Wraps the dialog_more_period layout, whose root is a LinearLayout. bind requires four children
 * (tvCancel, tvSure, tv_title and wheelPicker) before building the object, but the object keeps
 * only the root.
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
import com.nortevio.stock.chartmeta.widget.WheelPicker;

public final class DialogMorePeriodBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Only rootView is stored; the four child views are required to exist but cannot be reached
   * through this object.
   */
  public DialogMorePeriodBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvSure, @NonNull MediumBoldTextView tvTitle,
      @NonNull WheelPicker wheelPicker) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMorePeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMorePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root; attaching, if asked, is done
    // by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_more_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMorePeriodBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    // The ids use the exact layout names, three in camelCase and tv_title in snake case. Lookups
    // run in that order, and the first one absent leaves id pointing at it for the message below.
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

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wheelPicker;
      WheelPicker wheelPicker = ViewBindings.findChildViewById(rootView, id);
      if (wheelPicker == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups pass, so a missing child is reported
      // before a root that is not a LinearLayout.
      return new DialogMorePeriodBinding((LinearLayout) rootView, tvCancel, tvSure, tvTitle,
          wheelPicker);
    }
    // Resolves the failing int id to its package:type/entry resource name so the exception names
    // the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
