/*
 * Binds a layout that is inflated into a required parent, with the parent acting as root. It
 * exposes a date label plus a left and a right group, each made of a layout, an indicator view and
 * a value text. inflate attaches the layout's content to parent and calls bind on parent. bind
 * looks up all seven children by id and returns a binding only when every one is found; otherwise
 * it throws naming the first missing id.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.FontAutoTextView;
import com.soltetec.newstar.base.support.widget.FontTextView;

import java.util.Objects;

public final class MetaFundsFiveDayViewBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, or whatever view was given to bind; it is not cast, so
   * any View type works.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final FontTextView dateText;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final View leftRadio;

  @NonNull
  public final FontAutoTextView leftValueText;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final View rightRadio;

  @NonNull
  public final FontAutoTextView rightValueText;

  public MetaFundsFiveDayViewBinding(@NonNull View rootView, @NonNull FontTextView dateText,
      @NonNull LinearLayout leftLayout, @NonNull View leftRadio,
      @NonNull FontAutoTextView leftValueText, @NonNull LinearLayout rightLayout,
      @NonNull View rightRadio, @NonNull FontAutoTextView rightValueText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.leftLayout = leftLayout;
    this.leftRadio = leftRadio;
    this.leftValueText = leftValueText;
    this.rightLayout = rightLayout;
    this.rightRadio = rightRadio;
    this.rightValueText = rightValueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaFundsFiveDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent" before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.meta_funds_five_day_view, parent);
    // Binding against parent means the lookups cover everything already inside it, not only the
    // views just inflated.
    return bind(parent);
  }

  @NonNull
  public static MetaFundsFiveDayViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its id.
    int id;
    // Lookups run in the order date, left group, right group; when several are absent, only the
    // first in this order is reported, because id stops advancing at the break.
    missingId: {
      id = R.id.dateText;
      FontTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.leftLayout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.leftRadio;
      View leftRadio = ViewBindings.findChildViewById(rootView, id);
      if (leftRadio == null) {
        break missingId;
      }

      id = R.id.leftValueText;
      FontAutoTextView leftValueText = ViewBindings.findChildViewById(rootView, id);
      if (leftValueText == null) {
        break missingId;
      }

      id = R.id.rightLayout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.rightRadio;
      View rightRadio = ViewBindings.findChildViewById(rootView, id);
      if (rightRadio == null) {
        break missingId;
      }

      id = R.id.rightValueText;
      FontAutoTextView rightValueText = ViewBindings.findChildViewById(rootView, id);
      if (rightValueText == null) {
        break missingId;
      }

      return new MetaFundsFiveDayViewBinding(rootView, dateText, leftLayout, leftRadio,
          leftValueText, rightLayout, rightRadio, rightValueText);
    }
    // Converts the failing numeric id to its resource name, so a missing leftRadio yields a
    // message ending in id/leftRadio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
