/*
 * Binds the item_wind_value row: bind checks nine child views in a fixed order, stops at the first
 * that is absent and names it in a NullPointerException, and otherwise passes them to the
 * constructor. The constructor stores the text views and the horizontal scroll view under generic
 * field names, stores the scroll view a second time under valueScrollView, and resolves tv_rate
 * and tv_five_rate itself. Both inflate overloads finish in bind, so the required views are
 * present in any binding made through them.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.widget.OptiHorizontalScrollView;

public final class ItemWindValueBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * fontTextView holds tv_content and fontTextView1 holds tv_title, as bind passes them.
   */
  @NonNull
  public final FontTextView fontTextView;

  @NonNull
  public final FontTextView fontTextView1;

  /**
   * mediumBoldTextView holds tv_value_1 and mediumBoldTextView1 holds tv_value_2.
   */
  @NonNull
  public final MediumBoldTextView mediumBoldTextView;

  @NonNull
  public final MediumBoldTextView mediumBoldTextView1;

  /**
   * fontTextView2 holds tv_value_3 and fontTextView3 holds tv_value_4.
   */
  @NonNull
  public final FontTextView fontTextView2;

  @NonNull
  public final FontTextView fontTextView3;

  @NonNull
  public final OptiHorizontalScrollView optiHorizontalScrollView;

  /** The same view as optiHorizontalScrollView (the row's only horizontal scroll view), under the name the adapters read. */
  @NonNull
  public final OptiHorizontalScrollView valueScrollView;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvFiveRate;

  /**
   * bind supplies, in order, the root, layout_optional, rate_layout, tv_content, tv_title,
   * tv_value_1 to tv_value_4 and view_value, so valueText receives tv_value_2 and bottomTip
   * receives tv_value_4.
   */
  public ItemWindValueBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout optionalLayout, @NonNull LinearLayout placeHolderLayout,
      @NonNull FontTextView tvContent, @NonNull FontTextView tvTitle,
      @NonNull MediumBoldTextView mediumBoldTextView1, @NonNull MediumBoldTextView valueText,
      @NonNull FontTextView fontTextView2, @NonNull FontTextView bottomTip,
      @NonNull OptiHorizontalScrollView optiHorizontalScrollView) {
    this.rootView = rootView;
    this.fontTextView = tvContent;
    this.fontTextView1 = tvTitle;
    this.mediumBoldTextView = mediumBoldTextView1;
    this.mediumBoldTextView1 = valueText;
    this.fontTextView2 = fontTextView2;
    this.fontTextView3 = bottomTip;
    this.optiHorizontalScrollView = optiHorizontalScrollView;
    this.valueScrollView = optiHorizontalScrollView;
    // bind does not require these two views; findViewById searches the root's descendants and
    // yields null when the id is absent.
    this.tvRate = rootView.findViewById(R.id.tv_rate);
    this.tvFiveRate = rootView.findViewById(R.id.tv_five_rate);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWindValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWindValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses attachToRoot false, so the new row is not yet in parent; addView attaches it
    // afterwards only on request, and that needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_wind_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWindValueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids are tried in the order listed; if tv_value_3 is absent, id is R.id.tv_value_3 at
      // the break and the message names that entry even if later views are also missing.
      id = R.id.layout_optional;
      LinearLayout layoutOptional = ViewBindings.findChildViewById(rootView, R.id.layout_optional);
      if (layoutOptional == null) {
        break missingId;
      }

      id = R.id.rate_layout;
      LinearLayout placeHolderLayout = ViewBindings.findChildViewById(rootView, R.id.rate_layout);
      if (placeHolderLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FontTextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value_1;
      MediumBoldTextView tvValue1 = ViewBindings.findChildViewById(rootView, R.id.tv_value_1);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tv_value_2;
      MediumBoldTextView tvValue2 = ViewBindings.findChildViewById(rootView, R.id.tv_value_2);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.tv_value_3;
      FontTextView tvValue3 = ViewBindings.findChildViewById(rootView, R.id.tv_value_3);
      if (tvValue3 == null) {
        break missingId;
      }

      id = R.id.tv_value_4;
      FontTextView tvValue4 = ViewBindings.findChildViewById(rootView, R.id.tv_value_4);
      if (tvValue4 == null) {
        break missingId;
      }

      id = R.id.view_value;
      OptiHorizontalScrollView viewValue = ViewBindings.findChildViewById(rootView, R.id.view_value);
      if (viewValue == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeds. Neither layout_optional nor
      // rate_layout is stored in a field.
      return new ItemWindValueBinding((LinearLayout) rootView, layoutOptional, placeHolderLayout,
          tvContent, tvTitle, tvValue1, tvValue2, tvValue3, tvValue4, viewValue);
    }
    // Resolved only on the failure path, this gives the package:type/entry form of the stored id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
