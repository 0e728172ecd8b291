/*
 * Binds the item_live_pre_list row. Its ConstraintLayout root holds a background image, a
 * LinearLayout row of three stock TextViews, the duration, time, title and watch texts, and two
 * plain View lines. Creation goes through inflate into bind, which fetches eleven children by id
 * and builds a binding only if all are present. Six of the views also have a second field whose
 * name matches the view's id, and the constructor points each pair at one object.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;
import com.soltetec.widget.drawable.RoundedImageView;
import com.soltetec.widget.text.DinTextView;
import com.belromex.view.text.MediumBoldTextView;

public final class ItemLivePreListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView bgImage;

  @NonNull
  public final LinearLayout stockLayout;

  /**
   * A DinTextView, so the tvDuration view in the layout must be of that class or the typed lookup
   * fails with ClassCastException.
   */
  @NonNull
  public final DinTextView duration;

  @NonNull
  public final TextView stock1;

  @NonNull
  public final TextView stock2;

  @NonNull
  public final TextView stock3;

  /**
   * Bound from tvTime; like watch, bound from tvWatch, it has no second field.
   */
  @NonNull
  public final TextView time;

  @NonNull
  public final MediumBoldTextView title;

  @NonNull
  public final TextView watch;

  /**
   * Bound from id viewBottom and, unlike divider, has no second name.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final View divider;

  // The names PeriodListAdapter uses, one per id; each is the same view as the field named beside it.
  /** id ivBg, same view as {@link #bgImage}. */
  @NonNull
  public final RoundedImageView ivBg;

  /** id llStock, same view as {@link #stockLayout}. */
  @NonNull
  public final LinearLayout llStock;

  /** id tvStock1, same view as {@link #stock1}. */
  @NonNull
  public final TextView tvStock1;

  /** id tvStock2, same view as {@link #stock2}. */
  @NonNull
  public final TextView tvStock2;

  /** id tvStock3, same view as {@link #stock3}. */
  @NonNull
  public final TextView tvStock3;

  /** id viewLine, same view as {@link #divider}. */
  @NonNull
  public final View viewLine;

  public ItemLivePreListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView bgImage, @NonNull LinearLayout stockLayout,
      @NonNull DinTextView duration, @NonNull TextView stock1, @NonNull TextView stock2,
      @NonNull TextView stock3, @NonNull TextView time, @NonNull MediumBoldTextView title,
      @NonNull TextView watch, @NonNull View bottomLine, @NonNull View divider) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.stockLayout = stockLayout;
    this.duration = duration;
    this.stock1 = stock1;
    this.stock2 = stock2;
    this.stock3 = stock3;
    this.time = time;
    this.title = title;
    this.watch = watch;
    this.bottomLine = bottomLine;
    this.divider = divider;
    // The six alias fields are filled from the same parameters, so, for example, tvStock2 and
    // stock2 are one TextView. Only bgImage, stockLayout, stock1 to stock3 and divider have such
    // twins.
    this.ivBg = bgImage;
    this.llStock = stockLayout;
    this.tvStock1 = stock1;
    this.tvStock2 = stock2;
    this.tvStock3 = stock3;
    this.viewLine = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLivePreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivePreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout params. addView runs on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_live_pre_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivePreListBinding bind(@NonNull View rootView) {
    int id;
    // The eleven lookups run in declaration order, and on the first null the block is left with id
    // still holding that view's id. For instance, if tvStock3 is missing, ivBg through tvStock2
    // were found, and the exception names tvStock3 even if later views are absent too.
    missingId: {
      id = R.id.ivBg;
      RoundedImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.llStock;
      LinearLayout stockLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockLayout == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      DinTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.tvStock1;
      TextView stock1 = ViewBindings.findChildViewById(rootView, id);
      if (stock1 == null) {
        break missingId;
      }

      id = R.id.tvStock2;
      TextView stock2 = ViewBindings.findChildViewById(rootView, id);
      if (stock2 == null) {
        break missingId;
      }

      id = R.id.tvStock3;
      TextView stock3 = ViewBindings.findChildViewById(rootView, id);
      if (stock3 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvWatch;
      TextView watch = ViewBindings.findChildViewById(rootView, id);
      if (watch == null) {
        break missingId;
      }

      // viewBottom and viewLine are fetched as plain View, so any view type with those ids
      // satisfies the lookup.
      id = R.id.viewBottom;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // All eleven children are non-null here. The constructor also fills the alias fields from
      // these same locals.
      return new ItemLivePreListBinding((ConstraintLayout) rootView, bgImage, stockLayout, duration,
          stock1, stock2, stock3, time, title, watch, bottomLine, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
