/*
 * Inflates and binds the dialog_optional_top_list_select layout: three WheelView columns inside an
 * optionspicker container, plus cancel, submit and title texts. bind looks up seven children by id
 * in order and throws naming the first one missing. Only the root and the three text views are
 * kept as fields.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.soltetec.common.data.R;

public final class DialogOptionalTopListSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Read from id btnCancel.
   */
  @NonNull
  public final TextView cancelText;

  /**
   * Read from id btnSubmit.
   */
  @NonNull
  public final TextView confirmText;

  /**
   * Read from id tvTitle, the last lookup in bind.
   */
  @NonNull
  public final TextView titleText;

  /**
   * hourView, middleView and minuteView are the WheelViews under ids options1, options2 and
   * options3. They and pickerContainer are accepted but not stored.
   */
  public DialogOptionalTopListSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView cancelText, @NonNull TextView confirmText, @NonNull WheelView hourView,
      @NonNull WheelView middleView, @NonNull WheelView minuteView,
      @NonNull LinearLayout pickerContainer, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOptionalTopListSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOptionalTopListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root still receives layout params from parent. A true
    // attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_optional_top_list_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptionalTopListSelectBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      // The wheel columns are checked in id order, options1 to options3. For example, if only
      // options2 is missing, id holds R.id.options2 when the block breaks.
      id = R.id.options1;
      WheelView hourView = ViewBindings.findChildViewById(rootView, id);
      if (hourView == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView middleView = ViewBindings.findChildViewById(rootView, id);
      if (middleView == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView minuteView = ViewBindings.findChildViewById(rootView, id);
      if (minuteView == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout pickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickerContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, and this cast happens only after all seven children
      // are found.
      return new DialogOptionalTopListSelectBinding((LinearLayoutCompat) rootView, cancelText,
          confirmText, hourView, middleView, minuteView, pickerContainer, titleText);
    }
    // For example, a missing optionspicker container gives a message ending with
    // :id/optionspicker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
