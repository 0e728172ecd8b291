/*
 * Binds the jf_finance_select_pop layout, a ConstraintLayout root holding one RecyclerView.
 * Callers get the list as rcPop and the root through getRoot. The inflate overloads create the
 * tree and pass it to bind, which fails with NullPointerException naming rcPop when the list is
 * absent.
 */
package com.belromex.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belromex.stock.R;

public final class JfFinanceSelectPopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcPop;

  public JfFinanceSelectPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcPop) {
    this.rootView = rootView;
    this.rcPop = rcPop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JfFinanceSelectPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JfFinanceSelectPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, and the parent only supplies layout params. The addView
    // call below runs only for a true flag and then needs a non-null parent.
    View root = inflater.inflate(R.layout.jf_finance_select_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JfFinanceSelectPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcPop;
      RecyclerView rcPop = (RecyclerView) rootView.findViewById(id);
      if (rcPop == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new JfFinanceSelectPopBinding((ConstraintLayout) rootView, rcPop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
