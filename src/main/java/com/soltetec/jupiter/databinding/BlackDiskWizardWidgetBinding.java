/*
 * Builds a holder for the black_disk_wizard_widget layout, exposing its LinearLayout root and the
 * close icon. The inflate overloads create the view tree and pass it to bind, which requires both
 * the close icon and a MediumBoldTextView text child before building the holder, and otherwise
 * throws naming the missing id.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class BlackDiskWizardWidgetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCloseDialog;

  /**
   * tvText is required by bind but not kept; only the root and close icon become fields.
   */
  public BlackDiskWizardWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivCloseDialog, @NonNull MediumBoldTextView tvText) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackDiskWizardWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackDiskWizardWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the parent's layout parameters on
    // the root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.black_disk_wizard_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackDiskWizardWidgetBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_close_dialog;
      AppCompatImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.tv_text;
      MediumBoldTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast here, after both lookups, so a root that is not a LinearLayout gives
      // ClassCastException only once its children were found.
      return new BlackDiskWizardWidgetBinding((LinearLayout) rootView, ivCloseDialog, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
