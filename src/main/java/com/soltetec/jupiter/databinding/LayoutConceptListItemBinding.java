/*
 * Wraps an inflated concept list item layout whose root is a ConstraintLayout and exposes its
 * child views as public final fields. A caller either inflates the layout through an inflate
 * overload, which ends in bind, or passes an already inflated root to bind directly. bind looks up
 * nine required children in a fixed order and gives up with a NullPointerException at the first
 * absent one. The constructor then stores those nine and points seven second-named fields at the
 * same view objects. Two further text views are fetched by id in the constructor and are not
 * checked for presence.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.module.stockportrait.widget.PortraitTailTextView;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class LayoutConceptListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView collect;

  @NonNull
  public final LinearLayoutCompat list;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvPriceBefore;

  @NonNull
  public final PortraitTailTextView tvPriceTail;

  @NonNull
  public final FontTextView tvPriceUs;

  @NonNull
  public final AppCompatTextView tvUpDownUs;

  @NonNull
  public final PortraitTailTextView tvUpDownUsTail;

  @NonNull
  public final FontTextView tvUpDownUsTotal;

  /** Same view as tvPriceTail. */
  @NonNull
  public final PortraitTailTextView tvIntroduceValue;

  /** Same view as tvUpDownUsTail. */
  @NonNull
  public final PortraitTailTextView tvReasonValue;

  /** Same view as tvPriceBefore. */
  @NonNull
  public final AppCompatTextView tvIntroduceTitle;

  /** Same view as tvUpDownUs. */
  @NonNull
  public final AppCompatTextView tvReasonTitle;

  /** Same view as list. */
  @NonNull
  public final LinearLayoutCompat llcTip;

  /** Same view as collect. */
  @NonNull
  public final AppCompatImageView ivUpArrow;

  /** Same view as title. */
  @NonNull
  public final AppCompatTextView tvConceptValue;

  /**
   * Found with findViewById on the root in the constructor, not among the views bind verifies, so
   * it holds null when the layout has no view with id priceView.
   */
  @NonNull
  public final TextView tvPercentValue;

  /**
   * Same lookup as the field above, by id tv_related_value, so it is null if no such view exists
   * in the layout.
   */
  @NonNull
  public final TextView tvRelatedValue;

  /**
   * Stores the views bind found; it performs no checks of its own on these nine arguments.
   */
  public LayoutConceptListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView collect, @NonNull LinearLayoutCompat list,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView tvPriceBefore,
      @NonNull PortraitTailTextView tvPriceTail, @NonNull FontTextView tvPriceUs,
      @NonNull AppCompatTextView tvUpDownUs, @NonNull PortraitTailTextView tvUpDownUsTail,
      @NonNull FontTextView tvUpDownUsTotal) {
    this.rootView = rootView;
    this.collect = collect;
    this.list = list;
    this.title = title;
    this.tvPriceBefore = tvPriceBefore;
    this.tvPriceTail = tvPriceTail;
    this.tvPriceUs = tvPriceUs;
    this.tvUpDownUs = tvUpDownUs;
    this.tvUpDownUsTail = tvUpDownUsTail;
    this.tvUpDownUsTotal = tvUpDownUsTotal;
    // These alias assignments read fields set just above, so they must stay after them; reading a
    // blank final field before it is assigned does not compile.
    this.tvIntroduceValue = this.tvPriceTail;
    this.tvReasonValue = this.tvUpDownUsTail;
    this.tvIntroduceTitle = this.tvPriceBefore;
    this.tvReasonTitle = this.tvUpDownUs;
    this.llcTip = this.list;
    this.ivUpArrow = this.collect;
    this.tvConceptValue = this.title;
    // findViewById may match the root itself as well as any descendant; whatever it returns, null
    // included, is stored unchanged.
    this.tvPercentValue = rootView.findViewById(R.id.priceView);
    this.tvRelatedValue = rootView.findViewById(R.id.tv_related_value);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConceptListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConceptListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root from the
    // parent, yet makes inflate return the root itself rather than the parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.layout_concept_list_item, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException; the one-argument overload passes false and never gets here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConceptListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each step writes its id before searching, so after a break id names exactly the view not
    // found; ViewBindings.findChildViewById searches below rootView and never matches rootView
    // itself. Example: with collect and list_2 present but title_7 absent, the block breaks with
    // id equal to R.id.title_7.
    missingId: {
      id = R.id.collect;
      AppCompatImageView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.list_2;
      LinearLayoutCompat list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.title_7;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_price_before;
      AppCompatTextView tvPriceBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBefore == null) {
        break missingId;
      }

      id = R.id.tv_price_tail;
      PortraitTailTextView tvPriceTail = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTail == null) {
        break missingId;
      }

      id = R.id.tv_price_us;
      FontTextView tvPriceUs = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUs == null) {
        break missingId;
      }

      id = R.id.tv_up_down_us;
      AppCompatTextView tvUpDownUs = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownUs == null) {
        break missingId;
      }

      id = R.id.tv_up_down_us_tail;
      PortraitTailTextView tvUpDownUsTail = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownUsTail == null) {
        break missingId;
      }

      id = R.id.tv_up_down_us_total;
      FontTextView tvUpDownUsTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownUsTotal == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, and runs only
      // once all nine lookups have succeeded.
      return new LayoutConceptListItemBinding((ConstraintLayout) rootView, collect, list, title,
          tvPriceBefore, tvPriceTail, tvPriceUs, tvUpDownUs, tvUpDownUsTail, tvUpDownUsTotal);
    }
    // getResourceName turns the int id into its full package, type and entry name, so the message
    // names the view rather than a number; it throws Resources.NotFoundException if the id is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
