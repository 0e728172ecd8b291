/*
 * Binds the dialog_risk_restriction layout to a ConstraintLayout root. inflate creates the tree
 * and passes it to bind, which requires a close icon, a header, a RecyclerView and a
 * NewHorizontalScrollView. If one is not found, bind throws NullPointerException naming the first
 * missing id. Only the root is stored, so no field reaches the child views.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.module.quote.quote.quotelist.widget.NewHorizontalScrollView;

public final class DialogRiskRestrictionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Takes the four found children only as parameters and assigns none of them, so bind's lookups
   * serve as a check that the layout is complete.
   */
  public DialogRiskRestrictionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icClose, @NonNull RelativeLayout rlHeader,
      @NonNull RecyclerView rv, @NonNull NewHorizontalScrollView scrollView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRiskRestrictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRiskRestrictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_risk_restriction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so every instance passes the same required-view checks.
    return bind(root);
  }

  @NonNull
  public static DialogRiskRestrictionBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with the id of that view.
    int id;
    // findChildViewById returns null when no child carries the id, and that null triggers each
    // break.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rv_3;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // scroll_view must hold a NewHorizontalScrollView. A view of another class under that id
      // throws ClassCastException at this assignment instead of reaching the null check.
      NewHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new DialogRiskRestrictionBinding((ConstraintLayout) rootView, icClose, rlHeader, rv,
          scrollView);
    }
    // For example, if rv_3 is missing, id still holds R.id.rv_3 and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
