/*
 * Binds the department dialog layout, a LinearLayout root holding a looping pager, its page
 * indicator and a title. inflate builds the tree unattached, adds it to the parent on request, and
 * passes the root to bind. bind requires all three children and throws naming the first one it
 * cannot find. The pager is exposed under two field names that refer to one object.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.SwipeLoopViewPager;
import com.soltetec.newstar.module.nordebex.main.RectanglePageIndicator;
import com.belromex.view.text.MediumBoldTextView;

public final class FragmentDepartmentDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RectanglePageIndicator pageIndicator;

  @NonNull
  public final SwipeLoopViewPager viewPager;

  /** The same view as viewPager, under the name DepartmentDialogFragment reads (the layout's only pager). */
  @NonNull
  public final SwipeLoopViewPager columnViewPage;

  public FragmentDepartmentDialogBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeLoopViewPager viewPager, @NonNull RectanglePageIndicator pageIndicator,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.pageIndicator = pageIndicator;
    this.viewPager = viewPager;
    // Both pager fields share one reference, so an adapter or listener set through either is seen
    // through the other.
    this.columnViewPage = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepartmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent layout params apply and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepartmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView runs only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_department_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepartmentDialogBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can report it.
    int id;
    // Lookups run in a fixed order: viewPager, then pageIndicator, then tv_title. When several
    // children are missing, only the first is reported.
    missingId: {
      id = R.id.viewPager;
      SwipeLoopViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      RectanglePageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all three lookups pass. A root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      return new FragmentDepartmentDialogBinding((LinearLayout) rootView, viewPager, pageIndicator,
          tvTitle);
    }
    // getResourceName turns the int id into its full name, such as package:id/tv_title, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
