/*
 * Binds the ambition index parameter detail layout. inflate builds the view tree without attaching
 * it, adds it to a parent when asked, and hands it to bind. bind looks up nine required child
 * views and throws with the resource name of the first one missing. Only the root LinearLayout and
 * the tip TextView are kept as fields; the six radio buttons and two radio groups must exist for
 * bind to succeed.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;

public final class ActivityAmbitionIndexParameterDetailBinding implements ViewBinding {
  /**
   * bind casts the inflated root to LinearLayout, so the layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the only child view the binding keeps, and bind guarantees it was found.
   */
  @NonNull
  public final TextView tipText;

  /**
   * Stores only rootView and tipText. The radio button and group arguments are accepted but not
   * kept.
   */
  public ActivityAmbitionIndexParameterDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbDaily, @NonNull RadioButton rbLong, @NonNull RadioButton rbMiddle,
      @NonNull RadioButton rbPartLong, @NonNull RadioButton rbPartShort,
      @NonNull RadioButton rbShort, @NonNull RadioGroup rgLong, @NonNull RadioGroup rgShort,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAmbitionIndexParameterDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmbitionIndexParameterDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards. That way bind always gets
    // the inflated root rather than the parent, which inflating with attach set to true would
    // return.
    View root = inflater.inflate(R.layout.activity_ambition_index_parameter_detail, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmbitionIndexParameterDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rb_daily;
      RadioButton rbDaily = ViewBindings.findChildViewById(rootView, id);
      if (rbDaily == null) {
        break missingId;
      }

      // Each lookup sets id first, so after a break id still names the missing view. For example,
      // a layout without rb_long stops here and the error names rb_long.
      id = R.id.rb_long;
      RadioButton rbLong = ViewBindings.findChildViewById(rootView, id);
      if (rbLong == null) {
        break missingId;
      }

      id = R.id.rb_middle;
      RadioButton rbMiddle = ViewBindings.findChildViewById(rootView, id);
      if (rbMiddle == null) {
        break missingId;
      }

      id = R.id.rb_part_long;
      RadioButton rbPartLong = ViewBindings.findChildViewById(rootView, id);
      if (rbPartLong == null) {
        break missingId;
      }

      id = R.id.rb_part_short;
      RadioButton rbPartShort = ViewBindings.findChildViewById(rootView, id);
      if (rbPartShort == null) {
        break missingId;
      }

      id = R.id.rb_short;
      RadioButton rbShort = ViewBindings.findChildViewById(rootView, id);
      if (rbShort == null) {
        break missingId;
      }

      id = R.id.rg_long;
      RadioGroup rgLong = ViewBindings.findChildViewById(rootView, id);
      if (rgLong == null) {
        break missingId;
      }

      id = R.id.rg_short;
      RadioGroup rgShort = ViewBindings.findChildViewById(rootView, id);
      if (rgShort == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // Reached only when all nine views were found.
      return new ActivityAmbitionIndexParameterDetailBinding((LinearLayout) rootView, rbDaily,
          rbLong, rbMiddle, rbPartLong, rbPartShort, rbShort, rgLong, rgShort, tipText);
    }
    // getResourceName returns the full package:type/entry name, which makes the missing view easy
    // to find in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
