/*
 * Binds a layout whose root is itself an AppCompatTextView, so there are no children to find. bind
 * null-checks the root and casts it, and passes the same object as both the root and tvTag;
 * inflate feeds the inflated view into bind.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ItemDedicatedSaleDepartmentViewBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  public ItemDedicatedSaleDepartmentViewBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvTag) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDedicatedSaleDepartmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDedicatedSaleDepartmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the text view itself is returned; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_dedicated_sale_department_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDedicatedSaleDepartmentViewBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so bind checks explicitly and names the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTag is the root cast again, not a child lookup; a root of any other view type fails with
    // ClassCastException.
    AppCompatTextView tvTag = (AppCompatTextView) rootView;

    return new ItemDedicatedSaleDepartmentViewBinding((AppCompatTextView) rootView, tvTag);
  }
}
