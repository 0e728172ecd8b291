/*
 * Binds the compare-stock list header, a RelativeLayout root with first and second column text
 * views, to typed fields. inflate creates the tree and passes it to bind. bind casts the root,
 * requires both column views, and constructs the binding. When the binding is built through bind,
 * rootView, rootContainer and clContainer are all the same root view.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;

public final class CompareStockListHeadBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * When built by bind, this is the root itself and so equals rootView.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final TextView tvFirstColumn;

  @NonNull
  public final TextView tvSecondColumn;

  /** Same view as rootContainer. */
  @NonNull
  public final RelativeLayout clContainer;

  public CompareStockListHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootContainer, @NonNull TextView tvFirstColumn,
      @NonNull TextView tvSecondColumn) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.tvFirstColumn = tvFirstColumn;
    this.tvSecondColumn = tvSecondColumn;
    // clContainer copies whatever rootContainer was given, so a caller using the constructor
    // directly sets both with the one argument.
    this.clContainer = this.rootContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompareStockListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompareStockListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because the root is added to it after
    // inflation.
    View root = inflater.inflate(R.layout.compare_stock_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompareStockListHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the container, so a root of another type throws ClassCastException
      // before either column is looked up.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.tv_first_column;
      TextView tvFirstColumn = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstColumn == null) {
        break missingId;
      }

      // If only tv_second_column is missing, id holds that value at the break, and the message
      // names it.
      id = R.id.tv_second_column;
      TextView tvSecondColumn = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondColumn == null) {
        break missingId;
      }

      return new CompareStockListHeadBinding(rootContainer, rootContainer,
          tvFirstColumn, tvSecondColumn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
