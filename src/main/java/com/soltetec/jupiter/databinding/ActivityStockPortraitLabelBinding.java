/*
 * Binds the stock portrait label screen: a ConstraintLayout root holding a fragment container, a
 * background image, four label tabs, a title bar and three text views. inflate builds the view
 * tree and forwards it to bind, which resolves ten children in a fixed order and throws a
 * NullPointerException naming the first missing id. Seven alias fields point at the same objects
 * as the tab and text fields, so either name reaches one view, and a change through one is seen
 * through the other.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.module.stockportrait.widget.PortraitLabelTabItemView;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.newstar.base.titlebar.UniteTitleBar;

public final class ActivityStockPortraitLabelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final PortraitLabelTabItemView labelTab1;

  @NonNull
  public final PortraitLabelTabItemView labelTab2;

  @NonNull
  public final PortraitLabelTabItemView labelTab3;

  @NonNull
  public final PortraitLabelTabItemView labelTab4;

  @NonNull
  public final UniteTitleBar titleBar;

  @NonNull
  public final MediumBoldTextView boldTitleText;

  @NonNull
  public final FontTextView fontText1;

  @NonNull
  public final FontTextView fontText2;

  /** Same view as labelTab1. */
  @NonNull
  public final PortraitLabelTabItemView tabTech;

  /** Same view as labelTab2. */
  @NonNull
  public final PortraitLabelTabItemView tabFund;

  /** Same view as labelTab3. */
  @NonNull
  public final PortraitLabelTabItemView tabBase;

  /** Same view as labelTab4. */
  @NonNull
  public final PortraitLabelTabItemView tabMessage;

  /** Same view as boldTitleText. */
  @NonNull
  public final MediumBoldTextView tvStockName;

  /** Same view as fontText1. */
  @NonNull
  public final FontTextView tvStockPrice;

  /** Same view as fontText2. */
  @NonNull
  public final FontTextView tvStockPercent;

  public ActivityStockPortraitLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull AppCompatImageView iconView,
      @NonNull PortraitLabelTabItemView labelTab1, @NonNull PortraitLabelTabItemView labelTab2,
      @NonNull PortraitLabelTabItemView labelTab3, @NonNull PortraitLabelTabItemView labelTab4,
      @NonNull UniteTitleBar titleBar, @NonNull MediumBoldTextView boldTitleText,
      @NonNull FontTextView fontText1, @NonNull FontTextView fontText2) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.labelTab1 = labelTab1;
    this.labelTab2 = labelTab2;
    this.labelTab3 = labelTab3;
    this.labelTab4 = labelTab4;
    this.titleBar = titleBar;
    this.boldTitleText = boldTitleText;
    this.fontText1 = fontText1;
    this.fontText2 = fontText2;
    // Each alias reads a final field through this, which compiles only after that field is
    // definitely assigned, so these lines must stay below the original assignments.
    this.tabTech = this.labelTab1;
    this.tabFund = this.labelTab2;
    this.tabBase = this.labelTab3;
    this.tabMessage = this.labelTab4;
    this.tvStockName = this.boldTitleText;
    this.tvStockPrice = this.fontText1;
    this.tvStockPercent = this.fontText2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static ActivityStockPortraitLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's XML layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockPortraitLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root itself; attachToParent then adds it with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_stock_portrait_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockPortraitLabelBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so the failure path below can name the
    // missing view.
    int id;
    // Any failed lookup breaks out of this labeled block; the success path returns from inside it,
    // so the code after the block runs only on failure.
    missingId: {
      id = R.id.fcvItem;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivBg;
      // ivBg must be present for bind to succeed; a layout without it fails here, with ivBg named
      // in the message.
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // The four tabs are resolved one after another. Example: a layout missing only label_tab3
      // passes the checks for label_tab1 and label_tab2 and then reports label_tab3.
      id = R.id.label_tab1;
      PortraitLabelTabItemView labelTab1 = ViewBindings.findChildViewById(rootView, id);
      if (labelTab1 == null) {
        break missingId;
      }

      id = R.id.label_tab2;
      PortraitLabelTabItemView labelTab2 = ViewBindings.findChildViewById(rootView, id);
      if (labelTab2 == null) {
        break missingId;
      }

      id = R.id.label_tab3;
      PortraitLabelTabItemView labelTab3 = ViewBindings.findChildViewById(rootView, id);
      if (labelTab3 == null) {
        break missingId;
      }

      id = R.id.label_tab4;
      PortraitLabelTabItemView labelTab4 = ViewBindings.findChildViewById(rootView, id);
      if (labelTab4 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      UniteTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvStockName;
      // The generic lookup casts without checking, so a view under tvStockName that is not a
      // MediumBoldTextView fails with a ClassCastException at this assignment.
      MediumBoldTextView boldTitleText = ViewBindings.findChildViewById(rootView, id);
      if (boldTitleText == null) {
        break missingId;
      }

      id = R.id.tvStockPercent;
      FontTextView fontText1 = ViewBindings.findChildViewById(rootView, id);
      if (fontText1 == null) {
        break missingId;
      }

      id = R.id.tvStockPrice;
      FontTextView fontText2 = ViewBindings.findChildViewById(rootView, id);
      if (fontText2 == null) {
        break missingId;
      }

      // All ten children were found. The root cast throws ClassCastException if the layout root is
      // not a ConstraintLayout.
      return new ActivityStockPortraitLabelBinding((ConstraintLayout) rootView, fragmentContainer,
          iconView, labelTab1, labelTab2, labelTab3, labelTab4, titleBar, boldTitleText,
          fontText1, fontText2);
    }
    // getResourceName expands the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
