/*
 * Binds a card layout rooted at a ShadowLayout. bind looks up an ImageView and six text views in a
 * fixed order, and inflate routes through it. A missing view ends the lookups and raises an error
 * that names its id. Four of the text views are exposed as firstText to fourthText, taken from the
 * views under tv1, valuetview1, valuetview3 and valuetview4. The icon and the two FontTextViews
 * must exist for binding to succeed.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontTextView;
import com.belromex.view.ShadowLayout;

public final class ItemDtBusiDetailBkTop3Binding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * The mapping is by position, not by id. firstText gets titleView1 (tv1) and secondText gets
   * valuetview1. valuetview2, which bind reads from tv3, is skipped, so thirdText gets
   * valuetview3.
   */
  public ItemDtBusiDetailBkTop3Binding(@NonNull ShadowLayout rootView, @NonNull ImageView iconView,
      @NonNull TextView titleView1, @NonNull FontTextView titleView2, @NonNull TextView valuetview1,
      @NonNull FontTextView valuetview2, @NonNull TextView valuetview3,
      @NonNull TextView valuetview4) {
    this.rootView = rootView;
    this.firstText = titleView1;
    this.secondText = valuetview1;
    this.thirdText = valuetview3;
    this.fourthText = valuetview4;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDtBusiDetailBkTop3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDtBusiDetailBkTop3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build matching layout params while
    // addView below controls attaching; a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_dt_busi_detail_bk_top3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDtBusiDetailBkTop3Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the first missing view.
    int id;
    // The first null lookup jumps past the constructor call, leaving id set to the view that was
    // not found.
    missingId: {
      id = R.id.iv;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView titleView1 = ViewBindings.findChildViewById(rootView, id);
      if (titleView1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      FontTextView titleView2 = ViewBindings.findChildViewById(rootView, id);
      if (titleView2 == null) {
        break missingId;
      }

      id = R.id.valuetview1;
      TextView valuetview1 = ViewBindings.findChildViewById(rootView, id);
      if (valuetview1 == null) {
        break missingId;
      }

      // tv3 is looked up after valuetview1 and fills the valuetview2 slot, matching the
      // constructor's parameter order rather than any order of ids.
      id = R.id.tv3;
      FontTextView valuetview2 = ViewBindings.findChildViewById(rootView, id);
      if (valuetview2 == null) {
        break missingId;
      }

      id = R.id.valuetview3;
      TextView valuetview3 = ViewBindings.findChildViewById(rootView, id);
      if (valuetview3 == null) {
        break missingId;
      }

      id = R.id.valuetview4;
      TextView valuetview4 = ViewBindings.findChildViewById(rootView, id);
      if (valuetview4 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws if the root is not a
      // ShadowLayout.
      return new ItemDtBusiDetailBkTop3Binding((ShadowLayout) rootView, iconView, titleView1,
          titleView2, valuetview1, valuetview2, valuetview3, valuetview4);
    }
    // The message names the first id missing in lookup order; for example, if only tv2 is absent,
    // it ends in id/tv2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
