/*
 * Binds the views of the dialog_option_remove_layout layout to typed fields. bind looks up six
 * children by id, starting with cancelView and ending with title_5, and throws naming the first
 * one that is absent. The LinearLayoutCompat root is cast rather than searched for. Three views
 * are also stored under a second name: cancelView, checkboxView and submitView alias titleText,
 * checkBox and rightText.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class DialogOptionRemoveLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Read from id cancelView.
   */
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Read from id contentLayout, which is a child distinct from the root.
   */
  @NonNull
  public final LinearLayoutCompat container;

  /**
   * Read from id contentView.
   */
  @NonNull
  public final AppCompatTextView leftText;

  /**
   * Read from id right_text.
   */
  @NonNull
  public final AppCompatTextView rightText;

  /**
   * Read from id title_5, which bind requires to be a MediumBoldTextView.
   */
  @NonNull
  public final MediumBoldTextView boldText;

  /*
   * The names the remove dialog reads, each the same view as a field above: cancelView (id
   * 0x7f090177 = titleText) and checkboxView (0x7f0901b8 = checkBox) carry those resource names;
   * 0x7f090f1a (rightText) sorts between submitText and submit_area, where submitView falls.
   */

  @NonNull
  public final AppCompatTextView cancelView;

  @NonNull
  public final CheckBox checkboxView;

  @NonNull
  public final AppCompatTextView submitView;

  /**
   * The alias fields are assigned from the same arguments as their originals, so both names always
   * refer to the same view.
   */
  public DialogOptionRemoveLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView titleText, @NonNull CheckBox checkBox,
      @NonNull LinearLayoutCompat container, @NonNull AppCompatTextView leftText,
      @NonNull AppCompatTextView rightText, @NonNull MediumBoldTextView boldText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.checkBox = checkBox;
    this.container = container;
    this.leftText = leftText;
    this.rightText = rightText;
    this.boldText = boldText;
    this.cancelView = titleText;
    this.checkboxView = checkBox;
    this.submitView = rightText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOptionRemoveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOptionRemoveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root still gets layout params from parent. A true
    // attachToParent requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_option_remove_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptionRemoveLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cancelView;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.checkboxView;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.contentView;
      AppCompatTextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.right_text;
      AppCompatTextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.title_5;
      MediumBoldTextView boldText = ViewBindings.findChildViewById(rootView, id);
      if (boldText == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups succeed. A missing child therefore
      // reports its id before a wrong root type can throw ClassCastException.
      return new DialogOptionRemoveLayoutBinding((LinearLayoutCompat) rootView, titleText, checkBox,
          container, leftText, rightText, boldText);
    }
    // For example, if the checkbox is missing, id holds R.id.checkboxView and the message ends
    // with :id/checkboxView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
