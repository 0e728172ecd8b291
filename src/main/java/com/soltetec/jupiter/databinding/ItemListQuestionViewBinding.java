/*
 * Binds the item_list_question_view layout, whose ConstraintLayout root must contain one
 * AppCompatTextView. The layout resource also comes from com.soltetec.common.data.R. The inflate
 * overloads inflate the layout and call bind, which throws a NullPointerException naming tv_name
 * when that view is absent.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;

public final class ItemListQuestionViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemListQuestionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView nameText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListQuestionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListQuestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the layout root. A true attachToParent with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_list_question_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListQuestionViewBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the id of the child view that was not found.
    int id;
    missingId: {
      // bind throws unless the layout contains tv_name from com.soltetec.common.data's R class, so
      // that view must stay in the layout.
      id = R.id.tv_name;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root cast happens after the lookup succeeds. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemListQuestionViewBinding((ConstraintLayout) rootView, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
