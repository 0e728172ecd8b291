/*
 * Binds the activity_virtual2 layout: inflate creates the tree from the layout and bind finds six
 * required children by id under a ConstraintLayout root. bind checks them in a fixed order and
 * throws NullPointerException naming the first id it cannot find. The constructor copies the found
 * views into public final fields; the guide fragment container is exposed under two field names
 * that refer to one view.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.soltetec.base.widget.StatusBarView;
import com.soltetec.meta.R;

public final class ActivityVirtual2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVirtual2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVirtual2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_virtual2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVirtual2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in this order, and id always holds the id of the lookup in progress, so a
      // failure reports exactly the first missing child.
      id = R.id.fragmentContainerGuide;
      FragmentContainerView fragmentContainerGuide = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerGuide == null) {
        break missingId;
      }

      id = R.id.imageTabBg;
      ImageView imageTabBg = ViewBindings.findChildViewById(rootView, id);
      if (imageTabBg == null) {
        break missingId;
      }

      // The tabs are looked up as plain Views, so any view type in the layout satisfies the check.
      id = R.id.tabView1;
      View tabView1 = ViewBindings.findChildViewById(rootView, id);
      if (tabView1 == null) {
        break missingId;
      }

      id = R.id.tabView2;
      View tabView2 = ViewBindings.findChildViewById(rootView, id);
      if (tabView2 == null) {
        break missingId;
      }

      // The status bar view must exist for bind to succeed, even though the constructor stores no
      // field for it.
      id = R.id.vStatusBar;
      StatusBarView vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityVirtual2Binding((ConstraintLayout) rootView, fragmentContainerGuide,
          imageTabBg, tabView1, tabView2, vStatusBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Field names differ from parameter names: fragmentContainerGuide is stored as fragmentContainer
   * and imageTabBg as tabBg.
   */
  public ActivityVirtual2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainerGuide, @NonNull ImageView imageTabBg,
      @NonNull View tabView1, @NonNull View tabView2, @NonNull StatusBarView vStatusBar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainerGuide;
    this.tabBg = imageTabBg;
    this.tabView1 = tabView1;
    this.tabView2 = tabView2;
    this.viewPager = viewPager;
    // fragmentContainer here is the field set at 307, not a parameter, so both fields end up
    // holding the same view; moving this line above 307 would not compile, because it would read a
    // blank final field before assignment.
    this.fragmentContainerGuide = fragmentContainer;
  }

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /** Same view as {@code fragmentContainer}, under the name the caller reads. */
  @NonNull
  public final FragmentContainerView fragmentContainerGuide;

  /**
   * Tab background image found under R.id.imageTabBg.
   */
  @NonNull
  public final ImageView tabBg;

  @NonNull
  public final View tabView1;

  @NonNull
  public final View tabView2;

  /**
   * ViewPager2 found under R.id.view_pager.
   */
  @NonNull
  public final ViewPager2 viewPager;
}
