/*
 * Binds the fragment_meta_dragon_tiger_overview layout. The bound views are a DtRankingFundView, a
 * MetaDtTabLayout alongside a NoScrollWrapViewPager, the fold and show-more views, and the date,
 * title and rank texts. inflate builds the tree and passes its root to bind. bind resolves nine
 * ids in order and throws naming the first one not found; otherwise it returns an instance holding
 * the root and eight of those views.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.meta.ui.fragment.dragon.DtRankingFundView;
import com.soltetec.meta.ui.fragment.market.MetaDtTabLayout;
import com.soltetec.meta.ui.fragment.northfound.NoScrollWrapViewPager;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class FragmentMetaDragonTigerOverviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DtRankingFundView dtRankingFundView;

  @NonNull
  public final ImageView ivFold;

  @NonNull
  public final LinearLayout llShowMore;

  @NonNull
  public final MetaDtTabLayout tabLayout;

  @NonNull
  public final TextView tvFold;

  @NonNull
  public final FontTextView tvFundDate;

  @NonNull
  public final NoScrollWrapViewPager viewPager;

  /** The view bind already passes in under this id; the fragment reads it. */
  @NonNull
  public final FontTextView rank;

  /**
   * tvFundTitle is accepted here and not stored.
   */
  public FragmentMetaDragonTigerOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull DtRankingFundView dtRankingFundView, @NonNull ImageView ivFold,
      @NonNull LinearLayout llShowMore, @NonNull FontTextView rank, @NonNull MetaDtTabLayout tabLayout,
      @NonNull TextView tvFold, @NonNull FontTextView tvFundDate,
      @NonNull FontTextView tvFundTitle, @NonNull NoScrollWrapViewPager viewPager) {
    this.rootView = rootView;
    this.dtRankingFundView = dtRankingFundView;
    this.ivFold = ivFold;
    this.llShowMore = llShowMore;
    this.tabLayout = tabLayout;
    this.tvFold = tvFold;
    this.tvFundDate = tvFundDate;
    this.viewPager = viewPager;
    this.rank = rank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMetaDragonTigerOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMetaDragonTigerOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated layout root, not the parent, is what bind
    // receives. The parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_meta_dragon_tiger_overview, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMetaDragonTigerOverviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each missing view breaks out of this block with id unchanged. If tabLayout is absent, id
    // still holds R.id.tabLayout, so the message names tabLayout and viewPager is never looked up.
    missingId: {
      id = R.id.dtRankingFundView;
      DtRankingFundView dtRankingFundView = ViewBindings.findChildViewById(rootView, id);
      if (dtRankingFundView == null) {
        break missingId;
      }

      id = R.id.ivFold;
      ImageView ivFold = ViewBindings.findChildViewById(rootView, id);
      if (ivFold == null) {
        break missingId;
      }

      id = R.id.llShowMore;
      LinearLayout llShowMore = ViewBindings.findChildViewById(rootView, id);
      if (llShowMore == null) {
        break missingId;
      }

      id = R.id.rank;
      FontTextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      MetaDtTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvFold;
      TextView tvFold = ViewBindings.findChildViewById(rootView, id);
      if (tvFold == null) {
        break missingId;
      }

      id = R.id.tvFundDate;
      FontTextView tvFundDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFundDate == null) {
        break missingId;
      }

      // tvFundTitle must resolve for bind to succeed, even though the instance does not keep it.
      id = R.id.tvFundTitle;
      FontTextView tvFundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFundTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollWrapViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rank, tvFundDate and tvFundTitle are all FontTextView, so swapping them here would still
      // compile and would silently store the wrong view. Keep this argument order in step with the
      // constructor's parameter list. The cast requires the root to be a ConstraintLayout.
      return new FragmentMetaDragonTigerOverviewBinding((ConstraintLayout) rootView,
          dtRankingFundView, ivFold, llShowMore, rank, tabLayout, tvFold, tvFundDate, tvFundTitle, viewPager);
    }
    // The failing id becomes a package:type/entry name for the message. An id these resources do
    // not know would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
