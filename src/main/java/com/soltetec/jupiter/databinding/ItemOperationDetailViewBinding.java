/*
 * Gives typed access to the item_operation_detail_view layout, a LinearLayout root holding a
 * horizontal scroll view and a row of FontTextView cells. bind checks twelve child ids in a fixed
 * order and throws with the first one absent. On success the constructor keeps the root and the
 * detail_text TextView as fields. inflate produces the tree and delegates to bind, and getRoot
 * hands back the LinearLayout.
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

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.module.quote.quote.quotelist.widget.NewHorizontalScrollView;

public final class ItemOperationDetailViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  /**
   * Argument order must match bind's call. textView sits between fontTextThree and fontTextFour,
   * just as detail_text is looked up between detail_text_three and text_view_four.
   */
  public ItemOperationDetailViewBinding(@NonNull LinearLayout rootView,
      @NonNull NewHorizontalScrollView horizontalScrollView,
      @NonNull FontTextView fontTextOne, @NonNull FontTextView fontTextTwo,
      @NonNull FontTextView fontTextThree, @NonNull TextView textView,
      @NonNull FontTextView fontTextFour, @NonNull FontTextView fontTextFive,
      @NonNull FontTextView fontTextSix, @NonNull FontTextView fontTextSeven,
      @NonNull FontTextView fontTextEight, @NonNull FontTextView fontTextNine,
      @NonNull FontTextView fontTextTen) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOperationDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOperationDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the new root for bind instead of parent; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.item_operation_detail_view, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOperationDetailViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id the error reports when several are absent. A layout
      // lacking both detail_scroll_view and detail_text reports detail_scroll_view.
      id = R.id.detail_scroll_view;
      NewHorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.detail_text_one;
      FontTextView fontTextOne = ViewBindings.findChildViewById(rootView, id);
      if (fontTextOne == null) {
        break missingId;
      }

      id = R.id.detail_text_two;
      FontTextView fontTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (fontTextTwo == null) {
        break missingId;
      }

      id = R.id.detail_text_three;
      FontTextView fontTextThree = ViewBindings.findChildViewById(rootView, id);
      if (fontTextThree == null) {
        break missingId;
      }

      id = R.id.detail_text;
      // A plain TextView, and the one child kept as a field besides the root.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.text_view_four;
      FontTextView fontTextFour = ViewBindings.findChildViewById(rootView, id);
      if (fontTextFour == null) {
        break missingId;
      }

      id = R.id.text_view_five;
      FontTextView fontTextFive = ViewBindings.findChildViewById(rootView, id);
      if (fontTextFive == null) {
        break missingId;
      }

      id = R.id.text_view_six;
      FontTextView fontTextSix = ViewBindings.findChildViewById(rootView, id);
      if (fontTextSix == null) {
        break missingId;
      }

      id = R.id.text_view_seven;
      FontTextView fontTextSeven = ViewBindings.findChildViewById(rootView, id);
      if (fontTextSeven == null) {
        break missingId;
      }

      id = R.id.text_view_eight;
      FontTextView fontTextEight = ViewBindings.findChildViewById(rootView, id);
      if (fontTextEight == null) {
        break missingId;
      }

      id = R.id.text_view_nine;
      FontTextView fontTextNine = ViewBindings.findChildViewById(rootView, id);
      if (fontTextNine == null) {
        break missingId;
      }

      id = R.id.text_view_ten;
      FontTextView fontTextTen = ViewBindings.findChildViewById(rootView, id);
      if (fontTextTen == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all twelve lookups succeed. A missing id is
      // therefore reported before a wrongly typed root fails with ClassCastException.
      return new ItemOperationDetailViewBinding((LinearLayout) rootView, horizontalScrollView,
          fontTextOne, fontTextTwo, fontTextThree, textView, fontTextFour, fontTextFive,
          fontTextSix, fontTextSeven, fontTextEight, fontTextNine, fontTextTen);
    }
    // getResourceName gives the failing id's package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
