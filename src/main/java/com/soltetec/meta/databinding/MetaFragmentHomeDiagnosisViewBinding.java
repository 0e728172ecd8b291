/*
 * Inflates or wraps the R.layout.meta_fragment_home_diagnosis_view tree, whose root is a
 * NestedScrollView. bind looks up thirteen child IDs in order, several of them custom view types,
 * and throws a NullPointerException naming the first absent one. Ten of the found views are kept
 * as final fields set once in the constructor.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.marquee.MarqueeView;
import com.opensource.svgaplayer.SVGAImageView;
import com.soltetec.base.widget.StatusBarView;
import com.soltetec.meta.R;
import com.soltetec.meta.ui.fragment.diagnosishome.danmu.AutoPollRecyclerView;
import com.soltetec.meta.widget.home.HomeDiagnosisSearchView;

public final class MetaFragmentHomeDiagnosisViewBinding implements ViewBinding {
  /**
   * NestedScrollView allows only one direct child, so every view looked up in bind is a descendant
   * of that single child.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final HomeDiagnosisSearchView llSearch;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final AutoPollRecyclerView rvDanMu;

  @NonNull
  public final SVGAImageView sivBarometer;

  @NonNull
  public final TextView tvBarometer;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * ivDay, statusBarView and viewPeople are accepted but not stored; bind still requires each of
   * them to be present.
   */
  public MetaFragmentHomeDiagnosisViewBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivDay, @NonNull ImageView ivShare,
      @NonNull HomeDiagnosisSearchView llSearch, @NonNull MarqueeView marqueeView,
      @NonNull AutoPollRecyclerView rvDanMu, @NonNull SVGAImageView sivBarometer,
      @NonNull StatusBarView statusBarView, @NonNull TextView tvBarometer,
      @NonNull TextView tvDay, @NonNull TextView tvStatus, @NonNull View viewLine,
      @NonNull View viewLine2, @NonNull ImageView viewPeople) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.llSearch = llSearch;
    this.marqueeView = marqueeView;
    this.rvDanMu = rvDanMu;
    this.sivBarometer = sivBarometer;
    this.tvBarometer = tvBarometer;
    this.tvDay = tvDay;
    this.tvStatus = tvStatus;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaFragmentHomeDiagnosisViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaFragmentHomeDiagnosisViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent;
    // attaching happens afterwards only when asked for.
    View root = inflater.inflate(R.layout.meta_fragment_home_diagnosis_view, parent, false);
    // A true flag needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaFragmentHomeDiagnosisViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block so the missing ID can be reported.
    int id;
    // Lookups stop at the first miss, so when several views are missing only the earliest in this
    // order is reported.
    missingId: {
      id = R.id.ivDay;
      ImageView ivDay = ViewBindings.findChildViewById(rootView, id);
      if (ivDay == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llSearch;
      HomeDiagnosisSearchView llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.rvDanMu;
      AutoPollRecyclerView rvDanMu = ViewBindings.findChildViewById(rootView, id);
      if (rvDanMu == null) {
        break missingId;
      }

      id = R.id.sivBarometer;
      SVGAImageView sivBarometer = ViewBindings.findChildViewById(rootView, id);
      if (sivBarometer == null) {
        break missingId;
      }

      // statusBarView is checked here although no field keeps it; removing it from the layout
      // would still make bind throw.
      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tvBarometer;
      TextView tvBarometer = ViewBindings.findChildViewById(rootView, id);
      if (tvBarometer == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.viewPeople;
      ImageView viewPeople = ViewBindings.findChildViewById(rootView, id);
      if (viewPeople == null) {
        break missingId;
      }

      // The bound view must itself be a NestedScrollView, or this cast throws ClassCastException.
      return new MetaFragmentHomeDiagnosisViewBinding((NestedScrollView) rootView, ivDay, ivShare,
          llSearch, marqueeView, rvDanMu, sivBarometer, statusBarView, tvBarometer, tvDay, tvStatus,
          viewLine, viewLine2, viewPeople);
    }
    // id keeps the ID whose lookup failed; if viewLine2 were absent, id would be R.id.viewLine2
    // and the message would name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
