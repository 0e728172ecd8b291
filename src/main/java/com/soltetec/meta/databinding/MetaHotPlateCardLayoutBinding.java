/*
 * Gives typed access to the views of the meta_hot_plate_card_layout card so callers never look
 * them up by ID themselves. An instance comes from inflate, which builds the view tree and hands
 * its root to bind, or from bind called directly on a tree that already exists. bind resolves the
 * twelve child IDs in a fixed order and either builds the binding or throws, naming the first ID
 * it could not find. Every field is final and set once in the constructor, so the binding keeps
 * the views found at bind time.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.meta.ui.fragment.plate.widget.PlatePercentView;
import com.soltetec.meta.ui.fragment.plate.widget.PlateRankView;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class MetaHotPlateCardLayoutBinding implements ViewBinding {
  /**
   * Top view of the card. bind casts the view it is given to ConstraintLayout, so a root of any
   * other class fails with ClassCastException rather than with the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PlatePercentView alwaysUpLayout;

  @NonNull
  public final PlatePercentView currentDayLayout;

  @NonNull
  public final PlateRankView dayFundView;

  @NonNull
  public final PlatePercentView fiveDayLayout;

  @NonNull
  public final PlateRankView fiveFundView;

  @NonNull
  public final PlateRankView fivePercentView;

  @NonNull
  public final PlateRankView fundInView;

  @NonNull
  public final TextView marketCodeText;

  @NonNull
  public final PlateRankView percentView;

  /**
   * An inner ConstraintLayout found by ID below the root, kept apart from rootView.
   */
  @NonNull
  public final ConstraintLayout plateLayout;

  @NonNull
  public final MediumBoldTextView stockNameText;

  @NonNull
  public final FontTextView tradingDayText;

  /**
   * Stores the views exactly as given and checks nothing; only bind guarantees that none of them
   * is null, so a direct caller must pass the matching views itself.
   */
  public MetaHotPlateCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlatePercentView alwaysUpLayout, @NonNull PlatePercentView currentDayLayout,
      @NonNull PlateRankView dayFundView, @NonNull PlatePercentView fiveDayLayout,
      @NonNull PlateRankView fiveFundView, @NonNull PlateRankView fivePercentView,
      @NonNull PlateRankView fundInView, @NonNull TextView marketCodeText,
      @NonNull PlateRankView percentView, @NonNull ConstraintLayout plateLayout,
      @NonNull MediumBoldTextView stockNameText, @NonNull FontTextView tradingDayText) {
    this.rootView = rootView;
    this.alwaysUpLayout = alwaysUpLayout;
    this.currentDayLayout = currentDayLayout;
    this.dayFundView = dayFundView;
    this.fiveDayLayout = fiveDayLayout;
    this.fiveFundView = fiveFundView;
    this.fivePercentView = fivePercentView;
    this.fundInView = fundInView;
    this.marketCodeText = marketCodeText;
    this.percentView = percentView;
    this.plateLayout = plateLayout;
    this.stockNameText = stockNameText;
    this.tradingDayText = tradingDayText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent the root's own layout_ attributes
   * are not turned into LayoutParams, so the container it is added to later supplies default
   * params.
   */
  @NonNull
  public static MetaHotPlateCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static MetaHotPlateCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams of the parent's
    // type from the root's layout_ attributes without adding the root. Adding is done explicitly
    // below, so bind always receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.meta_hot_plate_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout. Before each lookup the ID is written into
   * id, so when a lookup returns null the break leaves id holding that view's ID. For example, if
   * alwaysUpLayout and currentDayLayout resolve but dayFundView does not, id is R.id.dayFundView
   * at the break, the exception names it, and the later nine IDs are never checked.
   */
  @NonNull
  public static MetaHotPlateCardLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.alwaysUpLayout;
      PlatePercentView alwaysUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (alwaysUpLayout == null) {
        break missingId;
      }

      id = R.id.currentDayLayout;
      PlatePercentView currentDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentDayLayout == null) {
        break missingId;
      }

      id = R.id.dayFundView;
      PlateRankView dayFundView = ViewBindings.findChildViewById(rootView, id);
      if (dayFundView == null) {
        break missingId;
      }

      id = R.id.fiveDayLayout;
      PlatePercentView fiveDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (fiveDayLayout == null) {
        break missingId;
      }

      id = R.id.fiveFundView;
      PlateRankView fiveFundView = ViewBindings.findChildViewById(rootView, id);
      if (fiveFundView == null) {
        break missingId;
      }

      id = R.id.fivePercentView;
      PlateRankView fivePercentView = ViewBindings.findChildViewById(rootView, id);
      if (fivePercentView == null) {
        break missingId;
      }

      id = R.id.fundInView;
      PlateRankView fundInView = ViewBindings.findChildViewById(rootView, id);
      if (fundInView == null) {
        break missingId;
      }

      id = R.id.marketCodeText;
      TextView marketCodeText = ViewBindings.findChildViewById(rootView, id);
      if (marketCodeText == null) {
        break missingId;
      }

      id = R.id.percentView;
      PlateRankView percentView = ViewBindings.findChildViewById(rootView, id);
      if (percentView == null) {
        break missingId;
      }

      id = R.id.plateLayout;
      ConstraintLayout plateLayout = ViewBindings.findChildViewById(rootView, id);
      if (plateLayout == null) {
        break missingId;
      }

      id = R.id.stockNameText;
      MediumBoldTextView stockNameText = ViewBindings.findChildViewById(rootView, id);
      if (stockNameText == null) {
        break missingId;
      }

      id = R.id.tradingDayText;
      FontTextView tradingDayText = ViewBindings.findChildViewById(rootView, id);
      if (tradingDayText == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast of the root happens here, after
      // every child check.
      return new MetaHotPlateCardLayoutBinding((ConstraintLayout) rootView, alwaysUpLayout,
          currentDayLayout, dayFundView, fiveDayLayout, fiveFundView, fivePercentView, fundInView,
          marketCodeText, percentView, plateLayout, stockNameText, tradingDayText);
    }
    // getResourceName turns the int ID into a package:id/entry string for the message. It throws
    // Resources.NotFoundException instead if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
