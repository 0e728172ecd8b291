/*
 * Binds the views of the fragment_north_industry_data layout. inflate builds the view tree and
 * passes it to bind, which checks five views below the root in a fixed order and throws with the
 * id name of the first one absent. The constructor then keeps the content layout, sliding tab
 * strip and view pager in fields beside the root.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class FragmentNorthIndustryDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public FragmentNorthIndustryDataBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView rightIconLayout,
      @NonNull SlidingTabLayout tabLayout, @NonNull MediumBoldTextView titleText,
      @NonNull ViewPager viewPager) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentNorthIndustryDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNorthIndustryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters; the addView below does
    // the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_north_industry_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNorthIndustryDataBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A null lookup breaks to the throw below with id set to that view. For example, a layout
    // lacking second_icon fails there, and tabLayout, title_text_13 and viewPager are never
    // searched for.
    missingId: {
      id = R.id.content_layout_4;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The view under R.id.second_icon must be an ImageView, and the one under R.id.title_text_13
      // below must be a MediumBoldTextView; otherwise the assignment fails with ClassCastException
      // instead of reaching the missing-view path.
      id = R.id.second_icon;
      ImageView rightIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightIconLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_text_13;
      MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout. The
      // arguments must follow the constructor's parameter order.
      return new FragmentNorthIndustryDataBinding((ConstraintLayout) rootView, contentLayout,
          rightIconLayout, tabLayout, titleText, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
