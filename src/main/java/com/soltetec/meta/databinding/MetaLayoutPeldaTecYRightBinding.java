/*
 * Binds a LinearLayout-rooted layout with four text views and, for each index 1 to 4, a bottom
 * horizontal line, a top horizontal line and a vertical line. bind fetches all sixteen children in
 * a fixed order: bottom lines, then top lines, texts and vertical lines. It stops at the first
 * absent child, and only when every one is found does it construct the binding. inflate always
 * delegates to bind, so the inflated layout must carry all sixteen ids or the call throws.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class MetaLayoutPeldaTecYRightBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the passed view to LinearLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The sixteen child fields come in four numbered kinds, bottom line, top line, text and vertical
   * line, each numbered 1 to 4.
   */
  @NonNull
  public final View horizontalLineBottom1;

  @NonNull
  public final View horizontalLineBottom2;

  @NonNull
  public final View horizontalLineBottom3;

  @NonNull
  public final View horizontalLineBottom4;

  @NonNull
  public final View horizontalLineTop1;

  @NonNull
  public final View horizontalLineTop2;

  @NonNull
  public final View horizontalLineTop3;

  @NonNull
  public final View horizontalLineTop4;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final View verticalLine1;

  @NonNull
  public final View verticalLine2;

  @NonNull
  public final View verticalLine3;

  @NonNull
  public final View verticalLine4;

  /**
   * Arguments follow the same order in which bind gathers them. All but the root are typed View or
   * TextView, so swapping two same-typed arguments still compiles and assigns the wrong view. Keep
   * this order in step with bind.
   */
  public MetaLayoutPeldaTecYRightBinding(@NonNull LinearLayout rootView,
      @NonNull View horizontalLineBottom1, @NonNull View horizontalLineBottom2,
      @NonNull View horizontalLineBottom3, @NonNull View horizontalLineBottom4,
      @NonNull View horizontalLineTop1, @NonNull View horizontalLineTop2,
      @NonNull View horizontalLineTop3, @NonNull View horizontalLineTop4, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull View verticalLine1, @NonNull View verticalLine2, @NonNull View verticalLine3,
      @NonNull View verticalLine4) {
    this.rootView = rootView;
    this.horizontalLineBottom1 = horizontalLineBottom1;
    this.horizontalLineBottom2 = horizontalLineBottom2;
    this.horizontalLineBottom3 = horizontalLineBottom3;
    this.horizontalLineBottom4 = horizontalLineBottom4;
    this.horizontalLineTop1 = horizontalLineTop1;
    this.horizontalLineTop2 = horizontalLineTop2;
    this.horizontalLineTop3 = horizontalLineTop3;
    this.horizontalLineTop4 = horizontalLineTop4;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.verticalLine1 = verticalLine1;
    this.verticalLine2 = verticalLine2;
    this.verticalLine3 = verticalLine3;
    this.verticalLine4 = verticalLine4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaLayoutPeldaTecYRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaLayoutPeldaTecYRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout parameters, then attaches by hand so bind always
    // gets the inflated root.
    View root = inflater.inflate(R.layout.meta_layout_market_sentiment_y_right, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaLayoutPeldaTecYRightBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, and a null result leaves the block with id naming that
    // view. For example, if the first three bottom lines exist but horizontalLineBottom4 does not,
    // the error reports horizontalLineBottom4 and none of the later twelve lookups run.
    int id;
    missingId: {
      id = R.id.horizontalLineBottom1;
      View horizontalLineBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLineBottom1 == null) {
        break missingId;
      }

      id = R.id.horizontalLineBottom2;
      View horizontalLineBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLineBottom2 == null) {
        break missingId;
      }

      id = R.id.horizontalLineBottom3;
      View horizontalLineBottom3 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLineBottom3 == null) {
        break missingId;
      }

      id = R.id.horizontalLineBottom4;
      View horizontalLineBottom4 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLineBottom4 == null) {
        break missingId;
      }

      id = R.id.horizontalLineTop1;
      View horizontalLineTop1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLineTop1 == null) {
        break missingId;
      }

      id = R.id.horizontalLineTop2;
      View horizontalLineTop2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLineTop2 == null) {
        break missingId;
      }

      id = R.id.horizontalLineTop3;
      View horizontalLineTop3 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLineTop3 == null) {
        break missingId;
      }

      id = R.id.horizontalLineTop4;
      View horizontalLineTop4 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLineTop4 == null) {
        break missingId;
      }

      // The generic lookup casts at assignment, so a view with this id that is not a TextView
      // fails with ClassCastException rather than the missing-view exception.
      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.verticalLine1;
      View verticalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine1 == null) {
        break missingId;
      }

      id = R.id.verticalLine2;
      View verticalLine2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine2 == null) {
        break missingId;
      }

      id = R.id.verticalLine3;
      View verticalLine3 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine3 == null) {
        break missingId;
      }

      id = R.id.verticalLine4;
      View verticalLine4 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine4 == null) {
        break missingId;
      }

      return new MetaLayoutPeldaTecYRightBinding((LinearLayout) rootView,
          horizontalLineBottom1, horizontalLineBottom2, horizontalLineBottom3, horizontalLineBottom4,
          horizontalLineTop1, horizontalLineTop2, horizontalLineTop3, horizontalLineTop4, text1,
          text2, text3, text4, verticalLine1, verticalLine2, verticalLine3, verticalLine4);
    }
    // The message carries the full resource name of the first missing view, in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
