/*
 * Turns the layout_jalve_van tree into typed fields, either by inflating that layout or by looking
 * the views up below a root that already exists. inflate builds the tree without attaching it,
 * adds it to the parent if asked, and then hands the root to bind. bind searches the root's
 * descendants in a fixed order, one id at a time. At the first id it cannot find, it stops and
 * throws a NullPointerException that names that resource. Only when every lookup succeeds does it
 * call the constructor, which assigns each field once.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.widget.CheckableLinearLayout;
import com.soltetec.jupiter.widget.CheckableLinearLayoutGroup;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.support.widget.FixedNestedScrollView;
import com.soltetec.views.StandardTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances come from inflate, from bind, or from the public constructor given views that were
 * already found; every field is final, so a binding always describes one inflated tree.
 */
public final class LayoutJalveVanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckableLinearLayoutGroup groupLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Binding for the view included under id icLimitCount, built by ViewLimitUpBinding.bind on that
   * included root rather than kept as a plain view.
   */
  @NonNull
  public final ViewLimitUpBinding limitUpBinding;

  /**
   * Filled from id scroll_view_2.
   */
  @NonNull
  public final FixedNestedScrollView scrollView;

  /**
   * Filled from id smart_refresh_layout_2, the refresh container from the SmartRefreshLayout
   * library.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StandardTitleBar titleBar;

  /**
   * Filled from id title_text_14.
   */
  @NonNull
  public final FontTextView titleText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final FontTextView footerText;

  /*
   * The names JalveVanActivity and ContainerHeightSyncListener read, each the same view as a field
   * above: checkGroup is the layout's id of groupLayout, the only scroll view is marketScrollView,
   * and by id order value_text_8 and footer_text_2 are the no-trade and north-buy texts.
   */
  @NonNull
  public final CheckableLinearLayoutGroup checkGroup;

  @NonNull
  public final FixedNestedScrollView marketScrollView;

  @NonNull
  public final AppCompatTextView tvNoTrade;

  @NonNull
  public final FontTextView tvNorthBuy;

  public LayoutJalveVanBinding(@NonNull LinearLayout rootView,
      @NonNull CheckableLinearLayoutGroup groupLayout,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ViewLimitUpBinding limitUpBinding,
      @NonNull FixedNestedScrollView scrollView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CheckableLinearLayout option1, @NonNull CheckableLinearLayout option2,
      @NonNull CheckableLinearLayout option3, @NonNull StandardTitleBar titleBar,
      @NonNull FontTextView titleText, @NonNull AppCompatTextView valueText,
      @NonNull FontTextView footerText) {
    this.rootView = rootView;
    this.groupLayout = groupLayout;
    this.fragmentContainer = fragmentContainer;
    this.limitUpBinding = limitUpBinding;
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.valueText = valueText;
    this.footerText = footerText;
    // Each alias is assigned from the same argument as its main field, and both are final, so the
    // two names of a pair can never point at different views.
    this.checkGroup = groupLayout;
    this.marketScrollView = scrollView;
    this.tvNoTrade = valueText;
    this.tvNorthBuy = footerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the LinearLayout that bind cast from its argument, the root of the inflated layout.
    return rootView;
  }

  @NonNull
  public static LayoutJalveVanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root gets no
    // LayoutParams from a container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJalveVanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build LayoutParams suited
    // to the parent's type, while the add itself is left to the next step.
    View root = inflater.inflate(R.layout.layout_jalve_van, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these ids; ViewBindings.findChildViewById looks only
   * below rootView, so the root itself is never matched by id.
   */
  @NonNull
  public static LayoutJalveVanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this block with id still holding the lookup that failed, and control falls to
    // the throw after it; the return at the end is the only other way out.
    missingId: {
      id = R.id.checkGroup;
      CheckableLinearLayoutGroup groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.icLimitCount;
      // The include is found first as a plain View, so a missing icLimitCount is reported here
      // before the nested bind can run.
      View limitUpBinding = ViewBindings.findChildViewById(rootView, id);
      if (limitUpBinding == null) {
        break missingId;
      }
      // Any failure inside the nested binding comes from ViewLimitUpBinding.bind, not from this
      // block's missing-view message.
      ViewLimitUpBinding binding_limitUpBinding = ViewLimitUpBinding.bind(limitUpBinding);

      id = R.id.scroll_view_2;
      FixedNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout_2;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // option1 to option3 are required like every other id, so bind fails if any of them is
      // missing from the layout.
      id = R.id.option1;
      CheckableLinearLayout option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option2;
      CheckableLinearLayout option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option3;
      CheckableLinearLayout option3 = ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      StandardTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_text_14;
      FontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.value_text_8;
      // findChildViewById is generic, so the cast to AppCompatTextView happens here; a view of
      // another class with this id throws ClassCastException, not the missing-view error.
      AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.footer_text_2;
      FontTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every child lookup has passed, so a missing child is
      // reported before a wrong root class would be.
      return new LayoutJalveVanBinding((LinearLayout) rootView, groupLayout,
          fragmentContainer, binding_limitUpBinding, scrollView, refreshLayout, option1, option2,
          option3, titleBar, titleText, valueText, footerText);
    }
    // Example: if checkGroup and titleBar are both missing, checkGroup is checked first, so the
    // message names it in the package:id/checkGroup form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
