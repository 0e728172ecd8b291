/*
 * Inflates or binds a list-item layout rooted in a ShadowLayout and checks that ten required child
 * views exist beneath it. Both inflate overloads end in bind(), which looks up each child by id in
 * a fixed order and stops at the first one it cannot find. The resulting binding exposes the root
 * and the view found under the tvSecond id, and getRoot() returns the same root object that bind()
 * received.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.belromex.view.ShadowLayout;

/**
 * Binds a layout whose root is the ShadowLayout from com.belromex.view. bind() requires ten children to
 * be present under it.
 */
public final class ItemHomeCyreNexListBinding implements ViewBinding {
  /**
   * The view passed to bind(), cast to ShadowLayout; getRoot() returns this exact object.
   */
  @NonNull
  public final ShadowLayout rootView;

  /**
   * The view found under the tvSecond id during bind().
   */
  @NonNull
  public final TextView textView;

  public ItemHomeCyreNexListBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull FontTextView fontTextView, @NonNull FontTextView fontTextView2,
      @NonNull MediumBoldTextView mediumBoldTextView, @NonNull FontTextView sub,
      @NonNull TextView textView, @NonNull FontTextView unit) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCyreNexListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is built without a parent's layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCyreNexListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent is passed only so the root's layout params are
    // generated for that parent type.
    View root = inflater.inflate(R.layout.item_home_cyre_nex_list, parent, false);
    // The root is attached by hand after inflation, so attachToParent true needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind() runs after any attach, so if a child is missing the exception is thrown while the
    // root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ItemHomeCyreNexListBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up id so a missing view can be named in the error.
    int id;
    // Each step sets id before its lookup and breaks out on null. After the block, id therefore
    // names the first missing view in this order, and the return is reached only when all ten were
    // found.
    missingId: {
      id = R.id.ivChampion;
      // findChildViewById searches below the root, and the assignment casts the result, so a view
      // of another type under this id throws ClassCastException.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.llDayPurchase;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.llSecond;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.llStockName;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.tvChangeRate;
      FontTextView fontTextView = ViewBindings.findChildViewById(rootView, id);
      if (fontTextView == null) {
        break missingId;
      }

      id = R.id.tvDayPurchase;
      FontTextView fontTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (fontTextView2 == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumBoldTextView mediumBoldTextView = ViewBindings.findChildViewById(rootView, id);
      if (mediumBoldTextView == null) {
        break missingId;
      }

      id = R.id.tvRank;
      FontTextView sub = ViewBindings.findChildViewById(rootView, id);
      if (sub == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvSecondContent;
      FontTextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // The root cast happens only after every child was found; a root that is not a ShadowLayout
      // throws ClassCastException here.
      return new ItemHomeCyreNexListBinding((ShadowLayout) rootView, imageView, linearLayout,
          linearLayout2, linearLayout3, fontTextView, fontTextView2, mediumBoldTextView, sub,
          textView, unit);
    }
    // getResourceName turns the int id into a name of the form package:id/entry for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
