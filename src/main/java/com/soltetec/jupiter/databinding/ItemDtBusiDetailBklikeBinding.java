/*
 * Binds a list row rooted at a ConstraintLayout. inflate inflates the row and delegates to bind,
 * which needs seven child views: a LinearLayout and six text views, found in a fixed order.
 * Binding stops at the first view that is absent and reports its id. Only the text view found
 * under tv1 is exposed, as titleView. The others must still be present for bind to succeed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontTextView;

public final class ItemDtBusiDetailBklikeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleView;

  /**
   * Parameters follow bind's lookup order; titleView is the second one, taken from tv1, and it is
   * the only view stored apart from the root.
   */
  public ItemDtBusiDetailBklikeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout infoViews, @NonNull TextView titleView,
      @NonNull FontTextView nameView1, @NonNull FontTextView valueView1,
      @NonNull FontTextView nameView2, @NonNull FontTextView valueView2,
      @NonNull FontTextView nameView3) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDtBusiDetailBklikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDtBusiDetailBklikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used to create layout params; attaching is done manually, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dt_busi_detail_bklike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDtBusiDetailBklikeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the first missing view.
    int id;
    // Any null result breaks out of this block before the constructor runs, so id keeps the id
    // that failed.
    missingId: {
      id = R.id.info_views;
      LinearLayout infoViews = ViewBindings.findChildViewById(rootView, id);
      if (infoViews == null) {
        break missingId;
      }

      // tv1 is the view stored as titleView; if it is absent, the error names tv1 even when later
      // ids are also absent.
      id = R.id.tv1;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv2;
      FontTextView nameView1 = ViewBindings.findChildViewById(rootView, id);
      if (nameView1 == null) {
        break missingId;
      }

      id = R.id.value_view1;
      FontTextView valueView1 = ViewBindings.findChildViewById(rootView, id);
      if (valueView1 == null) {
        break missingId;
      }

      id = R.id.name_view2;
      FontTextView nameView2 = ViewBindings.findChildViewById(rootView, id);
      if (nameView2 == null) {
        break missingId;
      }

      id = R.id.tv4;
      FontTextView valueView2 = ViewBindings.findChildViewById(rootView, id);
      if (valueView2 == null) {
        break missingId;
      }

      id = R.id.tv5;
      FontTextView nameView3 = ViewBindings.findChildViewById(rootView, id);
      if (nameView3 == null) {
        break missingId;
      }

      // All seven lookups succeeded to get here; the cast throws if the inflated root is not a
      // ConstraintLayout.
      return new ItemDtBusiDetailBklikeBinding((ConstraintLayout) rootView, infoViews, titleView,
          nameView1, valueView1, nameView2, valueView2, nameView3);
    }
    // The resource name of the failed id is appended to the message; a missing tv4 yields a name
    // ending in id/tv4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
