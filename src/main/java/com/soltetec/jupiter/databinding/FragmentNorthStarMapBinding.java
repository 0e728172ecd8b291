/*
 * Inflates fragment_north_star_map and exposes its title view and four numbered pairs of bubble
 * views, each pair a NorthStarBubbleView (ids bubVeiw_1 to bubVeiw_4) and a BubbleChartCus (ids
 * bubView_1 to bubView_4). bind checks eleven ids in order and throws on the first one missing,
 * then hands the found views to the constructor. The constructor stores each bubble under its
 * numbered name and again under a named alias. For example, btHotSpot and bubVeiw1 are the same
 * object. The two LinearLayouts are required by bind but not kept.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.arch.widget.CommonTitleView;
import com.soltetec.common.data.R;
import com.soltetec.newstar.module.north.northstar.widget.BubbleChartCus;
import com.soltetec.newstar.module.north.northstar.widget.NorthStarBubbleView;

public final class FragmentNorthStarMapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The four Big fields hold BubbleChartCus views and the four fields after them hold the
   * NorthStarBubbleView views, each set mapped from the numbered views in reverse order.
   */
  @NonNull
  public final BubbleChartCus btTuyereLurkingBig;

  @NonNull
  public final BubbleChartCus btWaitAndSeeAttitudeBig;

  @NonNull
  public final BubbleChartCus btNorthUnderweightBig;

  @NonNull
  public final BubbleChartCus btHotSpotBig;

  @NonNull
  public final NorthStarBubbleView btTuyereLurking;

  @NonNull
  public final NorthStarBubbleView btWaitAndSeeAttitude;

  @NonNull
  public final NorthStarBubbleView btNorthUnderweight;

  @NonNull
  public final NorthStarBubbleView btHotSpot;

  /**
   * Fields spelled bubVeiw hold NorthStarBubbleView and fields spelled bubView hold
   * BubbleChartCus; bind finds them under distinct ids, so the pair with the same number is two
   * different views.
   */
  @NonNull
  public final NorthStarBubbleView bubVeiw1;

  @NonNull
  public final BubbleChartCus bubView1;

  @NonNull
  public final NorthStarBubbleView bubVeiw2;

  @NonNull
  public final BubbleChartCus bubView2;

  @NonNull
  public final NorthStarBubbleView bubVeiw3;

  @NonNull
  public final BubbleChartCus bubView3;

  @NonNull
  public final NorthStarBubbleView bubVeiw4;

  @NonNull
  public final BubbleChartCus bubView4;

  @NonNull
  public final CommonTitleView tvTitle;

  /**
   * Parameters alternate NorthStarBubbleView then BubbleChartCus for each number, matching bind's
   * lookup order; fistLinerLayout and secondLinerLayout are accepted but not stored.
   */
  public FragmentNorthStarMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull NorthStarBubbleView bubVeiw1, @NonNull BubbleChartCus bubView1,
      @NonNull NorthStarBubbleView bubVeiw2, @NonNull BubbleChartCus bubView2,
      @NonNull NorthStarBubbleView bubVeiw3, @NonNull BubbleChartCus bubView3,
      @NonNull NorthStarBubbleView bubVeiw4, @NonNull BubbleChartCus bubView4,
      @NonNull LinearLayout fistLinerLayout, @NonNull LinearLayout secondLinerLayout,
      @NonNull CommonTitleView tvTitle) {
    this.rootView = rootView;
    // The mapping runs backwards: btTuyereLurkingBig gets the view found under bubView_4 and
    // btHotSpotBig the one under bubView_1, and the four NorthStarBubbleView aliases below follow
    // the same reversal.
    this.btTuyereLurkingBig = bubView4;
    this.btWaitAndSeeAttitudeBig = bubView3;
    this.btNorthUnderweightBig = bubView2;
    this.btHotSpotBig = bubView1;
    this.btTuyereLurking = bubVeiw4;
    this.btWaitAndSeeAttitude = bubVeiw3;
    this.btNorthUnderweight = bubVeiw2;
    this.btHotSpot = bubVeiw1;
    this.bubVeiw1 = bubVeiw1;
    this.bubView1 = bubView1;
    this.bubVeiw2 = bubVeiw2;
    this.bubView2 = bubView2;
    this.bubVeiw3 = bubVeiw3;
    this.bubView3 = bubView3;
    this.bubVeiw4 = bubVeiw4;
    this.bubView4 = bubView4;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNorthStarMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNorthStarMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the root takes its layout params from it, but it is added only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_north_star_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNorthStarMapBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break jumps to the throw with id set to the failed lookup; for example, if bubView_2 is
    // missing, bubVeiw_1, bubView_1 and bubVeiw_2 are found first, and the message names
    // bubView_2.
    missingId: {
      id = R.id.bubVeiw_1;
      NorthStarBubbleView bubVeiw1 = ViewBindings.findChildViewById(rootView, id);
      if (bubVeiw1 == null) {
        break missingId;
      }

      id = R.id.bubView_1;
      BubbleChartCus bubView1 = ViewBindings.findChildViewById(rootView, id);
      if (bubView1 == null) {
        break missingId;
      }

      id = R.id.bubVeiw_2;
      NorthStarBubbleView bubVeiw2 = ViewBindings.findChildViewById(rootView, id);
      if (bubVeiw2 == null) {
        break missingId;
      }

      id = R.id.bubView_2;
      BubbleChartCus bubView2 = ViewBindings.findChildViewById(rootView, id);
      if (bubView2 == null) {
        break missingId;
      }

      id = R.id.bubVeiw_3;
      NorthStarBubbleView bubVeiw3 = ViewBindings.findChildViewById(rootView, id);
      if (bubVeiw3 == null) {
        break missingId;
      }

      id = R.id.bubView_3;
      BubbleChartCus bubView3 = ViewBindings.findChildViewById(rootView, id);
      if (bubView3 == null) {
        break missingId;
      }

      id = R.id.bubVeiw_4;
      NorthStarBubbleView bubVeiw4 = ViewBindings.findChildViewById(rootView, id);
      if (bubVeiw4 == null) {
        break missingId;
      }

      id = R.id.bubView_4;
      BubbleChartCus bubView4 = ViewBindings.findChildViewById(rootView, id);
      if (bubView4 == null) {
        break missingId;
      }

      id = R.id.fistLinerLayout;
      LinearLayout fistLinerLayout = ViewBindings.findChildViewById(rootView, id);
      if (fistLinerLayout == null) {
        break missingId;
      }

      id = R.id.secondLinerLayout;
      LinearLayout secondLinerLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLinerLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CommonTitleView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout fails with a
      // ClassCastException after all eleven lookups pass.
      return new FragmentNorthStarMapBinding((ConstraintLayout) rootView, bubVeiw1, bubView1,
          bubVeiw2, bubView2, bubVeiw3, bubView3, bubVeiw4, bubView4, fistLinerLayout,
          secondLinerLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
