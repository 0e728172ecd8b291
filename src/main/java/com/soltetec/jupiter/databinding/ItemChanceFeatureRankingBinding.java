/*
 * Binds a ranking item whose layout and ids come from the com.lorneza.data R class. bind treats
 * the root as a ConstraintLayout, resolves ten child views in order and stops at the first missing
 * one with a NullPointerException naming it. The constructor stores the views it is given and also
 * fetches eight more views itself with findViewById on the root. inflate only inflates and
 * optionally attaches before delegating to bind.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorneza.data.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.widget.OptiHorizontalScrollView;

public final class ItemChanceFeatureRankingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field and the seven after it are not passed in; the constructor looks them up.
   */
  @NonNull
  public final LinearLayout tagsLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FontTextView quinaryText;

  @NonNull
  public final FontTextView quaternaryText;

  @NonNull
  public final FontTextView tertiaryText;

  @NonNull
  public final FontTextView secondaryText;

  @NonNull
  public final FontTextView primaryText;

  @NonNull
  public final TextView plainText;

  /**
   * The same object as rootView, because bind passes the root cast to ConstraintLayout for both.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final LinearLayout flLayout;

  @NonNull
  public final OptiHorizontalScrollView scrollView;

  /**
   * Field names do not follow the ids: tvDay is bound to R.id.stockCode and tvIncrease to
   * R.id.stockName.
   */
  @NonNull
  public final FontTextView tvDay;

  @NonNull
  public final TextView tvIncrease;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvProfitRate;

  @NonNull
  public final FontTextView tvZuhe;

  public ItemChanceFeatureRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageView ivLogo, @NonNull LinearLayout flLayout,
      @NonNull RelativeLayout layoutTopLeft, @NonNull OptiHorizontalScrollView scrollView,
      @NonNull FontTextView tvDay, @NonNull TextView tvIncrease, @NonNull FontTextView tvName,
      @NonNull FontTextView tvPrice, @NonNull FontTextView tvProfitRate,
      @NonNull FontTextView tvZuhe) {
    this.rootView = rootView;
    // These eight lookups run in the constructor, outside bind's missing-view check. findViewById
    // returns null for an id that is not in the tree, so such a field ends up null instead of
    // causing the named NullPointerException.
    this.tagsLayout = rootView.findViewById(R.id.tags_layout);
    this.contentLayout = rootView.findViewById(R.id.content_layout);
    this.quinaryText = rootView.findViewById(R.id.quinary_text);
    this.quaternaryText = rootView.findViewById(R.id.quaternary_text);
    this.tertiaryText = rootView.findViewById(R.id.tertiary_text);
    this.secondaryText = rootView.findViewById(R.id.secondary_text);
    this.primaryText = rootView.findViewById(R.id.primary_text);
    this.plainText = rootView.findViewById(R.id.plain_text);
    this.cl = cl;
    this.flLayout = flLayout;
    this.scrollView = scrollView;
    this.tvDay = tvDay;
    this.tvIncrease = tvIncrease;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvProfitRate = tvProfitRate;
    this.tvZuhe = tvZuhe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChanceFeatureRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChanceFeatureRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R here is com.lorneza.data.R, so the layout and every id in bind resolve against that class.
    View root = inflater.inflate(R.layout.item_chance_feature_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChanceFeatureRankingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view error.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.ivDiagnosis;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.fl_layout_2;
      LinearLayout flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.rlStock;
      RelativeLayout layoutTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopLeft == null) {
        break missingId;
      }

      id = R.id.scrollView;
      OptiHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stockCode;
      FontTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.stockName;
      TextView tvIncrease = ViewBindings.findChildViewById(rootView, id);
      if (tvIncrease == null) {
        break missingId;
      }

      id = R.id.first_text_view_2;
      FontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.second_text_view_4;
      FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.third_text_view_2;
      FontTextView tvProfitRate = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitRate == null) {
        break missingId;
      }

      // This is the last of the ten lookups; if only this view is absent, id is R.id.tv_zhang_die
      // at the break.
      id = R.id.tv_zhang_die;
      FontTextView tvZuhe = ViewBindings.findChildViewById(rootView, id);
      if (tvZuhe == null) {
        break missingId;
      }

      return new ItemChanceFeatureRankingBinding((ConstraintLayout) rootView, cl, ivLogo, flLayout,
          layoutTopLeft, scrollView, tvDay, tvIncrease, tvName, tvPrice, tvProfitRate, tvZuhe);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
