/*
 * Gives access to the item_analyst layout, whose root is a LinearLayout. Both inflate overloads
 * build the tree and hand it to bind. bind checks, in a fixed order, that eleven child views exist
 * by id, and throws on the first missing one. Only the root is kept, so callers reach the children
 * through getRoot. The checks make a layout that lacks any of those ids fail at bind time.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.widget.OptiHorizontalScrollView;

public final class ItemAnalystBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Stores nothing but rootView; the eleven children passed in are not reachable through this
   * binding afterwards.
   */
  public ItemAnalystBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView analystImage, @NonNull AppCompatImageView attention,
      @NonNull AppCompatImageView medal, @NonNull LinearLayout root,
      @NonNull OptiHorizontalScrollView sclAnalyst, @NonNull FontTextView tvAnalystLabel,
      @NonNull AppCompatTextView tvAnalystName, @NonNull AppCompatTextView tvAnalystUniversity,
      @NonNull AppCompatTextView tvAnalystWorkYear, @NonNull FontTextView tvFollowNum,
      @NonNull FontTextView tvViewNum) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnalystBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so no parent supplies layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnalystBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching, when asked, is left to addView below, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_analyst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnalystBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block, skipping the return, and falls through to the
    // exception, where id names the failed view.
    missingId: {
      id = R.id.image_follow;
      AppCompatImageView analystImage = ViewBindings.findChildViewById(rootView, id);
      if (analystImage == null) {
        break missingId;
      }

      id = R.id.image_interpret;
      AppCompatImageView attention = ViewBindings.findChildViewById(rootView, id);
      if (attention == null) {
        break missingId;
      }

      id = R.id.image_rank;
      AppCompatImageView medal = ViewBindings.findChildViewById(rootView, id);
      if (medal == null) {
        break missingId;
      }

      id = R.id.root_2;
      // Despite its name this local is a child found under root_2, not the binding's own root,
      // which arrives as rootView.
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      OptiHorizontalScrollView sclAnalyst = ViewBindings.findChildViewById(rootView, id);
      if (sclAnalyst == null) {
        break missingId;
      }

      id = R.id.tv_analyst_label;
      FontTextView tvAnalystLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalystLabel == null) {
        break missingId;
      }

      id = R.id.tv_first;
      AppCompatTextView tvAnalystName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalystName == null) {
        break missingId;
      }

      id = R.id.tv_analyst_university;
      AppCompatTextView tvAnalystUniversity = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalystUniversity == null) {
        break missingId;
      }

      id = R.id.tv_lead;
      AppCompatTextView tvAnalystWorkYear = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalystWorkYear == null) {
        break missingId;
      }

      id = R.id.header3;
      FontTextView tvFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_date_2;
      FontTextView tvViewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvViewNum == null) {
        break missingId;
      }

      // Casting rootView here means a root that is not a LinearLayout fails with
      // ClassCastException even after every child was found.
      return new ItemAnalystBinding((LinearLayout) rootView, analystImage, attention, medal, root,
          sclAnalyst, tvAnalystLabel, tvAnalystName, tvAnalystUniversity, tvAnalystWorkYear,
          tvFollowNum, tvViewNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException carrying the resource name; for example, a missing tv_lead
    // gives a message ending in id/tv_lead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
