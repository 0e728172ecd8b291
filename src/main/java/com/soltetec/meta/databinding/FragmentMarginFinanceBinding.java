/*
 * Binds the fragment_margin_finance layout to typed fields. inflate builds the view tree and hands
 * it to bind, which looks up twenty-five child views by id: three time views, one title view and
 * twenty-one value views. bind then passes them, with the root LinearLayout, to the constructor.
 * Every field is final, so a binding stays tied to one view tree. bind can also be used alone on a
 * tree inflated elsewhere, as long as every id is present under it.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class FragmentMarginFinanceBinding implements ViewBinding {
  /**
   * Root of the tree that bind searched under; getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * tvTime1 to tvTime3 hold the views with ids tv_time_1 to tv_time_3, found below rootView.
   */
  @NonNull
  public final FontTextView tvTime1;

  @NonNull
  public final FontTextView tvTime2;

  @NonNull
  public final FontTextView tvTime3;

  /**
   * Value fields follow their ids: tvValue1 is tv_value_1, tvValue12 is tv_value_12, and so on for
   * prefixes 1 to 7, each with no suffix, 2 or 3.
   */
  @NonNull
  public final FontTextView tvValue1;

  @NonNull
  public final FontTextView tvValue12;

  @NonNull
  public final FontTextView tvValue13;

  @NonNull
  public final FontTextView tvValue2;

  @NonNull
  public final FontTextView tvValue22;

  @NonNull
  public final FontTextView tvValue23;

  @NonNull
  public final FontTextView tvValue3;

  @NonNull
  public final FontTextView tvValue32;

  @NonNull
  public final FontTextView tvValue33;

  @NonNull
  public final FontTextView tvValue4;

  @NonNull
  public final FontTextView tvValue42;

  @NonNull
  public final FontTextView tvValue43;

  @NonNull
  public final FontTextView tvValue5;

  @NonNull
  public final FontTextView tvValue52;

  @NonNull
  public final FontTextView tvValue53;

  @NonNull
  public final FontTextView tvValue6;

  /** The tv_title view, which the constructor already receives. */
  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final FontTextView tvValue62;

  @NonNull
  public final FontTextView tvValue63;

  @NonNull
  public final FontTextView tvValue7;

  @NonNull
  public final FontTextView tvValue72;

  @NonNull
  public final FontTextView tvValue73;

  public FragmentMarginFinanceBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView tvTime1, @NonNull FontTextView tvTime2, @NonNull FontTextView tvTime3,
      @NonNull MediumBoldTextView tvTitle, @NonNull FontTextView tvValue1,
      @NonNull FontTextView tvValue12, @NonNull FontTextView tvValue13,
      @NonNull FontTextView tvValue2, @NonNull FontTextView tvValue22,
      @NonNull FontTextView tvValue23, @NonNull FontTextView tvValue3,
      @NonNull FontTextView tvValue32, @NonNull FontTextView tvValue33,
      @NonNull FontTextView tvValue4, @NonNull FontTextView tvValue42,
      @NonNull FontTextView tvValue43, @NonNull FontTextView tvValue5,
      @NonNull FontTextView tvValue52, @NonNull FontTextView tvValue53,
      @NonNull FontTextView tvValue6, @NonNull FontTextView tvValue62,
      @NonNull FontTextView tvValue63, @NonNull FontTextView tvValue7,
      @NonNull FontTextView tvValue72, @NonNull FontTextView tvValue73) {
    this.rootView = rootView;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvValue1 = tvValue1;
    this.tvValue12 = tvValue12;
    this.tvValue13 = tvValue13;
    this.tvValue2 = tvValue2;
    this.tvValue22 = tvValue22;
    this.tvValue23 = tvValue23;
    this.tvValue3 = tvValue3;
    this.tvValue32 = tvValue32;
    this.tvValue33 = tvValue33;
    this.tvValue4 = tvValue4;
    this.tvValue42 = tvValue42;
    this.tvValue43 = tvValue43;
    this.tvValue5 = tvValue5;
    this.tvValue52 = tvValue52;
    this.tvValue53 = tvValue53;
    this.tvValue6 = tvValue6;
    this.tvTitle = tvTitle;
    this.tvValue62 = tvValue62;
    this.tvValue63 = tvValue63;
    this.tvValue7 = tvValue7;
    this.tvValue72 = tvValue72;
    this.tvValue73 = tvValue73;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container and is not attached, so the
   * caller must add getRoot somewhere itself.
   */
  @NonNull
  public static FragmentMarginFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false, so the parent only supplies layout params, then adds the
   * root by hand when asked. When attachToParent is true, parent must be non-null, because
   * parent.addView is called directly.
   */
  @NonNull
  public static FragmentMarginFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_margin_finance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so a missing id throws only after root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Returns a binding only if all twenty-five lookups succeed. The first missing view stops the
   * search and is reported by resource name in a NullPointerException.
   */
  @NonNull
  public static FragmentMarginFinanceBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so falling out of the
    // block is the only way to reach the throw below. Example: if tv_time_1 and tv_time_2 exist
    // but tv_time_3 does not, the third break leaves id at R.id.tv_time_3, and no later lookup
    // runs.
    missingId: {
      id = R.id.tv_time_1;
      // A view found with this id but of another class is not returned as null; the assignment's
      // cast throws ClassCastException instead.
      FontTextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time_2;
      FontTextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_time_3;
      FontTextView tvTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value_1;
      FontTextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tv_value_12;
      FontTextView tvValue12 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue12 == null) {
        break missingId;
      }

      id = R.id.tv_value_13;
      FontTextView tvValue13 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue13 == null) {
        break missingId;
      }

      id = R.id.tv_value_2;
      FontTextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.tv_value_22;
      FontTextView tvValue22 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue22 == null) {
        break missingId;
      }

      id = R.id.tv_value_23;
      FontTextView tvValue23 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue23 == null) {
        break missingId;
      }

      id = R.id.tv_value_3;
      FontTextView tvValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue3 == null) {
        break missingId;
      }

      id = R.id.tv_value_32;
      FontTextView tvValue32 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue32 == null) {
        break missingId;
      }

      id = R.id.tv_value_33;
      FontTextView tvValue33 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue33 == null) {
        break missingId;
      }

      id = R.id.tv_value_4;
      FontTextView tvValue4 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue4 == null) {
        break missingId;
      }

      id = R.id.tv_value_42;
      FontTextView tvValue42 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue42 == null) {
        break missingId;
      }

      id = R.id.tv_value_43;
      FontTextView tvValue43 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue43 == null) {
        break missingId;
      }

      id = R.id.tv_value_5;
      FontTextView tvValue5 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue5 == null) {
        break missingId;
      }

      id = R.id.tv_value_52;
      FontTextView tvValue52 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue52 == null) {
        break missingId;
      }

      id = R.id.tv_value_53;
      FontTextView tvValue53 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue53 == null) {
        break missingId;
      }

      id = R.id.tv_value_6;
      FontTextView tvValue6 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue6 == null) {
        break missingId;
      }

      id = R.id.tv_value_62;
      FontTextView tvValue62 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue62 == null) {
        break missingId;
      }

      id = R.id.tv_value_63;
      FontTextView tvValue63 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue63 == null) {
        break missingId;
      }

      id = R.id.tv_value_7;
      FontTextView tvValue7 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue7 == null) {
        break missingId;
      }

      id = R.id.tv_value_72;
      FontTextView tvValue72 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue72 == null) {
        break missingId;
      }

      id = R.id.tv_value_73;
      FontTextView tvValue73 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue73 == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The root cast throws ClassCastException if the
      // tree's top view is not a LinearLayout.
      return new FragmentMarginFinanceBinding((LinearLayout) rootView, tvTime1, tvTime2, tvTime3,
          tvTitle, tvValue1, tvValue12, tvValue13, tvValue2, tvValue22, tvValue23, tvValue3,
          tvValue32, tvValue33, tvValue4, tvValue42, tvValue43, tvValue5, tvValue52, tvValue53,
          tvValue6, tvValue62, tvValue63, tvValue7, tvValue72, tvValue73);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
