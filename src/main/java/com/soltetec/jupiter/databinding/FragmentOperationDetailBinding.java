/*
 * Inflates fragment_operation_detail, a LinearLayout root holding a ProgressContent and a
 * RecyclerView. bind requires both children by id, in that order, and throws naming the first one
 * missing. The constructor keeps only the root, so the two children are checked for presence but
 * not exposed as fields.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.common.data.R;

public final class FragmentOperationDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The ProgressContent and RecyclerView arguments come from bind's checked lookups and are not
   * stored.
   */
  public FragmentOperationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressContent progressContent,
      @NonNull RecyclerView recyclerViewOperation) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOperationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOperationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent when one is given, but it is added only if
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_operation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOperationDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // If progress_content is missing, recyclerView_operation is never searched and the message
    // names progress_content.
    missingId: {
      id = R.id.progress_content;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.recyclerView_operation;
      RecyclerView recyclerViewOperation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOperation == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout fails with a
      // ClassCastException.
      return new FragmentOperationDetailBinding((LinearLayout) rootView,
          progressContent, recyclerViewOperation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
