/*
 * Binds the inflated fragment_financial_profession layout into an object exposing its
 * ConstraintLayout root, a divider, a RecyclerView and the table title text. The inflate overloads
 * inflate the layout and pass its root to bind. bind requires seven children, in declaration
 * order, and throws on the first absent one, naming its resource id. Only a complete lookup
 * reaches the constructor.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class FragmentFinancialProfessionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FontTextView textTableTitle;

  public FragmentFinancialProfessionBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout cardLayout, @NonNull View divider, @NonNull LinearLayout layoutLeft,
      @NonNull RecyclerView recyclerView, @NonNull FontTextView textLeft1,
      @NonNull FontTextView textLeft2, @NonNull FontTextView textTableTitle) {
    this.root = root;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.textTableTitle = textTableTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentFinancialProfessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinancialProfessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets the inflater apply parent-based layout params
    // without attaching; attaching happens in the next step only on request, so attachToParent
    // true with a null parent fails.
    View root = inflater.inflate(R.layout.fragment_financial_profession, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinancialProfessionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run top to bottom with id updated first, so the break always carries the first
    // missing id; with cardLayout, divider and layoutLeft present but recyclerView absent, the
    // message names R.id.recyclerView.
    missingId: {
      // cardLayout is a nested ConstraintLayout found beneath the root, separate from the root
      // ConstraintLayout that the root field holds.
      id = R.id.cardLayout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layoutLeft;
      LinearLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // textLeft1, textLeft2 and the later table title must all be FontTextView instances for the
      // typed lookup to give a matching view.
      id = R.id.textLeft1;
      FontTextView textLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (textLeft1 == null) {
        break missingId;
      }

      id = R.id.textLeft2;
      FontTextView textLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (textLeft2 == null) {
        break missingId;
      }

      id = R.id.textTableTitle;
      FontTextView textTableTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTableTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, as this cast supplies root and getRoot.
      return new FragmentFinancialProfessionBinding((ConstraintLayout) rootView, cardLayout, divider,
          layoutLeft, recyclerView, textLeft1, textLeft2, textTableTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
