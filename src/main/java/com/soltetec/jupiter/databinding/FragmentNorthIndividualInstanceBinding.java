/*
 * Binds the views of the fragment_north_individual_instance layout. inflate builds the view tree
 * and passes it to bind. bind finds the tab strip, title text and view pager below the root in
 * that order and throws with the id name of the first one absent. The constructor stores them,
 * exposes the tab strip a second time as commonTab, and looks up the calendar text itself.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.newstar.base.utils.NoScrollViewPager;

public final class FragmentNorthIndividualInstanceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final MediumBoldTextView titleText;

  @NonNull
  public final NoScrollViewPager viewPager;

  /** The name NorthIndividualInstanceFragment reads: the same tab strip (the only CommonTabLayout). */
  @NonNull
  public final CommonTabLayout commonTab;

  @NonNull
  public final TextView tvCalendar;

  public FragmentNorthIndividualInstanceBinding(@NonNull ConstraintLayout root,
      @NonNull CommonTabLayout tabLayout, @NonNull MediumBoldTextView titleText,
      @NonNull NoScrollViewPager viewPager) {
    this.root = root;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
    this.commonTab = tabLayout;
    // Unlike the views checked in bind, this one is found by a plain findViewById on the root here
    // in the constructor, so its absence does not make bind throw.
    this.tvCalendar = root.findViewById(R.id.tv_calendar);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentNorthIndividualInstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNorthIndividualInstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters; attaching happens in
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_north_individual_instance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNorthIndividualInstanceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A null lookup breaks to the throw below with id set to that view. If commonTab is found but
    // font_text_view_3 is not, the message names font_text_view_3 and viewPager is never searched
    // for.
    missingId: {
      id = R.id.commonTab;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.font_text_view_3;
      MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentNorthIndividualInstanceBinding((ConstraintLayout) rootView, tabLayout,
          titleText, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
