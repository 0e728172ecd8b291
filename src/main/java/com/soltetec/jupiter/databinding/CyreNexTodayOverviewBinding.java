/*
 * Binds layout cyre_nex_today_overview from the jupiter R class, whose root must be a
 * ConstraintLayout, to typed fields. inflate creates the view tree and passes it to bind, which
 * requires all five ids to resolve before building the binding and otherwise throws naming the
 * first missing one. The TodayOverview view and the update-time text view are each reachable under
 * two field names that refer to the same objects.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.arch.widget.PlayIconView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.newstar.module.quote.quote.cyrenex.view.TodayOverview;

public final class CyreNexTodayOverviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TodayOverview overview;

  @NonNull
  public final AppCompatTextView tvHgt;

  /** The names CyreNexDetailFragment reads: the same overview view, and tvHgt (id tv_update_time). */
  @NonNull
  public final TodayOverview overviewView;

  @NonNull
  public final AppCompatTextView tvUpdateTime;

  public CyreNexTodayOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayIconView audioLayout,
      @NonNull TodayOverview overview, @NonNull MediumBoldTextView titleText,
      @NonNull AppCompatTextView tvHgt, @NonNull AppCompatTextView tvSgt) {
    this.rootView = rootView;
    // overview and overviewView hold one object, as do tvHgt and tvUpdateTime, so state set
    // through either name shows on the same view.
    this.overview = overview;
    this.tvHgt = tvHgt;
    this.overviewView = overview;
    this.tvUpdateTime = tvHgt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CyreNexTodayOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CyreNexTodayOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; with attachToParent true it must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.cyre_nex_today_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CyreNexTodayOverviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run ivUnscramble, todayOverview, tvToday, tv_update_time, tv_update_tips and stop
      // at the first null; with tvToday and tv_update_tips both absent, the message names tvToday.
      id = R.id.ivUnscramble;
      PlayIconView audioLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioLayout == null) {
        break missingId;
      }

      id = R.id.todayOverview;
      TodayOverview overview = ViewBindings.findChildViewById(rootView, id);
      if (overview == null) {
        break missingId;
      }

      id = R.id.tvToday;
      MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      AppCompatTextView tvHgt = ViewBindings.findChildViewById(rootView, id);
      if (tvHgt == null) {
        break missingId;
      }

      id = R.id.tv_update_tips;
      AppCompatTextView tvSgt = ViewBindings.findChildViewById(rootView, id);
      if (tvSgt == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the inflated root is not a ConstraintLayout, and
      // this happens only after all five lookups have passed.
      return new CyreNexTodayOverviewBinding((ConstraintLayout) rootView,
          audioLayout, overview, titleText, tvHgt, tvSgt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
