/*
 * Binds a dialog layout rooted at a LinearLayout, giving callers its cancel and privacy texts, a
 * submit text, a scroll container and two divider views. inflate creates the tree and hands the
 * root to bind. bind looks up eight ids under the root in a fixed order and builds the object only
 * if each is present. Otherwise it throws with the resource name of the first one absent.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class MetaDialogPrivacyLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final MediumBoldTextView submitText;

  @NonNull
  public final View verticalDivider;

  /**
   * The argument order matches bind's lookup order, and the root comes already cast to
   * LinearLayout by bind.
   */
  public MetaDialogPrivacyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView cancelText,
      @NonNull View horizontalDivider, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView privacyText, @NonNull MediumBoldTextView submitText,
      @NonNull MediumBoldTextView titleText, @NonNull View verticalDivider) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.horizontalDivider = horizontalDivider;
    this.nestedScrollView = nestedScrollView;
    this.privacyText = privacyText;
    this.submitText = submitText;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaDialogPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaDialogPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout root. Passing the
    // parent still lets the inflater build layout params for the root from that parent.
    View root = inflater.inflate(R.layout.meta_dialog_privacy_layout, parent, false);
    if (attachToParent) {
      // The view is attached only on request and only after inflation. With attachToParent false,
      // the root is returned without a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaDialogPrivacyLayoutBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so the exception path can report exactly which id was
    // missing.
    int id;
    missingId: {
      // bottomLayout is checked first, so a layout lacking several ids reports bottomLayout
      // whenever it is among them.
      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancelText;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.horizontalDivider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.privacyText;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.submitText;
      MediumBoldTextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      // titleText is required too, and a layout without it makes bind throw with that id.
      id = R.id.titleText;
      MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.verticalDivider;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException when the inflated root is another view
      // type, and it runs only after all lookups have passed.
      return new MetaDialogPrivacyLayoutBinding((LinearLayout) rootView, bottomLayout, cancelText,
          horizontalDivider, nestedScrollView, privacyText, submitText, titleText, verticalDivider);
    }
    // The name takes the package:id/entry form, so a missing submitText gives a message ending in
    // id/submitText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
