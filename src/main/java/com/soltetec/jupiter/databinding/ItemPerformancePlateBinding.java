/*
 * Gives callers typed access to the views of the item_performance_plate layout in place of
 * repeated id lookups. Both inflate overloads create the view tree and pass it to bind. bind finds
 * six required children under the root in a fixed order and stops at the first one absent. When
 * all are present, bind casts the root to ShadowLayout and builds the holder, which only keeps
 * references into that tree.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.ShadowLayout;

import me.grantland.widget.AutofitTextView;

public final class ItemPerformancePlateBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final AppCompatTextView mTvAssignTitle;

  @NonNull
  public final FontTextView mTvAssignValue;

  @NonNull
  public final AutofitTextView mTvTitle;

  @NonNull
  public final FontTextView mTvValue;

  /**
   * Takes the two LinearLayout rows along with the text views so that bind can require them; the
   * fields assigned are the root and the four text views.
   */
  public ItemPerformancePlateBinding(@NonNull ShadowLayout rootView,
      @NonNull LinearLayout mClLeftRoot, @NonNull LinearLayout mClRightRoot,
      @NonNull AppCompatTextView mTvAssignTitle, @NonNull FontTextView mTvAssignValue,
      @NonNull AutofitTextView mTvTitle, @NonNull FontTextView mTvValue) {
    this.rootView = rootView;
    this.mTvAssignTitle = mTvAssignTitle;
    this.mTvAssignValue = mTvAssignValue;
    this.mTvTitle = mTvTitle;
    this.mTvValue = mTvValue;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a root attached to nothing; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemPerformancePlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPerformancePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build LayoutParams from the root's
    // layout_ attributes while the returned view stays the inflated root. The addView below
    // attaches it when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_performance_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPerformancePlateBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on an early exit from the labeled block it still holds the id
    // that was not found.
    int id;
    missingId: {
      id = R.id.clLeftRoot;
      LinearLayout mClLeftRoot = ViewBindings.findChildViewById(rootView, id);
      if (mClLeftRoot == null) {
        break missingId;
      }

      id = R.id.clRightRoot;
      LinearLayout mClRightRoot = ViewBindings.findChildViewById(rootView, id);
      if (mClRightRoot == null) {
        break missingId;
      }

      id = R.id.tvAssignTitle;
      AppCompatTextView mTvAssignTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvAssignTitle == null) {
        break missingId;
      }

      id = R.id.tvAssignValue;
      FontTextView mTvAssignValue = ViewBindings.findChildViewById(rootView, id);
      if (mTvAssignValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AutofitTextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      FontTextView mTvValue = ViewBindings.findChildViewById(rootView, id);
      if (mTvValue == null) {
        break missingId;
      }

      // The ShadowLayout cast comes last, so a missing child is reported before a wrong root type,
      // which throws ClassCastException.
      return new ItemPerformancePlateBinding((ShadowLayout) rootView, mClLeftRoot, mClRightRoot,
          mTvAssignTitle, mTvAssignValue, mTvTitle, mTvValue);
    }
    // For example, if clLeftRoot and clRightRoot exist but tvAssignTitle does not, the block exits
    // with id at R.id.tvAssignTitle, and getResourceName turns it into a package:type/entry name
    // ending in id/tvAssignTitle for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
