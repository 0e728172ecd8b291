/*
 * Binds a detail row rooted at a LinearLayout that holds a NewHorizontalScrollView and eleven text
 * views. inflate creates the row and hands it to bind, which looks up all twelve children in a
 * fixed order. bind builds the binding only when every one is present. The first absent id ends
 * the lookups and is named in the error. Only one text view is exposed, as labelView: the fifth
 * lookup, found under tv2.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.module.quote.quote.quotelist.widget.NewHorizontalScrollView;

public final class ItemDtBusiDetailDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView labelView;

  /**
   * The parameters mirror bind's thirteen arguments in order: the root, nhsv, three title views,
   * name4 and seven value views. Of these, only name4 becomes a field besides the root.
   */
  public ItemDtBusiDetailDetailBinding(@NonNull LinearLayout rootView,
      @NonNull NewHorizontalScrollView nhsv, @NonNull FontTextView titleView1,
      @NonNull FontTextView titleView2, @NonNull FontTextView titleView3, @NonNull TextView name4,
      @NonNull FontTextView valueView1, @NonNull FontTextView valueView2,
      @NonNull FontTextView valueView3, @NonNull FontTextView valueView4,
      @NonNull FontTextView valueView5, @NonNull FontTextView valueView6,
      @NonNull FontTextView valueView7) {
    this.rootView = rootView;
    this.labelView = name4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDtBusiDetailDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDtBusiDetailDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to create layout params for it, and addView below attaches
    // it. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dt_busi_detail_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDtBusiDetailDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the first missing view.
    int id;
    // Each failed check breaks here with id already holding the id that was looked up, so the
    // error path knows which view is absent.
    missingId: {
      id = R.id.hsv;
      NewHorizontalScrollView nhsv = ViewBindings.findChildViewById(rootView, id);
      if (nhsv == null) {
        break missingId;
      }

      id = R.id.tv1;
      FontTextView titleView1 = ViewBindings.findChildViewById(rootView, id);
      if (titleView1 == null) {
        break missingId;
      }

      // The second title view comes from tv_cumulative_advance_in, not a numbered tv id, so a
      // layout change to that id breaks binding at this step.
      id = R.id.tv_cumulative_advance_in;
      FontTextView titleView2 = ViewBindings.findChildViewById(rootView, id);
      if (titleView2 == null) {
        break missingId;
      }

      id = R.id.title_view3;
      FontTextView titleView3 = ViewBindings.findChildViewById(rootView, id);
      if (titleView3 == null) {
        break missingId;
      }

      // tv2 is the fifth lookup and its view becomes labelView; tv1 to tv9 are spread across
      // title, label and value slots rather than in one run.
      id = R.id.tv2;
      TextView name4 = ViewBindings.findChildViewById(rootView, id);
      if (name4 == null) {
        break missingId;
      }

      id = R.id.tv3;
      FontTextView valueView1 = ViewBindings.findChildViewById(rootView, id);
      if (valueView1 == null) {
        break missingId;
      }

      id = R.id.tv4;
      FontTextView valueView2 = ViewBindings.findChildViewById(rootView, id);
      if (valueView2 == null) {
        break missingId;
      }

      id = R.id.tv5;
      FontTextView valueView3 = ViewBindings.findChildViewById(rootView, id);
      if (valueView3 == null) {
        break missingId;
      }

      id = R.id.tv6;
      FontTextView valueView4 = ViewBindings.findChildViewById(rootView, id);
      if (valueView4 == null) {
        break missingId;
      }

      id = R.id.tv7;
      FontTextView valueView5 = ViewBindings.findChildViewById(rootView, id);
      if (valueView5 == null) {
        break missingId;
      }

      id = R.id.tv8;
      FontTextView valueView6 = ViewBindings.findChildViewById(rootView, id);
      if (valueView6 == null) {
        break missingId;
      }

      id = R.id.tv9;
      FontTextView valueView7 = ViewBindings.findChildViewById(rootView, id);
      if (valueView7 == null) {
        break missingId;
      }

      // Reached only after twelve successful lookups; the cast throws if the root is not a
      // LinearLayout.
      return new ItemDtBusiDetailDetailBinding((LinearLayout) rootView, nhsv, titleView1,
          titleView2, titleView3, name4, valueView1, valueView2, valueView3, valueView4, valueView5,
          valueView6, valueView7);
    }
    // Only the first missing id in lookup order is reported; if both tv5 and tv8 are absent, the
    // message names tv5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
